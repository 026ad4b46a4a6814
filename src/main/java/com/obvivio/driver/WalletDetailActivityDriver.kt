/*
 * Shows the details of one wallet history entry, which arrives as a Parcelable under the key
 * "BUNDLE" in the launching intent's extras. onCreate inflates the layout, binds the text views
 * and then calls extraData. extraData fills the views: the toolbar title and amount tag come from
 * walletComment, the signed amount and total come from walletStatus, and the date and time come
 * from parsing createdAt as UTC. The remaining overrides pass back navigation, admin approval,
 * network and GPS events to helpers in the base activity.
 */
package com.obvivio.driver

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.obvivio.driver.models.datamodels.WalletHistory
import com.obvivio.driver.parse.ParseContent
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import java.text.ParseException
import java.util.Date
import java.util.TimeZone

class WalletDetailActivityDriver : BaseAppCompatActivityDriver() {
   
    private var tvAmount: TextView? = null
    private var tvWithdrawalID: TextView? = null
    private var tvTransactionDate: TextView? = null
    private var tvTransactionTime: TextView? = null
    private var tvDescription: TextView? = null
    private var tvAmountTag: TextView? = null
    private var tvTotalWalletAmount: TextView? = null
    /**
     * Set only in extraData; walletStatus and the date parsing use it with !!, so it must be set
     * before they run.
     */
    private var walletHistory: WalletHistory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_detail_driver)
        initToolBar()

        tvTotalWalletAmount = findViewById<TextView>(R.id.tvTotalWalletAmount)
        tvAmount = findViewById<TextView>(R.id.tvAmount)
        tvWithdrawalID = findViewById<TextView>(R.id.tvWithdrawalID)
        tvTransactionDate = findViewById<TextView>(R.id.tvTransactionDate)
        tvTransactionTime = findViewById<TextView>(R.id.tvTransactionTime)
        tvDescription = findViewById<TextView>(R.id.tvDescription)
        tvAmountTag = findViewById<TextView>(R.id.tvAmountTag)
        // Runs after all findViewById calls, because it writes into those views; if it ran
        // earlier, the safe calls would skip every update.
        extraData()
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    private fun extraData() {
        if (intent.extras != null) {
            // Every later step of extraData reads fields from this one object.
            walletHistory = intent.extras?.getParcelable("BUNDLE")
            setTitleOnToolbar(walletComment(walletHistory?.walletCommentId))
            walletStatus(walletHistory?.walletStatus)

            tvAmountTag?.text = walletComment(walletHistory?.walletCommentId)
            tvWithdrawalID?.text = "${getString(R.string.text_trip_id)} ${walletHistory?.uniqueId}"

            try {
                // Sets the zone on the shared ParseContent formatter, so createdAt is read as UTC.
                // The change stays on that instance for any later caller.
                ParseContent.getInstance().webFormat.timeZone = TimeZone.getTimeZone("UTC")

                val date: Date? = ParseContent.getInstance().webFormat.parse(walletHistory!!.createdAt)

                // The fields are only filled on a successful parse; a ParseException skips them
                // and is only logged, so both views keep their layout text.
                date?.let {
                    tvTransactionDate?.text = ParseContent.getInstance().dailyEarningDateFormat.format(it)
                    tvTransactionTime?.text = ParseContent.getInstance().timeFormat_am.format(it)
                }

            } catch (e: ParseException) {
                AppLog.handleException(WalletDetailActivityDriver::class.java.name, e)

            }

            tvDescription?.text = walletHistory?.walletDescription
        }
    }

    /**
     * Status 1 shows a "+" amount in the added colour with toCurrencyCode, and status 2 shows a
     * "-" amount in red with fromCurrencyCode. Any other value, including null, leaves both amount
     * views unchanged. For example, status 2 with fromCurrencyCode "USD" yields "-" then the
     * twoDigitString result, then " USD".
     */
    private fun walletStatus(addedStatus: Int?) {
        if (addedStatus == 1) {
            if (tvAmount != null) {
                tvAmount?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_app_wallet_added, null))
            }

            tvAmount?.text = "+${Utils.twoDigitString(this, walletHistory!!.addedWallet)} ${walletHistory!!.toCurrencyCode}"
            tvTotalWalletAmount!!.text = "${Utils.twoDigitString(this, walletHistory!!.totalWalletAmount)} ${walletHistory!!.toCurrencyCode}"
        } else if (addedStatus == 2) {

            if (tvAmount != null) {
                tvAmount!!.setTextColor(ResourcesCompat.getColor(resources, R.color.color_red_amount, null))
            }

            tvAmount?.text = "-${Utils.twoDigitString(this, walletHistory!!.addedWallet)} ${walletHistory!!.fromCurrencyCode}"
            tvTotalWalletAmount?.text = "${Utils.twoDigitString(this, walletHistory!!.totalWalletAmount)} ${walletHistory!!.fromCurrencyCode}"
        }

    }

    /**
     * Maps a comment id to a label string. Ids 1, 2, 3, 5 and 16 name where added money came from,
     * and ids 4, 6 and 9 name order-related entries. Any other id, including null, gives the
     * literal "NA".
     */
    private fun walletComment(walletCommentId: Int?): String {
        var label: String

        when (walletCommentId) {
            1 -> {
                label = getString(R.string.text_wallet_status_added_by_admin)
            }

            2 -> {
                label = getString(R.string.text_wallet_status_added_by_card)
            }

            3 -> {
                label = getString(R.string.text_wallet_status_added_by_referral)
            }

            5 -> {
                label = getString(R.string.text_wallet_status_added_by_pos)
            }

            16 -> {
                label = getString(R.string.text_wallet_status_added_by_kodif)
            }

            4 -> {
                label = getString(R.string.text_wallet_status_order_amount_used_trip)
            }

            6 -> {
                label = getString(R.string.text_wallet_status_order_profit)
            }

            9 -> {
                label = getString(R.string.text_wallet_status_order_cashback)
            }

            else -> {
                label = "NA"
            }
        }
        return label
    }

    override fun onClick(view: View) {

    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the closing screen slides out to the right while the
        // previous one slides in from the left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    /**
     * Closes the no-internet dialog when the connection returns, and shows the bottom sheet when
     * it drops.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet()

        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    /**
     * Handles GPS the same way: closes the GPS dialog when GPS is on, and opens it when GPS is
     * off.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogGps()

        } else {
            openGpsDialog()
        }
    }

    /**
     * Always returns false; this screen has no input to validate.
     */
    override fun isValidate(): Boolean {
        return false
    }

}
