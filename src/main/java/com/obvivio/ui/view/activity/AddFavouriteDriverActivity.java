/*
 * Lets the rider search for drivers by a text value and add any result to their favourites on the
 * server. searchDriver replaces the contents of driverList with the server's matches and refreshes
 * the adapter. A tap on a row's action calls addFavouriteDriver with that row's position, which
 * removes the row once the server agrees. Both requests show a progress dialog that their
 * callbacks hide. Leaving the screen always reports RESULT_OK, whether or not anything was added.
 */
package com.obvivio.ui.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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

public class AddFavouriteDriverActivity extends BaseActivity {
    /**
     * The single list object given to the adapter; searches clear and refill it in place instead
     * of assigning a new list, and adds remove from it by index.
     */
    private ArrayList<Provider> driverList = new ArrayList<>();
    private FavouriteDriverAdapter driverAdapter;
    private TextView noDriverText;
    private EditText searchEditText;

    /**
     * Adds the driver at this list position to the rider's favourites on the server, then takes
     * it off the search results. The position is captured when the request starts. If the list is
     * replaced by a search before the reply arrives, the row taken off is whatever now sits at
     * that index.
     */
    private void addFavouriteDriver(final int position) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", preferenceHelper.getUserId());
            params.put("token", preferenceHelper.getSessionToken());
            // The id is read before the request is sent, so position must be valid for driverList
            // at tap time; get throws for an out-of-range index, and the JSONException catch does
            // not cover that.
            params.put("provider_id", driverList.get(position).getId());
            ApiClient.getClient(this).create(ApiInterface.class).addFavouriteDriver(ApiClient.makeJSONRequestBody(params))
                    .enqueue(new Callback<IsSuccessResponse>() {
                        @Override
                        public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                            Utils.hideCustomProgressDialog();
                            // The body is read only after parseContent.isSuccessful accepts the
                            // response.
                            if (parseContent.isSuccessful(response)) {
                                if (response.body().isSuccess()) {
                                    driverList.remove(position);
                                    // Only the list is refreshed here; the no-driver text keeps
                                    // the visibility set by the last search.
                                    driverAdapter.notifyDataSetChanged();
                                    Utils.showMessageToast(response.body().getMessage(), AddFavouriteDriverActivity.this);
                                } else {
                                    Utils.showErrorToast(response.body().getErrorCode(), AddFavouriteDriverActivity.this);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                            AppLog.throwable(AddFavouriteDriverActivity.class.getSimpleName(), t);
                            Utils.hideCustomProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            AppLog.exception(AddFavouriteDriverActivity.class.getSimpleName(), e);
        }
    }

    private void setupRecyclerView() {
        RecyclerView favDriverRecyclerView = findViewById(R.id.rcvAddFavouriteDriver);
        favDriverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Taps on a row's action add that driver, by adapter position.
        driverAdapter = new FavouriteDriverAdapter(driverList) {
            @Override
            public void onAction(int position) {
                addFavouriteDriver(position);
            }
        };
        favDriverRecyclerView.setAdapter(driverAdapter);
    }

    /**
     * Called from the search button and the keyboard's search action with trimmed text, which may
     * be empty.
     */
    public void searchDriver(String searchValue) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", preferenceHelper.getUserId());
            params.put("token", preferenceHelper.getSessionToken());
            params.put("search_value", searchValue);
            ApiClient.getClient(this).create(ApiInterface.class).searchDriver(ApiClient.makeJSONRequestBody(params))
                    .enqueue(new Callback<FavouriteDriverResponse>() {
                        @Override
                        public void onResponse(Call<FavouriteDriverResponse> call, Response<FavouriteDriverResponse> response) {
                            Utils.hideCustomProgressDialog();
                            if (parseContent.isSuccessful(response)) {
                                if (response.body().isSuccess()) {
                                    // Clearing before addAll makes each search replace the
                                    // previous results rather than append to them; e.g. three old
                                    // rows and two matches leave two rows.
                                    driverList.clear();
                                    driverList.addAll(response.body().getProviderList());
                                    driverAdapter.notifyDataSetChanged();
                                    // The no-driver text shows only when the new result list is
                                    // empty.
                                    noDriverText.setVisibility(driverList.isEmpty() ? View.VISIBLE : View.GONE);
                                } else {
                                    Utils.showErrorToast(response.body().getErrorCode(), AddFavouriteDriverActivity.this);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FavouriteDriverResponse> call, Throwable t) {
                            // On failure the previous results stay on screen unchanged.
                            AppLog.throwable(AddFavouriteDriverActivity.class.getSimpleName(), t);
                            Utils.hideCustomProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            AppLog.exception(AddFavouriteDriverActivity.class.getSimpleName(), e);
        }
    }

    @Override
    public void onBackPressed() {
        // Every exit through back or the toolbar arrow returns RESULT_OK, whether or not a driver
        // was added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSearchDriver) {
            searchDriver(searchEditText.getText().toString().trim());
        }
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
    protected void onResume() {
        super.onResume();
        setConnectivityListener(this);
        setAdminApprovedListener(this);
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
    }

    /**
     * Admin status changes are handed to the base class handlers.
     */
    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_favourite_driver);
        initToolBar();
        setTitleOnToolbar(getResources().getString(R.string.text_add_fav_driver));
        // The adapter must exist before any search or add callback touches driverAdapter.
        setupRecyclerView();
        noDriverText = findViewById(R.id.tvNoDriver);
        searchEditText = findViewById(R.id.etSearchDriver);
        Button searchButton = findViewById(R.id.btnSearchDriver);
        searchButton.setOnClickListener(this);
        // The keyboard search action runs the same search as the button. Returning true marks it
        // handled, while other actions return false and keep their default behaviour.
        searchEditText.setOnEditorActionListener((textView, actionCode, keyEvent) -> {
            if (actionCode == EditorInfo.IME_ACTION_SEARCH) {
                searchDriver(searchEditText.getText().toString().trim());
                return true;
            }
            return false;
        });

    }
}
