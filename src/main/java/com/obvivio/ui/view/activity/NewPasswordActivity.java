/*
 * Collects a new password twice, checks that the entries match, and sends it to the
 * update-password endpoint together with the phone number, country code and verification code
 * taken from the launching intent. onCreate reads those extras and binds the two fields; a button
 * click runs isValidate, and only when it passes does resetPassword post a JSON body
 * asynchronously. On success the screen moves to login selection and shows the server message;
 * otherwise it shows an error toast for the returned code. Connectivity and admin listeners are
 * registered in onResume, and only connectivity changes are acted on.
 */
package com.obvivio.ui.view.activity;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.obvivio.R;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPasswordActivity extends BaseActivity {
    /**
     * phone, countryPhoneCode and code stay null when the intent carries no extras; JSONObject.put
     * with a null value leaves that key out of the request.
     */
    private String phone;

    private String countryPhoneCode;

    private String code;

    private MyFontEdittextView newPasswordField, confirmPasswordField;

    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone");
            countryPhoneCode= getIntent().getExtras().getString("country_phone_code");
            // The code that the OTP screen verified; the server checks it again with the new password.
            code = getIntent().getExtras().getString("code");
        }
    }

    private void resetPassword(String countryCode,String phone, String
                               password) {
        // The dialog is opened before the call is queued, and both branches of onResponse and
        // onFailure close it again.
        Utils.showCustomProgressDialog(NewPasswordActivity.this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("country_phone_code", countryCode);
            jsonObject.put("password", password);
            jsonObject.put("code", code);
            ApiInterface apiService = ApiClient.getClient(this).create(ApiInterface.class);
            Call<IsSuccessResponse> call = apiService.updatePassword(ApiClient.makeJSONRequestBody(jsonObject));
            call.enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    // The body is read only after parseContent.isSuccessful accepts the response;
                    // when it does not, this callback does nothing further.
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            // Navigation is started before the toast, which still uses this
                            // activity as its context.
                            goToLoginSelectActivity();
                            Utils.showToast(response.body().getMessage(), NewPasswordActivity.this);
                            Utils.hideCustomProgressDialog();
                        } else {
                            Utils.hideCustomProgressDialog();
                            Utils.showErrorToast(response.body().getErrorCode(), NewPasswordActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    // A transport failure is logged and the progress dialog shown before the
                    // request is closed.
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable(NewPasswordActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("SignInActivity", e);
        }
    }

    @Override
    public void goWithBackArrow() {
        hideKeyBoard();
        onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Regaining the connection closes the no-internet prompt; losing it shows the bottom sheet
        // again.
        if (isConnected)
            closedEnableDialogInternet(false);
        else
            showNoConnectionBottomSheetDialog();
    }

    /**
     * GPS and admin-approval events have no effect on this screen.
     */
    @Override
    public void onGpsConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

    }

    @Override
    protected boolean isValidate() {

        // Both values are trimmed, so "abc " and "abc" count as the same password.
        String newPassword = newPasswordField.getText().toString().trim();
        String confirmPassword = confirmPasswordField.getText().toString().trim();

        String error = null;
        EditText firstInvalidField = null;

        // The checks run in order and only the first failing one is reported: new "abc" with an
        // empty confirm gives msg_enter_valid_password, focused on the confirm field.
        if (TextUtils.isEmpty(newPassword)) {
            error = getString(R.string.msg_enter_password);
            firstInvalidField = newPasswordField;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            error = getString(R.string.msg_enter_valid_password);
            firstInvalidField = confirmPasswordField;
        } else if (!TextUtils.equals(newPassword, confirmPassword)) {
            error = getString(R.string.msg_incorrect_confirm_password);
            // A mismatch only marks the confirm field, without moving focus
            confirmPasswordField.setError(error);
        }

        if (firstInvalidField != null) {
            firstInvalidField.requestFocus();
            firstInvalidField.setError(error);
        }

        // The form is valid exactly when none of the three rules set an error message.
        return error == null;
    }

    @Override
    public void onClick(View view) {
        // The update button is the only view handled here, so no other click triggers validation.
        switch (view.getId()) {
            case R.id.btnUpdatePassword:
            if (isValidate()) {
                // The confirm field is sent; after validation it equals the trimmed new password.
                resetPassword(countryPhoneCode,phone, confirmPasswordField.getText().toString().trim());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        initToolBar();
        // initToolBar may leave toolbar null, so styling runs only when one exists; setElevation
        // is called only on API 21 and later, where it is available.
        if (toolbar != null) {
            toolbar.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_white, null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toolbar.setElevation(0);
            }
        }
        setTitleOnToolbar("");
        if (toolbar != null && toolbar.getNavigationIcon() != null) {
            // The navigation icon is tinted black so it stays visible on the white toolbar.
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.color_black), PorterDuff.Mode.SRC_ATOP);
        }
        readIntentExtras();

        confirmPasswordField = findViewById(R.id.etConfirmPassword);
        newPasswordField = findViewById(R.id.etNewPassword);

        findViewById(R.id.btnUpdatePassword).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are registered on every resume, so this activity receives callbacks whenever
        // it returns to the foreground.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

}
