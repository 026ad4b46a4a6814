package com.jalnoria.eber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.FavouriteDriverAdapter;
import com.jalnoria.eber.common.ErrorLogTag;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiResponseChecker;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.datamodels.FavouriteDriver;
import com.jalnoria.eber.models.responsemodels.FavouriteDriverResponse;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteDriverActivity extends BaseActivity {

    private TextView emptyView;
    private RecyclerView driverRecyclerView;
    private ArrayList<FavouriteDriver> favouriteDrivers = new ArrayList<>();
    private FavouriteDriverAdapter driverAdapter;

    public void removeFavouriteDriver(final int position) {
        DialogUtils.showCustomProgressDialog(this, getResources().getString(R.string.msg_waiting_for_ratting), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", SessionPrefs.getUserId());
            jsonObject.put("token", SessionPrefs.getSessionToken());
            jsonObject.put("provider_id",favouriteDrivers.get(position).getId());
            ApiClient.getClient().create(ApiService.class).removeFavouriteDriver(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    DialogUtils.hideCustomProgressDialog();
                    if (ApiResponseChecker.getInstance().isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            favouriteDrivers.remove(position);
                            driverAdapter.notifyDataSetChanged();
                            if(favouriteDrivers.isEmpty()){
                                emptyView.setVisibility(View.VISIBLE);
                                driverRecyclerView.setVisibility(View.GONE);
                            }else{
                                emptyView.setVisibility(View.GONE);
                                driverRecyclerView.setVisibility(View.VISIBLE);
                            }
                            DialogUtils.showMessageToast(response.body().getMessage(), FavouriteDriverActivity.this);
                        } else {
                            DialogUtils.showErrorToast(response.body().getErrorCode(), FavouriteDriverActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    AppLogger.handleThrowable(ErrorLogTag.class.getSimpleName(), t);
                    DialogUtils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLogger.handleException(FavouriteDriverActivity.class.getSimpleName(), e);
        }
    }

    private void setupRecyclerView() {
        driverRecyclerView = (RecyclerView) findViewById(R.id.rcvFavouriteDriver);
        driverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        driverAdapter = new FavouriteDriverAdapter(favouriteDrivers) {
            @Override
            public void onRemove(int position) {
                removeFavouriteDriver(position);
            }
        };
        driverRecyclerView.setAdapter(driverAdapter);
    }

    private void loadFavouriteDrivers() {
        DialogUtils.showCustomProgressDialog(this, getResources().getString(R.string.msg_waiting_for_ratting), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", SessionPrefs.getUserId());
            jsonObject.put("token", SessionPrefs.getSessionToken());
            ApiClient.getClient().create(ApiService.class).getFavouriteDrivers(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<FavouriteDriverResponse>() {
                @Override
                public void onResponse(Call<FavouriteDriverResponse> call, Response<FavouriteDriverResponse> response) {
                    DialogUtils.hideCustomProgressDialog();
                    if (ApiResponseChecker.getInstance().isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            favouriteDrivers.clear();
                            favouriteDrivers.addAll(response.body().getProviderList());
                            driverAdapter.notifyDataSetChanged();
                            if(favouriteDrivers.isEmpty()){
                                emptyView.setVisibility(View.VISIBLE);
                                driverRecyclerView.setVisibility(View.GONE);
                            }else{
                                emptyView.setVisibility(View.GONE);
                                driverRecyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            DialogUtils.showErrorToast(response.body().getErrorCode(), FavouriteDriverActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<FavouriteDriverResponse> call, Throwable t) {
                    AppLogger.handleThrowable(ErrorLogTag.class.getSimpleName(), t);
                    DialogUtils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLogger.handleException(FavouriteDriverActivity.class.getSimpleName(), e);
        }
    }

    @Override
    public void onRetry() {
        retryLastRequest();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoader();
        } else {
            hideLoader();
        }
    }

    @Override
    public void setDialogLoading(boolean isLoading) {
        if (isLoading) {
            showDialogLoader();
        } else {
            hideDialogLoader();
        }
    }

    @Override
    public void onError() {
        showErrorMessage();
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
        switch (v.getId()) {
            case R.id.btnAddDriver:
                startActivityForResult(new Intent(this, AddFavouriteDriverActivity.class), 31);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                break;
        }

    }

    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerListeners(this);
        checkSession(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_driver);
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.text_favourite_driver));
        emptyView = (TextView) findViewById(R.id.tvNoFavourite);
        Button addFavouriteButton = (Button) findViewById(R.id.btnAddDriver);
        addFavouriteButton.setOnClickListener(this);
        setupRecyclerView();
        loadFavouriteDrivers();
    }
}
