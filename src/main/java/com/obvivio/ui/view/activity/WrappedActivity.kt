/*
 * Shows two swipeable sets of recap slides, one per theme, built from JSON stored in preferences,
 * with looping background music and a way to capture the visible slide as a JPEG. onCreate wires
 * the buttons and starts the music, then getWrappedSetupSP parses the stored data, picks the
 * starting theme and builds each pager with its adapter and tab links. The selectedTheme field
 * decides which pager each capture and background colour lookup works on. A capture runs
 * getBitmap, then after a delay either prepareSaveImage, or prepareShareImage followed by
 * shareScreenshot, which reads typeShare to choose the share target.
 */
package com.obvivio.ui.view.activity

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.obvivio.R
import com.obvivio.databinding.ActivityWrappedBinding
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.models.wrapped.response.WrapperRides
import com.obvivio.models.wrapped.response.WrapperSetupResponse
import com.obvivio.models.wrapped.response.WrapperSlide
import com.obvivio.models.wrapped.response.WrapperSuperApp
import com.obvivio.ui.view.fragment.WrappedFragment
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.WrappedTheme

import java.io.File
import java.io.FileOutputStream

class WrappedActivity : BaseActivity() {
    private lateinit var bind: ActivityWrappedBinding
    /**
     * Created in onCreate, then released and set to null in onDestroy; every use goes through a
     * safe call, so calls after release do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by the share buttons before a capture: 1 for the Instagram story intent, 2 for the
     * general chooser, 3 for saving. shareScreenshot only tells 1 apart from the other values.
     */
    private var typeShare: Int = 0
    /**
     * Slides shown by vpSuperApp, in pager order; getBackgroundColor indexes it by the pager's
     * current item, so it must stay the list the adapter was built from.
     */
    private var itemsSuperApp: ArrayList<WrapperSlide>? = null
    private var itemsRides: ArrayList<WrapperSlide>? = null
    /**
     * Starts as THEME_SUPERAPP, so a first setThemeLayout(THEME_SUPERAPP) skips setThemeSuperApp
     * and the layout's own styling stays in place.
     */
    private var selectedTheme: WrappedTheme = WrappedTheme.THEME_SUPERAPP
    /**
     * True only after the user pauses with the sound button; onResume checks it so returning to
     * the screen does not restart music the user turned off.
     */
    private var isMusicPause: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityWrappedBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // Stops playback before finishing; the player itself is released later in onDestroy.
        bind.ivClose.setOnClickListener {
            if(mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
            finish()
        }

        callEventCleverTap("Wrapped_Screen_Appear", null)

        bind.llSelectSuperApp.setOnClickListener {
            setThemeLayout(WrappedTheme.THEME_SUPERAPP)
        }

        bind.llSelectRides.setOnClickListener {
            setThemeLayout(WrappedTheme.THEME_RIDES)
        }

        // Toggles on the player's live state rather than on isMusicPause, keeping the flag and
        // icon in step with it. With a null player the else branch still switches the icon to on.
        bind.ivSound.setOnClickListener {
            if (mediaPlayer?.isPlaying == true) {
                isMusicPause = true
                mediaPlayer?.pause()
                bind.ivSound.setImageResource(R.drawable.ic_wrapped_sound_off)
            } else {
                isMusicPause = false
                mediaPlayer?.start()
                bind.ivSound.setImageResource(R.drawable.ic_wrapped_sound_on)
            }
        }

        // Each button records its target in typeShare before calling getBitmap, because the
        // capture finishes later and shareScreenshot reads the field then. Only download passes
        // true, which routes the bitmap to saving.
        bind.ivShare.setOnClickListener {
            typeShare = 2
            getBitmap(false)
        }

        bind.ivDownload.setOnClickListener {
            typeShare = 3
            getBitmap(true)
        }

        bind.ivInstagram.setOnClickListener {
            typeShare = 1
            getBitmap(false)
        }

        // Looping is set after start; getWrappedSetupSP runs last because it fills the pagers and
        // tab strips held by bind.
        mediaPlayer = MediaPlayer.create(this, R.raw.yummy_jingle)
        mediaPlayer?.start()
        mediaPlayer?.isLooping = true
        getWrappedSetupSP()
    }

    override fun onClick(view: View) {
    }

    override fun isValidate(): Boolean {
       return false
    }

    /**
     * Reads this package's versionName; on NameNotFoundException it logs under BaseActivity's
     * class name and yields null.
     */
    override val appVersion: String?
        get() = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            AppLog.exception(BaseActivity::class.java.name, e)
            null
        }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps the pager back one slide before leaving the screen. It checks vpSuperApp
        // regardless of selectedTheme.
        if (bind.vpSuperApp.currentItem == 0) {
            super.onBackPressed()
        } else {
            bind.vpSuperApp.currentItem = bind.vpSuperApp.currentItem - 1
        }
    }

    override fun goWithBackArrow() {
    }

    override fun onAdminApproved() {
    }

    override fun onAdminDeclined() {
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Shows the no-connection sheet while offline and closes the internet dialog once
        // connectivity returns.
        if (isConnected) {
            closedEnableDialogInternet()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Together with onStop pausing, this makes the music follow screen visibility unless the
        // user paused it.
        if (!isMusicPause){
            if (mediaPlayer?.isPlaying == false){
                mediaPlayer?.start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaves isMusicPause untouched so onResume resumes playback the user had not paused.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Captures the current slide of the active pager. It makes the slide's header visible, waits
     * 300 ms, renders the ScrollView's first child into an ARGB_8888 bitmap the size of the whole
     * content rather than only the visible area, hides the header again and hands the bitmap to
     * saving when the flag is true or to sharing when false. The pager's first child holds the
     * page views, and findViewById returns the first match found among them.
     */
    private fun getBitmap(boolean: Boolean) {
        val content = if (selectedTheme ==  WrappedTheme.THEME_SUPERAPP) bind.vpSuperApp else bind.vpRides
        // The header is only shown while the screenshot is taken
        val scrollView = if (selectedTheme ==  WrappedTheme.THEME_SUPERAPP) {
            // Page index 3 nests the header inside an included iHeader view, so it needs one more
            // lookup; other pages expose llHeader directly.
            if (bind.vpSuperApp.currentItem == 3) {
                bind.vpSuperApp.getChildAt(0).findViewById<View>(R.id.iHeader)
                    .findViewById<View>(R.id.llHeader).visibility = View.VISIBLE
            } else {
                bind.vpSuperApp.getChildAt(0).findViewById<View>(R.id.llHeader).visibility = View.VISIBLE
            }
            bind.vpSuperApp.getChildAt(0).findViewById<ScrollView>(R.id.scrollView)
        } else {
            if (bind.vpRides.currentItem == 3) {
                bind.vpRides.getChildAt(0).findViewById<View>(R.id.iHeader)
                    .findViewById<View>(R.id.llHeader).visibility = View.VISIBLE
            } else {
                bind.vpRides.getChildAt(0).findViewById<View>(R.id.llHeader).visibility = View.VISIBLE
            }
            bind.vpRides.getChildAt(0).findViewById<ScrollView>(R.id.scrollView)
        }
        // Read before the delay so the background colour matches the page shown when the button
        // was pressed, even if the user swipes during the 300 ms.
        val currentItem = if (selectedTheme ==  WrappedTheme.THEME_SUPERAPP)  bind.vpSuperApp.currentItem else bind.vpRides.currentItem
        // The delay gives the newly visible header a layout pass before drawing so it appears in
        // the capture; Handler() binds to the calling thread's looper, here the main thread.
        Handler().postDelayed({
            // If the ScrollView or its child is missing, nothing is captured, nothing is saved or
            // shared, and the header stays visible.
            scrollView?.getChildAt(0)?.let { view ->
                val bitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Fills the canvas with the slide's background colour before drawing, so areas the
                // view leaves transparent take that colour in the image.
                canvas.drawColor(
                    ContextCompat.getColor(
                        applicationContext,
                        getBackgroundColor(currentItem)
                    )
                )
                view.draw(canvas)

                // Hides the header again using the pager's position at this moment, not the value
                // captured before the delay.
                if (selectedTheme ==  WrappedTheme.THEME_SUPERAPP) {
                    if (bind.vpSuperApp.currentItem == 3) {
                        bind.vpSuperApp.getChildAt(0).findViewById<View>(R.id.iHeader)
                            .findViewById<View>(R.id.llHeader).visibility = View.GONE
                    } else {
                        bind.vpSuperApp.getChildAt(0).findViewById<View>(R.id.llHeader).visibility = View.GONE
                    }
                } else {
                    if (bind.vpRides.currentItem == 3) {
                        bind.vpRides.getChildAt(0).findViewById<View>(R.id.iHeader)
                            .findViewById<View>(R.id.llHeader).visibility = View.GONE
                    } else {
                        bind.vpRides.getChildAt(0).findViewById<View>(R.id.llHeader).visibility = View.GONE
                    }
                }

                if (boolean) prepareSaveImage(bitmap) else prepareShareImage(bitmap)
            }
        }, 300)
    }

    /**
     * Maps the slide at currentItem to a colour resource by its slideView number, which the setup
     * methods set to 1 to 5 or to -1 for the placeholder. Example: a Rides slide that came from
     * get2() has slideView 2 and gives wrapped_background_green; a SuperApp placeholder with -1
     * falls to the else colour. A null list or null slideView also reaches else, while an index
     * past the list end throws.
     */
    private fun getBackgroundColor(currentItem: Int) : Int {
        return if (selectedTheme == WrappedTheme.THEME_SUPERAPP) {
            when (itemsSuperApp?.get(currentItem)?.slideView) {
                1 -> R.color.wrapped_background_green_light
                2 -> R.color.wrapped_background_purple_light
                3 -> R.color.wrapped_background_orange_light
                4, 5 -> R.color.wrapped_background_yellow_light
                else -> R.color.wrapped_background_orange_extra_light
            }
        } else {
            when (itemsRides?.get(currentItem)?.slideView) {
                1 -> R.color.wrapped_background_pink_light
                2 -> R.color.wrapped_background_green
                3 -> R.color.wrapped_background_yellow
                4, 5 -> R.color.wrapped_background_purple_extra_light
                6 -> R.color.wrapped_background_green_extra_light
                else -> R.color.wrapped_background_green_extra_extra_light
            }
        }
    }

    /**
     * Writes the bitmap as a new JPEG in the shared DCIM collection through MediaStore. From
     * Android 10 (Q) the folder goes in RELATIVE_PATH; on older versions an absolute DCIM path
     * goes in DATA. The name comes from Math.random(), so 0.4172 becomes 0_4172.jpg. A null insert
     * result or stream throws on !!, and every throwable is caught and printed, so a failed save
     * shows no toast.
     */
    private fun prepareSaveImage(bmp: Bitmap) {
        try {
            val fileName = Math.random().toString().replace(".","_") + ".jpg"
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/")
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM)
                val image = File(imagesDir, fileName)
                contentValues.put(MediaStore.Images.Media.DATA, image.absolutePath)
            }
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // use closes the stream even if compress throws; quality 100 is the highest JPEG
            // setting.
            contentResolver.openOutputStream(uri!!).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)
                Toast.makeText(applicationContext, "Imagen guardada en la galería", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the JPEG into the app's external cache directory, flushes and closes it, then passes
     * the file to shareScreenshot. Any throwable, including those thrown later in shareScreenshot,
     * is caught and printed, and then nothing is shared.
     */
    private fun prepareShareImage(bmp: Bitmap) {
        try {
            val fileName = Math.random().toString().replace(".","_") + ".jpg"
            val bmpFile = File(applicationContext.externalCacheDir, File.separator + fileName)
            val fOut = FileOutputStream(bmpFile)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
            shareScreenshot(bmpFile)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun shareScreenshot(imageFile: File) {
        // Logs the share event with the target, then converts the file into a content URI through
        // the given FileProvider authority; getUriForFile throws if the file lies outside that
        // provider's configured paths.
        callEventCleverTap("Wrapped_Share_Button_Pressed", if (typeShare == 1) "Instagram" else "General")
        val contentUri = FileProvider.getUriForFile(
            applicationContext,
            "com.obvivio.provider",
            imageFile
        )

        // typeShare 1 sends the image to the Instagram story action through the result launcher
        // with read permission on the URI, and the result is only logged. Other values open the
        // system chooser. If no app handles the story action, launch throws
        // ActivityNotFoundException, which prepareShareImage catches.
        if (typeShare == 1) {
            val shapeIntent = Intent("com.instagram.share.ADD_TO_STORY")

            shapeIntent.setDataAndType(contentUri, "image/jpg")
            shapeIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            activityResultLauncher.launch(shapeIntent)
        } else {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Assigning flags replaces every flag, so the read grant has to be added afterwards
            // with addFlags.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.type = "image/jpg"
            startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share)))
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                AppLog.log(TAG, result.data.toString())
            }
        }

    /**
     * Applies styling only when the theme actually changes, so tapping the chip that is already
     * selected does nothing.
     */
    private fun setThemeLayout(selectedTheme: WrappedTheme) {
        if (selectedTheme != this.selectedTheme) {
            this.selectedTheme = selectedTheme
            when (selectedTheme) {
                WrappedTheme.THEME_SUPERAPP -> { setThemeSuperApp() }
                WrappedTheme.THEME_RIDES -> { setThemeRides() }
            }
        }
    }

    /**
     * Restyles the shared controls (background, selector chips, icon tints, logos, caption) in the
     * SuperApp palette and swaps which tab strip and pager are visible; the hidden pager keeps its
     * adapter and position.
     */
    private fun setThemeSuperApp() {
        bind.clContent.setBackgroundColor(
            resources.getColor(R.color.wrapped_orange_light_superapp, null)
        )
        bind.llSelectSuperApp.setBackgroundResource(R.drawable.bg_green_superapp_round)
        bind.llSelectRides.setBackgroundResource(R.drawable.bg_white_round_wrapped)
        bind.ivSound.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_green_dark_superapp),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivClose.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_green_dark_superapp),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivLogoSuperApp.setImageResource(R.drawable.ic_yummy_superapp_white)
        bind.ivLogoRides.setImageResource(R.drawable.ic_yummy_rides_purple)
        bind.ivShare.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_green_dark_superapp),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivDownload.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_green_dark_superapp),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivInstagram.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_green_dark_superapp),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivShare.setBackgroundResource(R.drawable.bg_green_light_wrapped_corner)
        bind.ivDownload.setBackgroundResource(R.drawable.bg_green_light_wrapped_corner)
        bind.ivInstagram.setBackgroundResource(R.drawable.bg_green_light_wrapped_corner)
        bind.tvWrappedShared.setTextColor(
            resources.getColor(R.color.wrapped_green_dark_superapp, null)
        )
        // Only the visible pager is captured, since getBitmap follows selectedTheme, which
        // setThemeLayout updates together with these visibilities.
        bind.tlRides.visibility = View.GONE
        bind.tlSuperApp.visibility = View.VISIBLE
        bind.vpRides.visibility = View.GONE
        bind.vpSuperApp.visibility = View.VISIBLE
    }

    /**
     * Mirrors setThemeSuperApp with the Rides palette; both must touch the same views so that
     * switching back fully restores the other look.
     */
    private fun setThemeRides() {
        bind.clContent.setBackgroundColor(
            resources.getColor(R.color.wrapped_blue_light_rides, null)
        )
        bind.llSelectSuperApp.setBackgroundResource(R.drawable.bg_white_round_wrapped)
        bind.llSelectRides.setBackgroundResource(R.drawable.bg_purple_rides_round)
        bind.ivSound.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_purple_dark_rides),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivClose.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_purple_dark_rides),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivLogoSuperApp.setImageResource(R.drawable.ic_yummy_superapp_green)
        bind.ivLogoRides.setImageResource(R.drawable.ic_yummy_rides_white)
        bind.ivShare.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_purple_dark_rides),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivDownload.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_purple_dark_rides),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivInstagram.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.wrapped_purple_dark_rides),
            PorterDuff.Mode.SRC_IN
        )
        bind.ivShare.setBackgroundResource(R.drawable.bg_purple_light_wrapped_corner)
        bind.ivDownload.setBackgroundResource(R.drawable.bg_purple_light_wrapped_corner)
        bind.ivInstagram.setBackgroundResource(R.drawable.bg_purple_light_wrapped_corner)
        bind.tvWrappedShared.setTextColor(
            resources.getColor(R.color.wrapped_purple_dark_rides, null)
        )
        bind.tlSuperApp.visibility = View.GONE
        bind.tlRides.visibility = View.VISIBLE
        bind.vpSuperApp.visibility = View.GONE
        bind.vpRides.visibility = View.VISIBLE
    }

    /**
     * Parses the stored wrapped JSON with Gson, whose fromJson returns null for null or empty
     * input, so the safe calls also cover a missing preference. The start theme is Rides only when
     * there is no superapp section. Both adapters are built even when their section is missing,
     * each then holding one placeholder slide.
     */
    private fun getWrappedSetupSP() {
        val wrapperSetupResponse = Gson().fromJson(
            preferenceHelper?.wrappedData,
            WrapperSetupResponse::class.java
        )

        if (wrapperSetupResponse?.superapp == null) {
            setThemeLayout(WrappedTheme.THEME_RIDES)
        } else {
            setThemeLayout(WrappedTheme.THEME_SUPERAPP)
        }

        setupSuperAppAdapter(wrapperSetupResponse?.superapp)
        setupRidesAdapter(wrapperSetupResponse?.rides)
    }

    /**
     * Collects slides 1 to 5 in order, skipping any null, and stamps each with its source number
     * as slideView for getBackgroundColor. Example: with only get1() and get4() present the list
     * is [slide 1, slide 4], so pager page 1 uses the slideView 4 colour. It then builds the
     * adapter and keeps the tab strip and pager in sync.
     */
    private fun setupSuperAppAdapter(wrapperSuperApp: WrapperSuperApp?) {
        itemsSuperApp = ArrayList()

        wrapperSuperApp?.get1()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(1)
            itemsSuperApp?.add(wrapperSlide)
        }
        wrapperSuperApp?.get2()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(2)
            itemsSuperApp?.add(wrapperSlide)
        }
        wrapperSuperApp?.get3()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(3)
            itemsSuperApp?.add(wrapperSlide)
        }
        wrapperSuperApp?.get4()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(4)
            itemsSuperApp?.add(wrapperSlide)
        }
        wrapperSuperApp?.get5()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(5)
            itemsSuperApp?.add(wrapperSlide)
        }

        // Placeholder slide when there is nothing to show
        if (wrapperSuperApp == null || (itemsSuperApp?.size ?: 0) < 1) {
            // slideView -1 matches no branch in getBackgroundColor, so the placeholder gets the
            // else colour.
            val wrapperSlide = WrapperSlide()
            wrapperSlide.setSlideView(-1)
            itemsSuperApp?.add(wrapperSlide)
        }

        // The page count is the list's size, at least 1 once the placeholder rule has run.
        bind.vpSuperApp.adapter = WrappedPagerAdapter(
            this,
            itemsSuperApp?.size ?: 0,
            WrappedTheme.THEME_SUPERAPP.ordinal,
            itemsSuperApp
        )

        // Two labelled tabs are added only when both the delivery and rides flags are set.
        if (preferenceHelper?.isDelivery == true && preferenceHelper?.isRides == true) {
            bind.tlSuperApp.addTab(
                bind.tlSuperApp.newTab().setText(getString(R.string.yummy))
            )
            bind.tlSuperApp.addTab(
                bind.tlSuperApp.newTab().setText(getString(R.string.app_name))
            )
        }

        // The tabCount guard limits selectTab to tabs that exist when the pager has more pages
        // than tabs.
        bind.vpSuperApp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (bind.tlSuperApp.tabCount > position) {
                    bind.tlSuperApp.selectTab(bind.tlSuperApp.getTabAt(position))
                }
            }
        })

        // attach() rebuilds the strip with one tab per adapter page, removing tabs added before
        // it, and the empty callback leaves those tabs unlabelled.
        val tabLayoutMediator = TabLayoutMediator(bind.tlSuperApp, bind.vpSuperApp) { _, _ ->
        }
        tabLayoutMediator.attach()

        // Tab taps move the pager; setting the page already shown does not raise onPageSelected
        // again, so this listener and the page callback do not loop.
        bind.tlSuperApp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { bind.vpSuperApp.currentItem = tab.position }
            override fun onTabUnselected(tab: TabLayout.Tab) { }
            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
    }

    /**
     * Same steps as setupSuperAppAdapter for the Rides section, its own pager and its own tab
     * strip; itemsRides feeds the Rides branch of getBackgroundColor.
     */
    private fun setupRidesAdapter(wrapperRides: WrapperRides?) {
        itemsRides = ArrayList()

        wrapperRides?.get1()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(1)
            itemsRides?.add(wrapperSlide)
        }
        wrapperRides?.get2()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(2)
            itemsRides?.add(wrapperSlide)
        }
        wrapperRides?.get3()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(3)
            itemsRides?.add(wrapperSlide)
        }
        wrapperRides?.get4()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(4)
            itemsRides?.add(wrapperSlide)
        }
        wrapperRides?.get5()?.let { wrapperSlide ->
            wrapperSlide.setSlideView(5)
            itemsRides?.add(wrapperSlide)
        }

        // Placeholder slide when there is nothing to show
        if (wrapperRides == null || (itemsRides?.size ?: 0) < 1) {
            val wrapperSlide = WrapperSlide()
            wrapperSlide.setSlideView(-1)
            itemsRides?.add(wrapperSlide)
        }

        bind.vpRides.adapter = WrappedPagerAdapter(
            this,
            itemsRides?.size ?: 0,
            WrappedTheme.THEME_RIDES.ordinal,
            itemsRides
        )

        if (preferenceHelper?.isDelivery == true && preferenceHelper?.isRides == true) {
            bind.tlRides.addTab(
                bind.tlRides.newTab().setText(getString(R.string.yummy))
            )
            bind.tlRides.addTab(
                bind.tlRides.newTab().setText(getString(R.string.app_name))
            )
        }


        bind.vpRides.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (bind.tlRides.tabCount > position) {
                    bind.tlRides.selectTab(bind.tlRides.getTabAt(position))
                }
            }
        })

        val tabLayoutMediator = TabLayoutMediator(bind.tlRides, bind.vpRides) { _, _ ->
        }
        tabLayoutMediator.attach()


        bind.tlRides.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { bind.vpRides.currentItem = tab.position }
            override fun onTabUnselected(tab: TabLayout.Tab) { }
            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
    }

    /**
     * Builds one WrappedFragment per slide, passing the slide through the constructor and the page
     * index and theme ordinal as the "page" and "app" arguments. count must not exceed the size of
     * items, or createFragment throws for the extra positions; both setup methods pass the list's
     * own size. A null activity throws on !!.
     */
    private class WrappedPagerAdapter(
        fragmentActivity: FragmentActivity?,
        private val count: Int,
        private val app: Int,
        private val items: ArrayList<WrapperSlide>?,
    ) : FragmentStateAdapter(fragmentActivity!!) {
        override fun getItemCount(): Int {
            return count
        }

        override fun createFragment(position: Int): Fragment {
            val fragmentObject = WrappedFragment(items?.get(position)!!)
            val bundle = Bundle()
            bundle.putInt("page", position)
            bundle.putInt("app", app)
            fragmentObject.arguments = bundle
            return fragmentObject
        }
    }

    /**
     * Sends an analytics event carrying the current trip singleton and an optional type, which
     * here is the share target, with the remaining arguments fixed to null or false.
     */
    private fun callEventCleverTap(eventName: String, type: String?) {
        CleverTapUtils.eventAction(
            this,
            eventName,
            CurrentTrip.getInstance(),
            null,
            null,
            null,
            null,
            false,
            false,
            type,
        )
    }
}
