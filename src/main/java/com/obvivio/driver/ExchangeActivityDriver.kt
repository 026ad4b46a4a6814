/*
 * Converts an amount between bolívars and dollars on one screen, using a rate read once from the
 * driver preferences. Each of the two text fields has a watcher that recomputes the other field as
 * the user types, dividing by the rate for bolívars to dollars and multiplying for dollars to
 * bolívars. Each watcher detaches the opposite watcher while it writes, so an update does not
 * bounce back. Focus and clicks move a highlight drawable between the two containers. The activity
 * registers for admin-approval and connectivity callbacks on each resume.
 */
package com.obvivio.driver

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat

import com.obvivio.driver.interfaces.AdminApprovedListener
import com.obvivio.driver.interfaces.ConnectivityReceiverListener
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.utils.CleverTapUtils
import com.obvivio.driver.utils.DecimalDigitsInputFilter
import com.obvivio.driver.utils.Utils

class ExchangeActivityDriver : BaseAppCompatActivityDriver(), View.OnClickListener,
    AdminApprovedListener, ConnectivityReceiverListener {
    private var activity: ExchangeActivityDriver? = null
    /**
     * Starts at 1.0 so the dollar field first shows one dollar next to the bolívar value of one
     * dollar.
     */
    private var dollarExchange = 1.0
    private var bsExchange = 0.0
    private var exchange = 1.0
    private var contentExchangeBs: LinearLayoutCompat? = null
    private var contentExchangeDollar: LinearLayoutCompat? = null
    private var exchangeRateBs: EditText? = null
    private var exchangeRateDollar: EditText? = null
    private var watcherBs: TextWatcher? = null
    private var watcherDollar: TextWatcher? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_driver)
        initToolBar(getString(R.string.text_exchange_title))
        activity = this
        contentExchangeBs = findViewById(R.id.contentExchangeBs)
        contentExchangeDollar = findViewById(R.id.contentExchangeDollar)
        exchangeRateBs = findViewById(R.id.exchangeRateBs)
        exchangeRateDollar = findViewById(R.id.exchangeRateDollar)
        exchangeRateBs?.setOnClickListener(this)
        exchangeRateDollar?.setOnClickListener(this)
        contentExchangeDollar?.setOnClickListener(this)
        contentExchangeBs?.setOnClickListener(this)

        // Focus and taps (see onClick) apply the same drawables, so the highlight follows the
        // active field however it is reached.
        exchangeRateBs?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                contentExchangeDollar?.background =
                    AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle_driver)
                contentExchangeBs?.background = AppCompatResources.getDrawable(
                    this, R.drawable.bg_gray_light_select_rectangle_driver
                )
            }
        }

        exchangeRateDollar?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                contentExchangeBs?.background =
                    AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle_driver)
                contentExchangeDollar?.background = AppCompatResources.getDrawable(
                    this, R.drawable.bg_gray_light_select_rectangle_driver
                )
            }
        }

        watcherBs = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
            // Commas become dots so either decimal mark parses. For example, with a rate of 36.5,
            // typing "73" gives 73 / 36.5 = 2.0 dollars. Empty text, text the pattern rejects, and
            // zero or negative values all give 0.0.
            override fun afterTextChanged(editable: Editable) {
                val value = editable.toString().replace(",", ".")
                dollarExchange = if (value.isNotEmpty() && value.matches("-?\\d+(\\.\\d+)?".toRegex())) {
                    (if (value.toDouble() > 0) value.toDouble() / exchange else 0.0)
                } else {
                    0.0
                }
                // Without detaching watcherDollar, writing the dollar field would fire it, and it
                // would rewrite this field while it is being edited.
                exchangeRateDollar?.removeTextChangedListener(watcherDollar)
                exchangeRateDollar?.setText(Utils.twoDigitString(activity!!, dollarExchange))
                exchangeRateDollar?.addTextChangedListener(watcherDollar)
            }
        }
        watcherDollar = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
            // Only empty text and a lone "." are screened out here, with no pattern check as in
            // watcherBs. A positive value is multiplied by the rate, so 2 dollars at 36.5 gives
            // 73.0; zero or a negative value gives 0.0.
            override fun afterTextChanged(editable: Editable) {
                val value = editable.toString().replace(",", ".")
                bsExchange = if (value.isNotEmpty() && value != ".") {
                    (if (value.toDouble() > 0) value.toDouble() * exchange else 0.0)
                } else {
                    0.0
                }
                exchangeRateBs?.removeTextChangedListener(watcherBs)
                exchangeRateBs?.setText(Utils.twoDigitString(activity!!, bsExchange))
                exchangeRateBs?.addTextChangedListener(watcherBs)
            }
        }
        // The watchers are attached before the initial texts are written, so those writes run
        // them. Setting the dollar field to 1.00 sets the bolívar field to 1 × rate; then setting
        // the bolívar field to the rate sets the dollar field back to rate / rate = 1.
        exchangeRateBs?.addTextChangedListener(watcherBs)
        exchangeRateDollar?.addTextChangedListener(watcherDollar)
        // Read once, at creation, so a rate stored later takes effect only when the screen is
        // opened again.
        exchange = preferenceHelperDriver?.rateBCV!!.toDouble()
        bsExchange = exchange
        exchangeRateDollar?.setText(Utils.twoDigitString(this, dollarExchange))
        exchangeRateBs?.setText(Utils.twoDigitString(this, exchange))
        // The filters are installed only after the initial values are written, so they constrain
        // later edits: at most 10 integer and 2 decimal digits.
        exchangeRateDollar?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        exchangeRateBs?.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))
        CleverTapUtils.eventAction(this,"Exchange_Rate_Presented",CurrentTrip.getInstance(),false,null)
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume, so this activity is the one that receives approval and
        // connectivity callbacks while it is visible.
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    /**
     * Always returns false.
     */
    override fun isValidate(): Boolean {
        return false
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    /**
     * Tapping a field or its container gives that container the selected drawable and the other
     * one the plain drawable.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.contentExchangeDollar, R.id.exchangeRateDollar -> {
                contentExchangeBs?.background =
                    AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle_driver)
                contentExchangeDollar?.background = AppCompatResources.getDrawable(
                    this, R.drawable.bg_gray_light_select_rectangle_driver
                )
            }
            R.id.contentExchangeBs, R.id.exchangeRateBs -> {
                contentExchangeDollar?.background =
                    AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle_driver)
                contentExchangeBs?.background = AppCompatResources.getDrawable(
                    this, R.drawable.bg_gray_light_select_rectangle_driver
                )
            }
        }
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet()
        else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps()
        else openGpsDialog()
    }

    /**
     * Plays the slide-out animation after the default back handling; the toolbar icon also goes
     * through this method.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun initToolBar(title : String?) {
        val tvToolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        val imgToolbarIcon = findViewById<ImageView>(R.id.ivToolbarIcon)
        title?.let { tvToolbarTitle.text = it }
        imgToolbarIcon.setOnClickListener { onBackPressed() }
    }
}
