package com.jalnoria.eber;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.FavouriteDriverAdapter;
import com.jalnoria.eber.fragments.FavouriteDriverFragment;
import com.jalnoria.eber.models.datamodels.FavouriteDriver;
import com.jalnoria.eber.models.responsemodels.FavouriteDriverResponse;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiResponseChecker;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import java.util.ArrayList;

import l.t;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFavouriteDriverActivity extends BaseActivity {
    private ArrayList<FavouriteDriver> driverList = new ArrayList<>();
    private FavouriteDriverAdapter driverAdapter;
    private TextView noDriverText;
    private EditText searchEditText;

    /**
     * Removes the driver at this list position on the server and then from the local list. The
     * position is captured when the request starts. If the list is replaced by a search before the
     * reply arrives, the removal applies to whatever now sits at that index.
     */
    private void removeFavouriteDriver(final int position) {
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_waiting_for_ratting), false, null);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", sessionPrefs.getUserId());
            params.put("token", sessionPrefs.getToken());
            params.put("provider_id", driverList.get(position).getId());
            ApiClient.getRetrofit().b(ApiService.class).removeFavourite(ApiClient.toRequestBody(params)).
                    G(new l.f_2<IsSuccessResponse>() {
                        @Override
                        public void a(l.d_2<IsSuccessResponse> call, t<IsSuccessResponse> response) {
                            // The dialog is hidden before validation, so it is closed on every
                            // reply path.
                            DialogUtils.hideProgressDialog();
                            if (ApiResponseChecker.getInstance().isValid(response)) {
                                if (response.a().isSuccess()) {
                                    driverList.remove(position);
                                    driverAdapter.notifyDataSetChanged();
                                    DialogUtils.showSuccessMessage(response.a().getMessage(), AddFavouriteDriverActivity.this);
                                } else {
                                    DialogUtils.showErrorCode(response.a().getErrorCode(), AddFavouriteDriverActivity.this);
                                }
                            }
                        }

                        @Override
                        public void b(l.d_2<IsSuccessResponse> call, Throwable t) {
                            AppLogger.logError(FavouriteDriverFragment.class.getSimpleName(), t);
                            DialogUtils.hideProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logException("FeedbackFragment", e);
        }
    }

    private void setupRecyclerView() {
        RecyclerView favDriverRecyclerView = findViewById(R.id.rcvFavouriteDriver);
        favDriverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Delete taps from a row go to the server removal, using the adapter position.
        driverAdapter = new FavouriteDriverAdapter(driverList) {
            @Override
            public void onDeleteClick(int position) {
                removeFavouriteDriver(position);
            }
        };
        driverAdapter.setDeleteEnabled(true);
        favDriverRecyclerView.setAdapter(driverAdapter);
    }

    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Replaces the whole list with the server's results. An empty result shows the "no driver"
     * text. The search value is sent as given, so an empty string is also sent.
     */
    public void searchDriver(String searchValue) {
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_waiting_for_ratting), false, null);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", sessionPrefs.getUserId());
            params.put("token", sessionPrefs.getToken());
            params.put("search_value", searchValue);
            ApiClient.getRetrofit().b(ApiService.class).searchDriver(ApiClient.toRequestBody(params)).
                    G(new l.f_2<FavouriteDriverResponse>() {
                        @Override
                        public void a(l.d_2<FavouriteDriverResponse> call, t<FavouriteDriverResponse> response) {
                            DialogUtils.hideProgressDialog();
                            if (ApiResponseChecker.getInstance().isValid(response)) {
                                if (response.a().isSuccess()) {
                                    // The list is cleared and refilled in place because the
                                    // adapter holds this same ArrayList instance.
                                    driverList.clear();
                                    driverList.addAll(response.a().getProviderList());
                                    driverAdapter.notifyDataSetChanged();
                                    noDriverText.setVisibility(driverList.isEmpty() ? View.VISIBLE : View.GONE);
                                } else {
                                    DialogUtils.showErrorCode(response.a().getErrorCode(), AddFavouriteDriverActivity.this);
                                }
                            }
                        }

                        @Override
                        public void b(l.d_2<FavouriteDriverResponse> call, Throwable t) {
                            AppLogger.logError(FavouriteDriverFragment.class.getSimpleName(), t);
                            DialogUtils.hideProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            AppLogger.logException(FavouriteDriverActivity.class.getSimpleName(), e);
        }
    }

    @Override
    public void onRetry() {
        super.retry();
    }

    @Override
    public void setDialogLoading(boolean isLoading) {
        if (isLoading) {
            showDialogLoading();
        } else {
            hideDialogLoading();
        }
    }

    @Override
    public void onError() {
        handleError();
    }

    /**
     * Back always returns RESULT_OK so the calling screen reloads favourites, even if nothing
     * changed.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSearchDriver:
                searchDriver(searchEditText.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_favourite_driver);
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.text_add_fav_driver));
        // The adapter must exist before any search or delete callback touches driverAdapter.
        setupRecyclerView();
        noDriverText = findViewById(R.id.tvNoDriver);
        searchEditText = findViewById(R.id.etSearchDriver);
        Button searchButton = findViewById(R.id.btnSearchDriver);
        searchButton.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
                boolean result = false;
                // Only the search IME action is handled. Returning false for other actions leaves
                // them to the default behaviour.
                if (actionCode == EditorInfo.IME_ACTION_SEARCH) {
                    searchDriver(searchEditText.getText().toString().trim());
                    result = true;
                }
                return result;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        applyLanguage(this);
        applyTheme(this);
    }
}
