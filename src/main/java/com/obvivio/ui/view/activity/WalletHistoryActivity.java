package com.jalnoria.eber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.WalletHistoryAdapter;
import com.jalnoria.eber.api.ApiClient;
import com.jalnoria.eber.api.ApiService;
import com.jalnoria.eber.listeners.ItemClickListener;
import com.jalnoria.eber.listeners.RecyclerTouchListener;
import com.jalnoria.eber.models.datamodels.WalletHistory;
import com.jalnoria.eber.models.responsemodels.WalletHistoryResponse;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's wallet entries and opens the detail screen for a tapped row.
 */
public class WalletHistoryActivity extends BaseActivity {
    public static final String TAG = WalletHistoryActivity.class.getName();
    private RecyclerView walletRecyclerView;
    private WalletHistoryAdapter adapter;
    private ArrayList<WalletHistory> walletHistoryList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallet_history);
        initToolBar();
        setToolbarTitle(getResources().getString(R.string.text_wallet_history));
        walletRecyclerView = (RecyclerView) findViewById(R.id.rcvWalletData);
        // The list and adapter must exist before loading, because the response callback appends to
        // walletHistoryList.
        setupRecyclerView();
        loadWalletHistory();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Sends one request for the whole history and appends the results to the list. Calling it
     * again would add the same entries a second time.
     */
    private void loadWalletHistory() {
        // The dialog is dismissed only inside the successful-response branch. A failed call or an
        // unsuccessful HTTP response leaves it showing.
        DialogUtils.showProgressDialog(this,getResources().getString(R.string.msg_loading),false,null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("user_id", preferenceHelper.getUserId());
            // The value 10 is sent as the "type" field. Its meaning is set by the server.
            jsonObject.put("type", 10);
            Call<WalletHistoryResponse> call = ApiClient.getClient().create(ApiService.class).getWalletHistory(ApiClient.createJsonBody(jsonObject));
            call.enqueue(new Callback<WalletHistoryResponse>() {
                @Override
                public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                    // When the response is not successful, nothing else happens here, including
                    // dismissing the dialog.
                    if (utils.isSuccessful(response)) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().isSuccess()) {
                            // The list is shared by reference with the adapter, so
                            // notifyDataSetChanged is needed for the new rows to appear.
                            walletHistoryList.addAll(response.body().getWalletHistory());
                            adapter.notifyDataSetChanged();
                        } else {
                            DialogUtils.showErrorToast(response.body().getErrorCode(), WalletHistoryActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                    AppLogger.handleThrowable(WalletHistoryActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            // A JSON build failure means no request is sent, and the progress dialog opened above
            // stays up.
            AppLogger.handleException(TAG, e);
        }
    }


    private void setupRecyclerView() {
        walletHistoryList = new ArrayList<>();
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WalletHistoryAdapter(this, walletHistoryList);
        walletRecyclerView.setAdapter(adapter);
        walletRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, walletRecyclerView, new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position comes from the touch listener and indexes straight into the list
                // the adapter displays.
                openWalletDetail(walletHistoryList.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    private void openWalletDetail(WalletHistory walletHistory) {
        Intent intent = new Intent(this, WalletDetailActivity.class);
        // The key must match the "BUNDLE" key that WalletDetailActivity reads.
        intent.putExtra("BUNDLE", walletHistory);
        startActivity(intent);
        // This slide pairs with the reverse slide in WalletDetailActivity.onBackPressed.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onNetworkStatusChanged(boolean isAvailable) {
        if (isAvailable) {
            hideNetworkDialog();
        } else {
            showNetworkDialog();
        }
    }

    @Override
    public void onFreeStatusChanged(boolean isFree) {
        if (isFree) {
            hideFreeStatusDialog();
        } else {
            showFreeStatusDialog();
        }
    }

    @Override
    public void onApproved() {
        hideApprovalDialog();
    }

    @Override
    public void onDeclined() {
        showApprovalDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
