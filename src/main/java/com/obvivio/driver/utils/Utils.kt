/*
 * Holds shared helpers for the driver app: device checks (network, GPS, screen, accessibility),
 * email checks, toasts whose text is looked up by code in string resources, bitmap and Base64
 * conversion, and number formatting through the activity's parseContent decimal formats. Most
 * methods are stateless, but the two progress dialogs live in object fields, so each show call
 * must be paired with its own hide call, and only one dialog of each kind exists at a time. The
 * error toasts for codes accepted by isLogoutUser also clear preferences and restart the sign-in
 * screen.
 */
package com.obvivio.driver.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.SignInActivityDriver
import com.obvivio.driver.components.CustomCircularProgressViewDriver
import com.obvivio.driver.components.DialogAutoClicker
import com.obvivio.driver.components.MyFontTextView

import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object Utils {
    const val TAG = "Utils"
    /**
     * The one custom progress dialog shared by showCustomProgressDialog and
     * hideCustomProgressDialog. A Dialog keeps the activity it was built with, so this field holds
     * that activity until hideCustomProgressDialog sets it back to null.
     */
    private var dialog: Dialog? = null
    /**
     * The location-update dialog. hideLocationUpdateDialog only dismisses it and never sets it to
     * null, so the old instance stays referenced until the next show replaces it.
     */
    private var dialogProgress: Dialog? = null
    /**
     * The animated view inside dialog. hideCustomProgressDialog dismisses only when both this and
     * dialog are set.
     */
    private var ivProgressBar: CustomCircularProgressViewDriver? = null

    @Deprecated("")
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Also true while a network is still connecting, not only once it is connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    @JvmStatic
    fun isGpsEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks the GPS provider only. Network-based location being on does not count.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * True when the global accessibility setting is 1, which means some accessibility service is
     * on, not any particular one. Each true result shows a new DialogAutoClicker with statusDialog
     * passed through, so repeated calls can stack dialogs.
     */
    fun isAutoClickerEnable(activity: Activity, statusDialog: Int): Boolean {
        var accessibilityEnabled = 0
        try {
            // getInt without a default throws when the setting is absent. The catch leaves the
            // value at 0, so the method returns false.
            accessibilityEnabled = Settings.Secure.getInt(
                activity.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            Log.d("isAutoClickerEnable", "Error finding setting, default accessibility to not found: " + e.message)
        }
        val isEnabled = accessibilityEnabled == 1
        if (isEnabled) {
            DialogAutoClicker(activity, statusDialog).show()
        }
        return isEnabled
    }

    fun timeZoneName(): String {
        // Returns the default zone's ID (for example "Europe/Berlin") and logs it as a side
        // effect.
        val timeZone = TimeZone.getDefault()
        val timezoneID = timeZone.id
        AppLog.Log("TimeZoneName", timezoneID)
        return timezoneID
    }

    @JvmStatic
    fun eMailValidation(emailString: String?): Boolean {
        // Null and empty input are rejected before the regex, unlike email(), which throws on
        // null.
        if (emailString == null || emailString.isEmpty()) {
            return false
        }
        val EMAIL_PATTERN =
            "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile(EMAIL_PATTERN)
        val matcher = pattern.matcher(emailString)
        return matcher.matches()
    }

    @JvmStatic
    fun showHttpErrorToast(code: Int, context: BaseAppCompatActivityDriver?) {
        // The code becomes a resource name, so 404 gives "http_error_404". getIdentifier returns 0
        // when no such string exists, and getString(0) throws NotFoundException, which the catch
        // only logs.
        val string = "http_error_$code"
        try {
            val message = if (context != null && context.resources != null) context.resources.getString(
                context.resources.getIdentifier(
                    string,
                    "string",
                    context.packageName
                )
            ) else null
            // Routing through the activity overload of showToast means connection-failure texts
            // open the no-connection sheet instead of a toast.
            showToast(message, context)
        } catch (e: Resources.NotFoundException) {
            AppLog.Log(TAG, string)
            AppLog.handleException(TAG, e)
        }
    }

    @JvmStatic
    fun showErrorToast(code: Int, context: Context?) {
        val string = "error_code_$code"
        try {
            val message = if (context != null && context.resources != null) context.resources.getString(
                context.resources.getIdentifier(
                    string,
                    "string",
                    context.packageName
                )
            ) else null
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // This runs after getString succeeds, so a code with no matching string resource skips
            // the logout and goes to the catch.
            if (isLogoutUser(code)) {
                PreferenceHelperDriver.getInstance(context).logout()
                val intent = Intent(context, SignInActivityDriver::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context?.startActivity(intent)
            }
        } catch (e: Resources.NotFoundException) {
            // When the resource is missing, the raw name, such as "error_code_999", is what the
            // user sees.
            showToast(string, context)
            AppLog.Log(TAG, string)
        }
    }

    @JvmStatic
    fun showErrorToast(code: Int, context: BaseAppCompatActivityDriver?) {
        val string = "error_code_$code"
        try {
            val message = if (context != null && context.resources != null) context.resources.getString(
                context.resources.getIdentifier(
                    string,
                    "string",
                    context.packageName
                )
            ) else null
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            if (isLogoutUser(code)) {
                PreferenceHelperDriver.getInstance(context).logout()
                val intent = Intent(context, SignInActivityDriver::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context?.startActivity(intent)
            }
        } catch (e: Resources.NotFoundException) {
            showToast(string, context)
            AppLog.Log(TAG, string)
        }
    }

    @JvmStatic
    fun showMessageToast(code: String?, context: Context?) {
        // A null code becomes "message_code_null". When the resource is missing, no toast appears
        // and only the generic text_error string is logged.
        val string = "message_code_$code"
        try {
            val message = if (context != null && context.resources != null) context.resources.getString(
                context.resources.getIdentifier(
                    string,
                    "string",
                    context.packageName
                )
            ) else null
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Resources.NotFoundException) {
            AppLog.Log(TAG, context?.resources?.getString(R.string.text_error))
        }
    }

    @JvmStatic
    fun showToast(message: String?, context: Context?) {
        // Null or empty text shows nothing. Text containing either connection-failure phrase is
        // also dropped without any feedback.
        if (!message.isNullOrEmpty()) {
            if (!message.contains("Unable to resolve host") && !message.contains("Failed to connect")) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JvmStatic
    fun showToast(message: String?, context: BaseAppCompatActivityDriver?) {
        if (!message.isNullOrEmpty()) {
            if (!message.contains("Unable to resolve host") && !message.contains("Failed to connect")) {
                // In this overload the two connection-failure phrases open the activity's
                // no-connection bottom sheet instead of being dropped.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } else {
                context?.showNoConnectionBottomSheetDialog()
            }
        }
    }

    /**
     * ctx must be non-null and resVector must resolve, or the !! throws. The drawable also needs
     * positive intrinsic width and height, because createBitmap rejects sizes of 0 or less.
     * drawableToBitmap handles that case with a 1x1 fallback.
     */
    fun vectorToBitmap(ctx: Context?, resVector: Int): Bitmap {
        val converted = AppCompatResources.getDrawable(ctx!!, resVector)
        val bitmap =
            Bitmap.createBitmap(converted!!.intrinsicWidth, converted.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        converted.setBounds(0, 0, canvas.width, canvas.height)
        converted.draw(canvas)
        return bitmap
    }

    fun convertImageToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()

        // JPEG at quality 100. JPEG has no alpha channel, so transparent pixels lose their
        // transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

        val byteArray = byteArrayOutputStream.toByteArray()

        // URL_SAFE swaps + and / for - and _. Without NO_WRAP or NO_PADDING, Android's encoder
        // keeps = padding and inserts line breaks.
        return Base64.encodeToString(byteArray, Base64.URL_SAFE)
    }

    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null

        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                // Returns the drawable's own bitmap, not a copy, so drawing on it changes the
                // drawable too.
                return drawable.bitmap
            }
        }

        // Drawables with no intrinsic size, such as a ColorDrawable (which reports -1), are drawn
        // into a 1x1 bitmap, giving a single pixel of their color.
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1, Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
        }

        val canvas = Canvas(bitmap)
        // setBounds changes the drawable itself, so anything else sharing that drawable sees the
        // new bounds.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun hideCustomProgressDialog() {
        try {
            if (dialog != null) {
                if (ivProgressBar != null) {
                    dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        } finally {
            dialog = null
            ivProgressBar = null
        }
    }

    @JvmStatic
    fun showCustomProgressDialog(activity: BaseAppCompatActivityDriver?, isCancel: Boolean) {
        // Returns early while a dialog is still visible. A dialog that was dismissed but not
        // hidden through this object is replaced.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            }
        }
        if (activity != null) {
            // A finishing or destroyed activity cannot host a new dialog window, so the call does
            // nothing in that case.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog = Dialog(activity)
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog?.setContentView(R.layout.circular_progress_bar_two_driver)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                ivProgressBar = dialog?.findViewById(R.id.ivProgressBarTwo)
                ivProgressBar?.startAnimation()
                dialog?.setCancelable(isCancel)
                // Full height, a transparent background and a dim of 0 make the dialog an undimmed
                // overlay around the spinner.
                val lp = dialog?.window?.attributes
                lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                dialog?.window?.attributes = lp
                dialog?.window?.setDimAmount(0f)
                dialog?.show()
            }
        }
    }

    @JvmStatic
    fun showUnit(context: Context, code: Int): String {
        val string = "unit_code_$code"
        // Unlike the toast helpers, this does not catch NotFoundException, so an unknown code
        // throws to the caller.
        return context.resources.getString(context.resources.getIdentifier(string, "string", context.packageName))
    }

    fun validSuffix(value: Double, unit: String): String {
        // Values up to 1 give just the unit. With unit "km", 1.0 gives "/km" and 5.0 gives
        // "/5.0km", because the Double prints with its decimal.
        return if (value <= 1) "/$unit" else "/$value$unit"
    }

    @JvmStatic
    fun getDayOfMonthSuffix(n: Int): String {
        // 11, 12 and 13 take "th" even though they end in 1 to 3. Otherwise the last digit
        // decides, so 21 gives "21st" and 23 gives "23rd".
        if (n in 11..13) {
            return "${n}th"
        }
        return when (n % 10) {
            1 -> "${n}st"
            2 -> "${n}nd"
            3 -> "${n}rd"
            else -> "${n}th"
        }
    }

    fun trimString(address: String?): String {
        var address = address ?: return ""

        if (address.isEmpty()) {
            return ""
        }
        // Splitting on commas gives the parts used below.
        val nameString = address.split(",").toTypedArray()
        val firstLetter = address.substring(0, 1)
        // Only the first character is tested, so any address starting with a digit counts as
        // numbered.
        val containNumber = firstLetter.toIntOrNull() != null
        AppLog.Log("StringLength", "" + nameString.size)
        if (containNumber) {
            // addresses starting with a number keep one or two parts whole
            if (nameString.size != 1 && nameString.size != 2) {
                address = nameString[0] + "," + nameString[1]
            }
        } else {
            // A non-numbered address keeps only its first part unless it has three or more parts.
            // "Main St, Springfield" gives "Main St", and "Main St, Springfield, IL" gives "Main
            // St, Springfield".
            if (nameString.size == 1) {
                address = nameString[0]
            } else if (nameString.size == 2) {
                address = nameString[0]
            } else {
                address = nameString[0] + "," + nameString[1]
            }
        }
        // Trims every character up to a space, which includes control characters as well as the
        // space left after the split.
        return address.trim { it <= ' ' }
    }

    fun isScreenOn(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Reports whether the device is interactive, not whether this app is in front.
        return powerManager.isInteractive
    }

    @JvmStatic
    fun secondsToHoursMinutesSeconds(seconds: Long): String {
        // Leftover seconds are dropped: 3725 gives "1 hr 2 min".
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return "$hours hr $minutes min"
    }

    /**
     * Dismisses only; dialogProgress keeps pointing at the closed dialog.
     */
    fun hideLocationUpdateDialog() {
        try {
            if (dialogProgress != null) {
                if (dialogProgress!!.isShowing) {
                    dialogProgress!!.dismiss()
                }
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    /**
     * Unlike showCustomProgressDialog, this does not check whether the context's activity is
     * finishing. The casts assume the layout has a MyFontTextView and a
     * CustomCircularProgressViewDriver with these IDs, and a failed cast throws. The dialog cannot
     * be cancelled, so only hideLocationUpdateDialog closes it.
     */
    fun showLocationUpdateDialog(context: Context) {
        if (dialogProgress != null) {
            if (dialogProgress!!.isShowing) {
                return
            }
        }

        dialogProgress = Dialog(context)
        dialogProgress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogProgress?.setContentView(R.layout.circle_progress_bar_driver)
        val tvTitleProgress = dialogProgress?.findViewById<View>(R.id.tvTitleProgress) as MyFontTextView
        val ivCircular = dialogProgress?.findViewById<View>(R.id.ivProgressBar) as CustomCircularProgressViewDriver
        tvTitleProgress.text = context.getString(R.string.msg_for_end_trip_location_update)
        ivCircular.startAnimation()
        dialogProgress?.setCancelable(false)
        val lp = dialogProgress?.window?.attributes
        // Full width here, whereas the custom progress dialog sets full height.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogProgress?.window?.attributes = lp
        dialogProgress?.window?.setDimAmount(0f)
        dialogProgress?.show()
    }

    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    fun getDeviceCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var countryCodeValue: String?
        if (!TextUtils.isEmpty(telephonyManager.networkCountryIso)) {
            countryCodeValue = telephonyManager.networkCountryIso
        } else {
            countryCodeValue = context.resources.configuration.locales[0].country
        }
        if (countryCodeValue == null || countryCodeValue.isEmpty()) {
            countryCodeValue = "US"
        }
        return countryCodeValue.uppercase(Locale.getDefault())
    }

    @JvmStatic
    fun getDeviceCountryPhoneCode(countryCode: String?): String {
        val util = PhoneNumberUtil.getInstance()
        // libphonenumber returns 0 for a null or unknown region, giving "+0". "US" gives "+1".
        return "+" + util.getCountryCodeForRegion(countryCode)
    }

    @JvmStatic
    fun underText(text: String?): SpannableString {
        val content = SpannableString(text)
        // The underline covers the whole text. Flags of 0 leave the span's edge behavior at its
        // default.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        return content
    }

    @JvmStatic
    fun makeTripIdToGoogle(): String {
        // The time in seconds is written in hex (eight hex digits for present-day values). Random
        // 6-, 4- and 6-digit blocks follow, each drawn from 100000–999999 or 1000–9999, adding 16
        // decimal digits.
        var tripId = java.lang.Long.toHexString(System.currentTimeMillis() / 1000)
        tripId += (100000 + Math.random() * 900000).toInt().toString()
        tripId += (1000 + Math.random() * 9000).toInt().toString()
        tripId += (100000 + Math.random() * 900000).toInt().toString()
        return tripId
    }

    /**
     * Only clickability, text color and background change. isEnabled stays as it was.
     */
    fun statusButton(context: Context, textView: TextView, status: Boolean) {
        if (status) {
            textView.isClickable = true
            textView.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.white,
                    null
                )
            )
            textView.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
        } else {
            textView.isClickable = false
            textView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.text_more_light, null))
            textView.setBackgroundResource(R.drawable.sp_circle_solid_neutra_disable_driver)
        }
    }

    @JvmStatic
    fun getBearerToken(context: Context?): String {
        val token = PreferenceHelperDriver.getInstance(context).jwt
        // The stored jwt is inserted as it is, so a missing token gives "Bearer null".
        return "Bearer $token"
    }

    @JvmStatic
    fun statusButton(view: View?, isActive: Boolean) {
        // A null view makes the method do nothing. Otherwise clickability and background follow
        // isActive.
        if (view != null) view.isClickable = isActive
        if (isActive) {
            if (view != null) {
                view.background =
                    AppCompatResources.getDrawable(view.context!!, R.drawable.selector_round_rect_shape_blue_driver)
            }
        } else if (view != null) {
            view.background =
                AppCompatResources.getDrawable(view.context!!, R.drawable.selector_round_rect_shape_blue_disable_driver)
        }
    }

    @JvmStatic
    fun email(email: String?): Boolean {
        val EMAIL_PATTERN =
            "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        val pattern = Pattern.compile(EMAIL_PATTERN)
        val matcher = pattern.matcher(email!!)
        return matcher.find()
    }

    /**
     * Formats with the activity's one-digit DecimalFormat and turns commas into dots, so a
     * formatter that outputs "12,3" gives "12.3".
     */
    fun oneDigitString(activity: BaseAppCompatActivityDriver, amount: Double?): String? {
        val pc = activity.parseContent
        if (pc != null) {
            val decimalFormat = pc.oneDigitDecimalFormat
            if (decimalFormat != null && amount != null) {
                var format = decimalFormat.format(amount)
                if (format != null) {
                    format = format.replace(",".toRegex(), ".")
                    return format
                }
            }
        }
        // This is the fallback when there is no parseContent, formatter or amount. It is unrounded, and a
        // null amount becomes the text "null".
        return amount.toString()
    }

    fun oneDigitDouble(activity: BaseAppCompatActivityDriver, value: Double?): Double {
        var amount = value
        val pc = activity.parseContent
        if (pc != null) {
            val decimalFormat = pc.oneDigitDecimalFormat
            if (decimalFormat != null && amount != null) {
                var format = decimalFormat.format(amount)
                if (format != null) {
                    format = format.replace(",".toRegex(), ".")
                    amount = format.toDouble()
                }
            }
        }
        // A null input becomes 0.0. A formatted amount is replaced by its
        // rounded, dot-separated parse.
        return amount ?: 0.0
    }

    @JvmStatic
    fun twoDigitString(activity: BaseAppCompatActivityDriver, amount: Double?): String? {
        val pc = activity.parseContent
        if (pc != null) {
            val decimalFormat = pc.twoDigitDecimalFormat
            if (decimalFormat != null && amount != null) {
                var format = decimalFormat.format(amount)
                if (format != null) {
                    format = format.replace(",".toRegex(), ".")
                    return format
                }
            }
        }
        return amount.toString()
    }

    fun twoDigitDouble(activity: BaseAppCompatActivityDriver, value: Double?): Double {
        var amount = value
        // Null and non-positive values are clamped to 0.0 before formatting, so -3.5 returns 0.0.
        if (amount == null || amount <= 0.0) {
            amount = 0.0
        }
        val pc = activity.parseContent
        if (pc != null) {
            val decimalFormat = pc.twoDigitDecimalFormat
            if (decimalFormat != null) {
                var format = decimalFormat.format(amount)
                if (format != null) {
                    format = format.replace(",".toRegex(), ".")
                    amount = format.toDouble()
                }
            }
        }
        return amount
    }

    fun twoDigitDouble(activity: BaseAppCompatActivityDriver, value: String?): Double {
        var amount2 = 0.0
        var amount = value
        if (amount != null) {
            amount = amount.replace("\\$".toRegex(), "")
        }
        if (amount == null || amount.isEmpty()) {
            amount = "0.0"
        }
        amount = amount.replace(",".toRegex(), ".")
        if (amount == ".") {
            amount = "0.0"
        }
        val dvalue = amount.toDouble()
        if (dvalue > 0.0) {
            amount2 = dvalue
        }
        val pc = activity.parseContent
        if (pc != null) {
            val decimalFormat = pc.twoDigitDecimalFormat
            if (decimalFormat != null) {
                var format = decimalFormat.format(amount2)
                if (format != null) {
                    format = format.replace(",".toRegex(), ".")
                    amount2 = format.toDouble()
                }
            }
        }
        return amount2
    }

    fun twoDigitStringSign(activity: BaseAppCompatActivityDriver?, value: String?): String? {
        var amount = 0.0
        if (value != null) {
            amount = value.replace(",".toRegex(), ".").toDouble()
        }
        if (amount < 0.0) {
            amount *= -1.0
        }
        val pc = activity?.parseContent
        if (pc != null) {
            val decimalFormat = pc.twoDigitDecimalFormat
            if (decimalFormat != null) {
                var format = decimalFormat.format(amount)
                if (format != null) {
                    format = format.replace(",".toRegex(), ".")
                    return format
                }
            }
        }
        return amount.toString()
    }

    /**
     * Same magnitude-only formatting for a Double. Null formats as 0.0.
     */
    fun twoDigitStringSign(activity: BaseAppCompatActivityDriver?, value: Double?): String? {
        var amount = value ?: 0.0
        if (amount < 0.0) {
            amount *= -1.0
        }
        val pc = activity?.parseContent
        if (pc != null) {
            val decimalFormat = pc.twoDigitDecimalFormat
            if (decimalFormat != null) {
                var format = decimalFormat.format(amount)
                if (format != null) {
                    format = format.replace(",".toRegex(), ".")
                    return format
                }
            }
        }
        return amount.toString()
    }

    @JvmStatic
    fun isLogoutUser(code: Int): Boolean {
        // Only these two codes make showErrorToast log the user out.
        return code == 451 || code == 479
    }

}
