/*
 * Shows the signed-in user's favourite providers, fetched from the server when the screen is
 * created and fetched again whenever the add screen returns RESULT_OK. The activity and the
 * adapter share one favouriteDrivers list. Both the load and the remove callbacks change that list
 * in place, notify the adapter and then toggle between the list and the empty-state text. onCreate
 * must find the views and build the adapter before the first load, because the network callbacks
 * use driverAdapter and emptyView.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.Provider;
import com.obvivio.models.responsemodels.FavouriteDriverResponse;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.adapter.FavouriteDriverAdapter;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteDriverActivity extends BaseActivity {

    private TextView emptyView;
    private RecyclerView driverRecyclerView;
    /**
     * The same instance is handed to the adapter, so it is only ever cleared, filled or trimmed,
     * never reassigned; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<Provider> favouriteDrivers = new ArrayList<>();
    private FavouriteDriverAdapter driverAdapter;

    /**
     * Called from the adapter's onAction with a row index. It posts the user id, the session token
     * and that row's provider id, and drops the row locally only after the server reports success.
     */
    public void removeFavouriteDriver(final int position) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            // The provider id is read from the list now, when the request is built, using the
            // index the adapter passed in.
            jsonObject.put("provider_id", favouriteDrivers.get(position).getId());
            ApiClient.getClient(this).create(ApiInterface.class).removeFavouriteDriver(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    Utils.hideCustomProgressDialog();
                    // The body is read only when parseContent accepts the response; otherwise only
                    // the progress dialog is hidden.
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            // Removing index 1 from three drivers leaves two, and the former index
                            // 2 moves down to index 1.
                            favouriteDrivers.remove(position);
                            driverAdapter.notifyDataSetChanged();
                            // Removing the last driver empties the list, so the empty-state text
                            // replaces the list.
                            showEmptyState();
                            Utils.showMessageToast(response.body().getMessage(), FavouriteDriverActivity.this);
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), FavouriteDriverActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    // On a network failure the error is only logged and the dialog hidden; the
                    // list and the screen are left as they were, and no toast is shown.
                    AppLog.throwable(FavouriteDriverActivity.class.getSimpleName(), t);
                    Utils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLog.exception(FavouriteDriverActivity.class.getSimpleName(), e);
        }
    }

    /**
     * Exactly one of the two views is visible after each call, chosen from the current list size.
     */
    private void showEmptyState() {
        if (favouriteDrivers.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            driverRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            driverRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        driverRecyclerView = findViewById(R.id.rcvFavouriteDriver);
        driverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An anonymous subclass routes each row's action to removeFavouriteDriver with that row's
        // position.
        driverAdapter = new FavouriteDriverAdapter(favouriteDrivers) {
            @Override
            public void onAction(int position) {
                removeFavouriteDriver(position);
            }
        };
        driverAdapter.setDeleteEnabled(true);
        driverRecyclerView.setAdapter(driverAdapter);
    }

    /**
     * Replaces the whole list with the server's provider list; it runs on create and again after a
     * driver is added.
     */
    private void loadFavouriteDrivers() {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            ApiClient.getClient(this).create(ApiInterface.class).getFavouriteDrivers(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<FavouriteDriverResponse>() {
                @Override
                public void onResponse(Call<FavouriteDriverResponse> call, Response<FavouriteDriverResponse> response) {
                    Utils.hideCustomProgressDialog();
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            // Clearing before addAll keeps a reload from duplicating drivers that
                            // are already shown.
                            favouriteDrivers.clear();
                            favouriteDrivers.addAll(response.body().getProviderList());
                            driverAdapter.notifyDataSetChanged();
                            showEmptyState();
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), FavouriteDriverActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<FavouriteDriverResponse> call, Throwable t) {
                    AppLog.throwable(FavouriteDriverActivity.class.getSimpleName(), t);
                    Utils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLog.exception(FavouriteDriverActivity.class.getSimpleName(), e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 31 is the request code used when opening AddFavouriteDriverActivity
        if (requestCode == 31 && resultCode == RESULT_OK) {
            loadFavouriteDrivers();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAddDriver) {
            // The result comes back through onActivityResult under the same request code, which
            // triggers the reload.
            startActivityForResult(new Intent(this, AddFavouriteDriverActivity.class), 31);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    protected boolean isValidate() {
        // Always false; nothing on this screen calls it before acting.
        return false;
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listeners are registered on every resume, so the connectivity and approval callbacks
        // below keep reaching this screen.
        setConnectivityListener(this);
        setAdminApprovedListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Regaining the network closes the no-connection dialog; losing it shows the bottom sheet.
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
    }

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    /**
     * The order matters: the empty view and the adapter must exist before loadFavouriteDrivers,
     * whose callback uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_driver);
        initToolBar();
        setTitleOnToolbar(getResources().getString(R.string.text_favourite_driver));
        emptyView = findViewById(R.id.tvNoFavourite);
        Button addFavouriteButton = findViewById(R.id.btnAddDriver);
        addFavouriteButton.setOnClickListener(this);
        setupRecyclerView();
        loadFavouriteDrivers();
    }
}
