/*
 * Lists the current user's wallet transactions, which are fetched from the server once when the
 * activity is created. Tapping a row opens WalletDetailActivity with that entry. setupRecyclerView
 * creates the list and adapter, and they share one ArrayList. The asynchronous response later
 * appends to that list and notifies the adapter. Connectivity, GPS and admin-approval callbacks
 * open or close the matching dialogs, as in the detail screen.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.WalletHistory;
import com.obvivio.models.responsemodels.WalletHistoryResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.adapter.WalletHistoryAdapter;
import com.obvivio.ui.view.interfaces.ClickListener;
import com.obvivio.ui.view.interfaces.RecyclerTouchListener;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletHistoryActivity extends BaseActivity {
    private RecyclerView walletRecyclerView;
    private WalletHistoryAdapter adapter;
    private ArrayList<WalletHistory> walletHistoryList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallet_history);
        initToolBar();
        setTitleOnToolbar(getResources().getString(R.string.text_wallet_history));
        walletRecyclerView = findViewById(R.id.rcvWalletData);
        setupRecyclerView();
        // The request must start after setupRecyclerView, because its callback appends to
        // walletHistoryList and notifies the adapter, both of which are created there.
        loadWalletHistory();
    }

    @Override
    public void onClick(View view) {
    }

    private void loadWalletHistory() {
        // The dialog is dismissed inside the successful-response branch and on a failed call. An
        // unsuccessful HTTP response leaves it showing.
        Utils.showCustomProgressDialog(this, false);
        // The body carries the session token, the user id and a fixed type of 10.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("type", 10);
            Call<WalletHistoryResponse> call = ApiClient.getClient(this).create(ApiInterface.class).getWalletHistory(ApiClient.makeJSONRequestBody(jsonObject));
            // Retrofit runs the call off the main thread and, on Android, delivers these callbacks
            // on the main thread, so the adapter can be updated directly.
            call.enqueue(new Callback<WalletHistoryResponse>() {
                @Override
                public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        Utils.hideCustomProgressDialog();
                        // When the server reports failure, an error toast is shown for its error
                        // code and the list stays unchanged.
                        if (response.body().isSuccess()) {
                            // The entries are appended; the list is still empty here because
                            // loading runs once per onCreate.
                            walletHistoryList.addAll(response.body().getWalletHistory());
                            adapter.notifyDataSetChanged();
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), WalletHistoryActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable(WalletHistoryActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            // If building the body throws, no request is sent.
            AppLog.exception(TAG, e);
        }
    }


    private void setupRecyclerView() {
        // The adapter receives this same list instance, which is why changing it and calling
        // notifyDataSetChanged refreshes the rows.
        walletHistoryList = new ArrayList<>();
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WalletHistoryAdapter(this, walletHistoryList);
        walletRecyclerView.setAdapter(adapter);
        walletRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, walletRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the same list the adapter displays, so it selects the
                // tapped entry.
                openWalletDetail(walletHistoryList.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    private void openWalletDetail(WalletHistory walletHistory) {
        Intent intent = new Intent(this, WalletDetailActivity.class);
        // The key "BUNDLE" must match the key that WalletDetailActivity reads with getParcelable.
        intent.putExtra("BUNDLE", walletHistory);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listeners are re-registered on each resume so callbacks reach the visible activity.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    @Override
    public void onAdminApproved() {
        closedUnderReviewDialog();
    }

    @Override
    public void onAdminDeclined() {
        openUnderReviewDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is the reverse of the slide used in openWalletDetail, so returning animates the
        // other way.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
