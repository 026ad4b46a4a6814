/*
 * Loads the driver's wallet movements once, when the screen is created, and shows them in a list
 * with a detail screen for each row. getWalletHistory posts the request and, on a good answer,
 * replaces walletHistoryList wholesale. The inner WalletHistoryAdapter reads that same list, so a
 * notify is all the redraw needs. Each row formats its amount by whether money was added or taken
 * and its time through the parser's formats, and a tap hands the whole WalletHistory to
 * WalletDetailActivityDriver.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.databinding.ActivityWalletHistoryDriverBinding
import com.obvivio.driver.databinding.ItemWalletHistoryDriverBinding
import com.obvivio.driver.models.datamodels.WalletHistory
import com.obvivio.driver.models.responsemodels.WalletHistoryResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException

/**
 * The movements of the driver's wallet, latest first; a tap on one opens its detail.
 */
class WalletHistoryActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivityWalletHistoryDriverBinding
    /**
     * Owned by the activity and read directly by the adapter; it is replaced only inside the
     * success branch.
     */
    private val walletHistoryList = ArrayList<WalletHistory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletHistoryDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_wallet_history))
        binding.rcvWalletData.layoutManager = LinearLayoutManager(this)
        // Attached while still empty, before the request, so the list has an adapter to notify
        // when the answer comes.
        binding.rcvWalletData.adapter = WalletHistoryAdapter()
        getWalletHistory()
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    private fun getWalletHistory() {
        // Dismissed in both callbacks and in the JSON error branch, before any early return.
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 11)
            jsonObject.put("user_id", preferenceHelperDriver?.providerId)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            ApiClient.getClient(this).create(ApiInterface::class.java)
                .getWalletHistory(ApiClient.makeJSONRequestBody(jsonObject))
                .enqueue(object : Callback<WalletHistoryResponse> {
                    override fun onResponse(call: Call<WalletHistoryResponse>, response: Response<WalletHistoryResponse>) {
                        Utils.hideCustomProgressDialog()
                        if (parseContent!!.isSuccessful(response, false)) {
                            // A good call without a body does nothing more; the list keeps what it
                            // had.
                            val body = response.body() ?: return
                            if (body.isSuccess) {
                                walletHistoryList.clear()
                                // A null list from the server empties the screen rather than
                                // keeping old rows.
                                walletHistoryList.addAll(body.walletHistory ?: emptyList())
                                binding.rcvWalletData.adapter?.notifyDataSetChanged()
                            } else {
                                // A refusal shows the error for the server's code and leaves the
                                // list as it was.
                                Utils.showErrorToast(body.errorCode, this@WalletHistoryActivityDriver)
                            }
                        }
                    }

                    override fun onFailure(call: Call<WalletHistoryResponse>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        AppLog.handleThrowable(TAG, t)
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException(TAG, e)
        }
    }

    private fun goToWalletDetailActivity(walletHistory: WalletHistory) {
        val intent = Intent(this, WalletDetailActivityDriver::class.java)
        // The movement travels as an extra under the key BUNDLE; the detail screen has to read the
        // same key.
        intent.putExtra("BUNDLE", walletHistory)
        startActivity(intent)
        // The forward slide, mirrored by onBackPressed's slide on the way back.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun onClick(v: View) {
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet()
        else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps()
        else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    /**
     * A movement: its description, the amount (green with "+" when added, red with "-" when taken),
     * the trip or movement number, and its date and time.
     */
    private inner class WalletHistoryAdapter : RecyclerView.Adapter<WalletHistoryAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemWalletHistoryDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val walletHistory = walletHistoryList[position]
            val activity = this@WalletHistoryActivityDriver
            with(holder.binding) {
                tvTransactionState.text = walletHistory.walletDescription
                // The number is labelled with the trip-id text, whatever kind of movement it is.
                tvWithdrawalID.text = "${getString(R.string.text_trip_id)} ${walletHistory.uniqueId}"
                // Only status 1 counts as added; any other value is shown as taken.
                val added = walletHistory.walletStatus == 1
                val amount = Utils.twoDigitString(activity, walletHistory.addedWallet)
                // twoDigitString formats the number first. Added amounts carry the receiving
                // currency code and taken ones the sending code.
                tvTransactionAmount.text = if (added) "+$amount ${walletHistory.toCurrencyCode}"
                else "-$amount ${walletHistory.fromCurrencyCode}"
                tvTransactionAmount.setTextColor(ResourcesCompat.getColor(resources,
                    if (added) R.color.color_app_wallet_added else R.color.color_red_amount, null))
                try {
                    // A null time is parsed as empty text, which throws; the exception is logged
                    // and the date and time views aren't set for that row.
                    parseContent!!.webFormat.parse(walletHistory.createdAt ?: "")?.let {
                        tvTransactionDate.text = parseContent!!.dailyEarningDateFormat.format(it)
                        tvTransactionTime.text = parseContent!!.timeFormat_am.format(it)
                    }
                } catch (e: ParseException) {
                    AppLog.handleException(TAG, e)
                }
                // No divider under the last row.
                vDivider.visibility = if (position == walletHistoryList.size - 1) View.GONE else View.VISIBLE
                // The listener captures this row's movement at bind time, and a rebind replaces
                // it.
                root.setOnClickListener { goToWalletDetailActivity(walletHistory) }
            }
        }

        override fun getItemCount(): Int = walletHistoryList.size

        inner class Holder(val binding: ItemWalletHistoryDriverBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
