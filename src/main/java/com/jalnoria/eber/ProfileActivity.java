/*
 * Shows the signed-in user's stored profile and lets them edit it, pick and crop a new photo, and
 * send the changes to the server. The screen opens read-only and filled from sessionPrefs; the
 * toolbar icon switches it into edit mode, and a second tap validates the input and starts the
 * save. When the phone number changes and phone verification is on, the save waits for an SMS
 * code. Also, when sessionPrefs holds no password, the user must type their current password
 * first. Photo selection runs permissions, then camera or gallery, then the cropper, then an
 * encode task that leaves the result in pictureFilePath. Request codes 3, 4 and 5 tie each
 * outgoing Intent or permission request to its branch in onActivityResult or
 * onRequestPermissionsResult.
 */
package com.jalnoria.eber;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jalnoria.eber.components.ConfirmTopUpDialog;
import com.jalnoria.eber.components.CustomCircularProgressView;
import com.jalnoria.eber.components.ImageSourceDialog;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.components.MyFontTextViewMedium;
import com.jalnoria.eber.components.OtpDialog;
import com.jalnoria.eber.components.PasswordDialog;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.datamodels.Country;
import com.jalnoria.eber.models.responsemodels.CountriesResponse;
import com.jalnoria.eber.models.responsemodels.UserDataResponse;
import com.jalnoria.eber.models.responsemodels.VerificationResponse;
import com.jalnoria.eber.models.singleton.CurrentTrip;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.jalnoria.eber.utils.ImageEncodeTask;
import com.jalnoria.eber.utils.ImageFileHelper;
import com.jalnoria.eber.utils.ImageLoader;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.obvivio.R;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {
    private CustomCircularProgressView progressView;
    private MyFontEdittextView firstNameField;
    private MyFontEdittextView lastNameField;
    private MyFontEdittextView addressField;
    private MyFontEdittextView zipCodeField;
    private MyFontEdittextView emailField;
    private MyFontEdittextView phoneField;
    private MyFontEdittextView cityField;
    private MyFontTextViewMedium countryCodeView;
    private ImageView profileImageView;
    private MyFontEdittextView newPasswordField;
    private LinearLayout emailLayout;
    private LinearLayout newPasswordLayout;
    private LinearLayout genderSelectLayout;
    private LinearLayout genderLayout;
    private Button changePasswordButton;
    /**
     * False while the screen is read-only; onClick sets it true on the first toolbar tap, and the
     * next tap saves instead of toggling.
     */
    private boolean editing;
    /**
     * Camera output or gallery selection waiting to be cropped; it is saved and restored with the
     * instance state so the crop can still start after the activity is recreated.
     */
    private Uri imageUri;
    private ImageFileHelper imageFileHelper;
    private ArrayList<Country> countries;
    /**
     * Maximum and minimum digit counts for the current country code, taken from loadCountryCodes;
     * both stay at zero if no country matches the saved phone code.
     */
    private int phoneNumberLength;
    private int phoneNumberMinLength;
    private ConfirmTopUpDialog permissionDialog;
    private ImageSourceDialog imagePickerDialog;
    /**
     * Starts as the cropped file's path and is replaced by the encoded image once ImageEncodeTask
     * finishes; updateProfile sends a picture part only when it is non-empty.
     */
    private String pictureFilePath = "";
    private PasswordDialog passwordDialog;
    private TextInputLayout passwordInputLayout;
    private String placeholder = "";
    /**
     * Filled from PasswordDialog and sent as old_password only when sessionPrefs has no stored
     * password.
     */
    private String currentPassword;
    private OtpDialog otpDialog;
    /**
     * Country code plus number that last passed the OTP check, so saving again with that same
     * number skips a new verification; a wrong code resets it to empty.
     */
    private String verifiedPhone;
    /**
     * Code returned by the verification request; OtpDialog compares the typed value against it on
     * the device.
     */
    private String otpCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.text_profile));
        setToolbarIcon(AppCompatResources.getDrawable(this, R.drawable.ic_mode_edit_black_24dp), this);
        imageFileHelper = new ImageFileHelper(this);
        editing = false;
        emailField = findViewById(R.id.etProfileEmail);
        firstNameField = findViewById(R.id.etProfileFirstName);
        lastNameField = findViewById(R.id.etProfileLastName);
        addressField = findViewById(R.id.etProfileAddress);
        zipCodeField = findViewById(R.id.etProfileZipCode);
        phoneField = findViewById(R.id.etProfileContactNumber);
        newPasswordField = findViewById(R.id.etNewPassword);
        cityField = findViewById(R.id.etProfileCity);
        countryCodeView = findViewById(R.id.tvProfileCountryCode);
        countryCodeView.setOnClickListener(this);
        profileImageView = findViewById(R.id.ivProfileImage);
        progressView = findViewById(R.id.ivProgressBarProfile);
        emailLayout = findViewById(R.id.llEmail);
        newPasswordLayout = findViewById(R.id.llNewPassword);
        genderSelectLayout = findViewById(R.id.llSelectGender);
        genderLayout = findViewById(R.id.llGender);
        changePasswordButton = findViewById(R.id.btnChangePassword);
        passwordInputLayout = findViewById(R.id.tilPassword);
        changePasswordButton.setOnClickListener(this);
        profileImageView.setOnClickListener(this);
        newPasswordField.setEnabled(false);
        // The field starts disabled and empty, so updateProfile sends an empty new_password unless
        // the user taps the change button and types one.
        newPasswordField.getText().clear();
        // Fields are filled before setFieldsEnabled(false) locks them, so the stored values appear
        // read-only.
        populateFields();
        setFieldsEnabled(false);
        // countries must be set before loadCountryCodes, because its network callback walks this
        // list to merge in the length limits.
        countries = responseHandler.getCountries();
        loadCountryCodes();
        // With a stored password the email stays locked and the new-password row is hidden for the
        // lifetime of the screen.
        if (!TextUtils.isEmpty(sessionPrefs.getPassword())) {
            hideNewPasswordSection();
        }
        genderSelectLayout.setVisibility(View.GONE);
        genderLayout.setVisibility(View.GONE);
        newPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // validateInputs sets the toggle tint to CLEAR when it shows a password error,
                // which hides the eye icon behind the error; any edit restores MULTIPLY so the
                // toggle shows again.
                passwordInputLayout.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.MULTIPLY);
            }
        });
    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    /**
     * Both camera and storage permission are required even for the gallery path; if either is
     * missing, both are requested with code 3, and handlePermissionResult calls this method again
     * once they are granted.
     */
    protected void showImagePickerDialog() {
        boolean camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        boolean storage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;

        if (!camera || !storage) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        } else {
            // Each pick closes the dialog before launching the camera (result code 5) or gallery
            // (result code 4).
            imagePickerDialog = new ImageSourceDialog(this) {
                @Override
                public void onCameraSelected() {
                    imagePickerDialog.dismiss();
                    openCamera();
                }

                @Override
                public void onGallerySelected() {
                    imagePickerDialog.dismiss();
                    openGallery();
                }
            };
            imagePickerDialog.show();
        }
    }

    @Override
    public void onLoadingChanged(boolean shouldShow) {
        if (shouldShow) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onLoadingStarted() {
        showLoading();
    }

    @Override
    public void onConnectionChanged(boolean hasConnection) {
        if (hasConnection) {
            hideNoConnection();
        } else {
            showNoConnection();
        }
    }

    @Override
    public void onLoadingFinished() {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        switch (code) {
            case 4:
                onGalleryResult(data);
                break;
            case 3:
                showImagePickerDialog();
                break;
            case 5:
                // The camera writes into imageUri via EXTRA_OUTPUT and returns no data, so the
                // crop uses the stored URI, and only when the capture was not cancelled.
                if (resultCode == RESULT_OK) {
                    cropPendingImage();
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                handleCropResult(resultCode, data);
                break;
        }
    }

    /**
     * The cropper's own request code ends here; on success the preview is updated from the cropped
     * URI only after encoding finishes.
     */
    private void handleCropResult(int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK) {
            // Holds the raw file path until the encode callback overwrites it, so a save started
            // before the callback fires would send the path, not the encoded data.
            pictureFilePath = imageFileHelper.getFilePath(result.getUri());
            new ImageEncodeTask(this).setOnEncodedListener(new ImageEncodeTask.OnEncodedListener() {
                @Override
                public void onEncoded(String encoded) {
                    loadProfileImage(result.getUri());
                    pictureFilePath = encoded;
                }
            }).execute(pictureFilePath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // Only the cropper's error code shows a message; a cancelled crop falls through
            // silently and leaves the previous picture in place.
            DialogUtils.showMessage(result.getError().getMessage(), this);
        }
    }

    private void cropPendingImage() {
        startCrop(imageUri);
    }

    private void onGalleryResult(Intent data) {
        // A cancelled gallery pick delivers null data, and nothing happens then.
        if (data != null) {
            Uri selectedImage = data.getData();
            imageUri = selectedImage;
            startCrop(selectedImage);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivToolbarIcon:
                if (editing) {
                    if (validateInputs()) {
                        if (sessionPrefs.isPhoneVerificationEnabled()) {
                            // Parsed as (same number and same code as stored) OR (matches
                            // verifiedPhone). Example: stored "+1" and "5551234" with no edits
                            // goes straight to saving; after changing to "5559999" the save
                            // proceeds only if verifiedPhone equals "+15559999", otherwise an OTP
                            // is requested.
                            if (TextUtils.equals(phoneField.getText().toString(), sessionPrefs.getPhone()) && TextUtils.equals(countryCodeView.getText().toString(), sessionPrefs.getCountryPhoneCode())
                                    || TextUtils.equals(verifiedPhone, countryCodeView.getText().toString() + phoneField.getText().toString())) {
                                confirmPasswordAndUpdate();
                            } else {
                                requestPhoneVerification();
                            }
                        } else {
                            confirmPasswordAndUpdate();
                        }

                    }
                } else {
                    setFieldsEnabled(true);
                    editing = true;
                    setToolbarIcon(AppCompatResources.getDrawable(this, R.drawable.ic_done_black_24dp), this);
                }
                break;
            case R.id.ivProfileImage:
                showImagePickerDialog();
                break;
            case R.id.btnChangePassword:
                // Toggles the new-password field; cancelling clears it so no new password is sent
                // with the update.
                if (newPasswordField.isEnabled()) {
                    newPasswordField.setEnabled(false);
                    changePasswordButton.setText(getResources().getString(R.string.text_change));
                    newPasswordField.getText().clear();
                } else {
                    newPasswordField.setEnabled(true);
                    changePasswordButton.setText(getResources().getString(R.string.text_cancel));
                    newPasswordField.requestFocus();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 3 is handled; an empty result array is skipped before any index is
        // read.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (requestCode == 3) {
                handlePermissionResult(grantResults);
            }
        }
    }

    private void handlePermissionResult(int[] grantResults) {
        // Index 0 is CAMERA and index 1 is READ_EXTERNAL_STORAGE, matching the order of the array
        // passed to requestPermissions.
        boolean cameraDenied = grantResults[0] == PackageManager.PERMISSION_DENIED;
        int REQUEST_CODE_FOR_SETTINGS = 3;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            showImagePickerDialog();
        } else if (cameraDenied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showCameraPermissionDialog();
            } else {
                dismissPermissionDialog();
                showPermissionDeniedDialog(REQUEST_CODE_FOR_SETTINGS);
            }
        } else if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Storage denial reuses the camera explanation dialog, whose retry button asks for
                // both permissions again.
                showCameraPermissionDialog();
            } else {
                dismissPermissionDialog();
                showPermissionDeniedDialog(REQUEST_CODE_FOR_SETTINGS);
            }
        }
    }

    private void showCameraPermissionDialog() {
        // Returns early if a permission dialog is already showing, so repeated results do not
        // stack dialogs; dismissPermissionDialog clears the reference so the next call can build a
        // new one.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new ConfirmTopUpDialog(this, getResources().getString(R.string.msg_reason_for_camera_permission), getString(R.string.text_i_am_sure),
                getString(R.string.text_re_try)) {
            @Override
            public void onFirstButtonClick() {
                dismissPermissionDialog();
            }

            @Override
            public void onSecondButtonClick() {
                // Retry asks again with code 3, which comes back through
                // onRequestPermissionsResult to handlePermissionResult.
                ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                dismissPermissionDialog();

            }
        };
        permissionDialog.show();
    }

    private void showOtpDialog() {
        if (otpDialog != null && otpDialog.isShowing()) {
            return;
        }
        // The OTP is checked locally against otpCode; a match closes the dialog and starts the
        // password check and save.
        otpDialog = new OtpDialog(this, false, true) {
            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void onVerify(EditText edtCode, EditText edtOtp) {
                if (otpCode.equals(edtOtp.getText().toString())) {
                    dismiss();
                    confirmPasswordAndUpdate();
                    // Recorded after confirmPasswordAndUpdate returns, so a later save with the
                    // same number skips OTP; if the password dialog is cancelled, the next toolbar
                    // tap still counts this number as verified.
                    verifiedPhone = countryCodeView.getText().toString() + phoneField.getText().toString();

                } else {
                    DialogUtils.showMessage(getResources().getString(R.string.msg_otp_wrong), ProfileActivity.this);
                    verifiedPhone = "";
                }
            }
        };
        otpDialog.show();
    }


    /**
     * Shown when permission is permanently refused; exit closes the whole task with
     * finishAffinity, and settings opens the app's settings with requestCode so onActivityResult
     * can retry the picker on return.
     */
    private void showPermissionDeniedDialog(int requestCode) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new ConfirmTopUpDialog(this, getResources().getString(R.string.msg_permission_notification),
                getResources().getString(R.string.text_exit_caps),
                getResources().getString(R.string.text_settings)) {
            @Override
            public void onFirstButtonClick() {
                dismissPermissionDialog();
                finishAffinity();
            }

            @Override
            public void onSecondButtonClick() {
                dismissPermissionDialog();
                startActivityForResult(getAppSettingsIntent(), requestCode);

            }
        };
        permissionDialog.show();
    }

    private void confirmPasswordAndUpdate() {
        // An empty stored password means the server expects old_password, so a dialog collects it
        // first; otherwise the update goes out directly.
        if (TextUtils.isEmpty(sessionPrefs.getPassword())) {
            passwordDialog = new PasswordDialog(this, getResources().getString(R.string.text_verify_account), getResources().getString(R.string.text_yes),
                    getResources().getString(R.string.text_no),
                    getResources().getString(R.string.text_pass_current_hint), false) {
                @Override
                public void onPositiveClick() {
                    dismiss();
                }

                @Override
                public void onNegativeClick() {
                    dismiss();
                }

                @Override
                public void onPasswordEntered(EditText passwordEdt) {
                    currentPassword = passwordEdt.getText().toString();
                    // An empty entry keeps the dialog open and shows a message; only a non-empty
                    // password dismisses it and sends the update.
                    if (!TextUtils.isEmpty(currentPassword.toString())) {
                        passwordDialog.dismiss();
                        updateProfile();
                    } else {
                        DialogUtils.showMessage(getString(R.string.msg_enter_password), ProfileActivity.this);
                    }
                }
            };
            passwordDialog.show();
        } else {
            updateProfile();
        }
    }

    /**
     * Replaces all of the phone field's filters with a single maximum-length filter for the
     * current country.
     */
    private void setPhoneLengthFilter(int length) {
        InputFilter[] filterModel = new InputFilter[]{
                new InputFilter.LengthFilter(length)
        };
        phoneField.setFilters(filterModel);
    }

    /**
     * Locks or unlocks the editable fields together; email is toggled only when there is no stored
     * password, since hideNewPasswordSection has locked it otherwise.
     */
    private void setFieldsEnabled(boolean enable) {
        firstNameField.setEnabled(enable);
        lastNameField.setEnabled(enable);
        addressField.setEnabled(enable);
        phoneField.setEnabled(enable);
        zipCodeField.setEnabled(enable);
        cityField.setEnabled(enable);
        profileImageView.setClickable(enable);
        countryCodeView.setEnabled(enable);
        if (TextUtils.isEmpty(sessionPrefs.getPassword())) {
            emailField.setEnabled(enable);
            emailField.setFocusableInTouchMode(enable);
        }
        // Focusable-in-touch-mode is switched along with enabled, so locked fields cannot be
        // focused by a tap.
        firstNameField.setFocusableInTouchMode(enable);
        lastNameField.setFocusableInTouchMode(enable);
        addressField.setFocusableInTouchMode(enable);
        phoneField.setFocusableInTouchMode(enable);
        zipCodeField.setFocusableInTouchMode(enable);
        cityField.setFocusableInTouchMode(enable);
        if (enable) {
            firstNameField.requestFocus();
        }
        changePasswordButton.setEnabled(enable);
        passwordInputLayout.setEnabled(enable);
    }

    private void populateFields() {
        firstNameField.setText(sessionPrefs.getFirstName());
        lastNameField.setText(sessionPrefs.getLastName());
        addressField.setText(sessionPrefs.getAddress());
        emailField.setText(sessionPrefs.getEmail());
        phoneField.setText(sessionPrefs.getPhone());
        cityField.setText(sessionPrefs.getCity());
        countryCodeView.setText(sessionPrefs.getCountryPhoneCode());
        // Loaded as a 200x200 circle crop with a placeholder drawable while the stored picture
        // link loads.
        String profileImageLink = sessionPrefs.getPicture();

        ImageLoader.with(this)
                .load(profileImageLink)
                .circleCrop()
                .placeholder(R.drawable.ellipse)
                .override(200, 200)
                .into(profileImageView);
    }

    /**
     * Shows the cropped local image in the same view without circle cropping; the placeholder
     * drawable is used on error.
     */
    private void loadProfileImage(Uri uri) {
        ImageLoader.with(this)
                .load(uri)
                .error(R.drawable.ellipse)
                .into(profileImageView);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // From Nougat on, a FileProvider content URI (authority is the package name) with
        // read/write grants is passed to the camera app; older versions get a plain file URI.
        if (DialogUtils.isNougatOrAbove()) {
            imageUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName(),
                    imageFileHelper.createImageFile());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(imageFileHelper.createImageFile().getAbsoluteFile());
        }

        AppLogger.logDebug("URI", imageUri.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // The result comes back as code 5, and then cropPendingImage crops imageUri.
        startActivityForResult(intent, 5);
    }

    /**
     * Used when a password is already stored: email becomes read-only and the new-password row is
     * removed from the layout.
     */
    private void hideNewPasswordSection() {
        emailField.setEnabled(false);
        newPasswordLayout.setVisibility(View.GONE);
    }

    private void updateProfile() {
        // Every field is sent as a multipart text part; city is trimmed, and the other text fields
        // are sent as typed.
        HashMap<String, RequestBody> profileMap = new HashMap<>();
        hideKeyboard();
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_waiting_for_update_profile), false, null);
        // old_password is filled only when no password is stored, matching the case where
        // confirmPasswordAndUpdate asked for it.
        profileMap.put("old_password", ApiClient.createTextBody(TextUtils.isEmpty(sessionPrefs.getPassword()) ? currentPassword : ""));
        profileMap.put("first_name", ApiClient.createTextBody(firstNameField.getText().toString()));
        profileMap.put("last_name", ApiClient.createTextBody(lastNameField.getText().toString()));
        profileMap.put("new_password", ApiClient.createTextBody(newPasswordField.getText().toString()));
        profileMap.put("phone", ApiClient.createTextBody(phoneField.getText().toString()));
        profileMap.put("user_id", ApiClient.createTextBody(sessionPrefs.getUserId()));
        profileMap.put("email", ApiClient.createTextBody(emailField.getText().toString()));
        profileMap.put("country_phone_code", ApiClient.createTextBody(countryCodeView.getText().toString()));
        profileMap.put("city", ApiClient.createTextBody(cityField.getText().toString().trim()));
        profileMap.put("token", ApiClient.createTextBody(sessionPrefs.getToken()));
        // A non-empty pictureFilePath adds an image part named pictureData; otherwise the request
        // carries only the text fields.
        Call<UserDataResponse> userResponse = !TextUtils.isEmpty(pictureFilePath) ? ApiClient.getInstance().create(ApiService.class).updateProfile(ApiClient.createImagePart(this, pictureFilePath, "pictureData"),
                profileMap) : ApiClient.getInstance()
                .create(ApiService.class).updateProfile(null, profileMap);
        userResponse.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                // The progress dialog is dismissed once the response passes isResponseValid; a
                // successful checkResponse then closes the screen through onBackPressed.
                if (responseHandler.isResponseValid(response)) {
                    DialogUtils.dismissProgressDialog();
                    boolean success = responseHandler.checkResponse(response.body(), false, true);
                    if (success) {
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                AppLogger.logError(ProfileActivity.class.getSimpleName(), t);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void requestPhoneVerification() {
        // Body for the verification request: the phone as typed, the country code shown, and type
        // 1.
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phoneField.getText());
            body.put("country_phone_code", countryCodeView.getText().toString());
            body.put("type", 1);
            DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_loading), false, null);

            Call<VerificationResponse> verificationResponse = ApiClient.getInstance().
                    create(ApiService.class).requestVerification(ApiClient.createJsonBody(body));
            verificationResponse.enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    if (responseHandler.isResponseValid(response)) {
                        VerificationResponse verificationResponse = response.body();
                        boolean isSuccess = verificationResponse.isSuccess();
                        DialogUtils.dismissProgressDialog();
                        // On success the server's OTP is kept in otpCode for showOtpDialog to
                        // compare against; on failure the error code is shown and nothing is
                        // saved.
                        if (isSuccess) {
                            otpCode = verificationResponse.getOtpForSMS();
                            showOtpDialog();
                        } else {
                            DialogUtils.showErrorMessage(verificationResponse.getErrorCode(), ProfileActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    AppLogger.logError(ProfileActivity.class.getSimpleName(), t);
                    DialogUtils.dismissProgressDialog();
                }
            });

        } catch (JSONException e) {
            AppLogger.logException("RegisterActivity", e);
        }

    }

    /**
     * Runs every check even after one fails, so all invalid fields get an error mark; errorText
     * holds the last message and focus ends on the last failing field, in the order name,
     * password, phone, email.
     */
    protected boolean validateInputs() {
        String errorText = null;
        if (TextUtils.isEmpty(firstNameField.getText().toString().trim())) {
            errorText = getString(R.string.msg_enter_name);
            firstNameField.requestFocus();
            firstNameField.setError(errorText);
        } else if (!TextUtils.isEmpty(newPasswordField.getText().toString().trim()) &&
                (newPasswordField.getText().toString().trim().length() < 6)) {
            newPasswordField.requestFocus();
            errorText = getString(R.string.msg_enter_valid_password);
            newPasswordField.setError(errorText);
            passwordInputLayout.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.CLEAR);
        }
        if (TextUtils.isEmpty(phoneField.getText().toString().trim())) {
            errorText = getString(R.string.msg_enter_number);
            phoneField.requestFocus();
            phoneField.setError(errorText);
        } else if (phoneField.getText().toString().length() > phoneNumberLength
                || phoneField.getText().toString().length() < phoneNumberMinLength) {
            errorText = getPhoneLengthMessage(phoneNumberMinLength, phoneNumberLength);
            phoneField.requestFocus();
            phoneField.setError(errorText);
        }
        // Email may be left empty; only a non-empty value is checked for format.
        if (!TextUtils.isEmpty(emailField.getText().toString().trim()) && !DialogUtils.isValidEmail(emailField.getText().toString().trim())) {
            errorText = getString(R.string.msg_enter_valid_email);
            emailField.requestFocus();
            emailField.setError(errorText);
        }
        // True only when no check set errorText.
        return TextUtils.isEmpty(errorText);
    }

    private void loadCountryCodes() {
        // Country data cached on the CurrentTrip singleton is used directly; the loop stops at the
        // first country whose phone code matches the saved one.
        if (CurrentTrip.getInstance().getCountryCodes() != null) {
            for (Country country : CurrentTrip.getInstance().getCountryCodes()) {
                if (TextUtils.equals(country.getCountryPhoneCode(), sessionPrefs.getCountryPhoneCode())) {
                    phoneNumberLength = country.getPhoneNumberLength();
                    phoneNumberMinLength = country.getPhoneNumberMinLength();
                    setPhoneLengthFilter(phoneNumberLength);
                    break;
                }
            }
        } else {
            DialogUtils.showProgressDialog(this, "", false, null);
            Call<CountriesResponse> countryResponse = ApiClient.getInstance().create(ApiService.class).request();
            countryResponse.enqueue(new Callback<CountriesResponse>() {
                @Override
                public void onResponse(Call<CountriesResponse> call, Response<CountriesResponse> response) {
                    if (responseHandler.isResponseValid(response)) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().isSuccess()) {
                            // Merges length limits from the response into the local countries list
                            // by matching phone code, applies the limits for the user's saved
                            // code, then caches the merged list on CurrentTrip so later opens skip
                            // the request.
                            for (Country country : countries) {
                                for (Country c : response.body().getCountry()) {
                                    if (TextUtils.equals(c.getCountryPhoneCode(), country.getCountryPhoneCode())) {
                                        country.setPhoneNumberLength(c.getPhoneNumberLength());
                                        country.setPhoneNumberMinLength(c.getPhoneNumberMinLength());

                                    }
                                }
                                if (TextUtils.equals(country.getCountryPhoneCode(), sessionPrefs.getCountryPhoneCode())) {
                                    phoneNumberLength = country.getPhoneNumberLength();
                                    phoneNumberMinLength = country.getPhoneNumberMinLength();
                                    setPhoneLengthFilter(phoneNumberLength);
                                }
                            }

                            CurrentTrip.getInstance().setCountryCodes(countries);
                        } else {
                            DialogUtils.showErrorMessage(response.body().getErrorCode(), ProfileActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CountriesResponse> call, Throwable t) {
                    AppLogger.logError(ProfileActivity.class.getSimpleName(), t);
                    DialogUtils.dismissProgressDialog();
                }
            });
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A pending camera or gallery URI means a photo edit was in progress, so the screen is put
        // back in edit mode to match.
        imageUri = savedInstanceState.getParcelable("picUri");

        if (imageUri != null) {
            setFieldsEnabled(true);
            editing = true;
            setToolbarIcon(AppCompatResources.getDrawable(this, R.drawable.ic_done_black_24dp), this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so the camera result can still be cropped when the activity was destroyed while
        // the camera app was in front.
        outState.putParcelable("picUri", imageUri);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after any other activity or dialog has left the foreground.
        registerSocketListener(this);
        connectSocket(this);
    }

    public void hideKeyboard() {
        // The keyboard is closed through the focused view's window token, so nothing happens when
        // no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void startCrop(Uri selectedImageUri) {
        // Launches the image cropper with guidelines on; its result arrives in onActivityResult
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(selectedImageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
    }

    private void openGallery() {
        // Any image type is accepted through GET_CONTENT; the chosen URI comes back with request
        // code 4.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 4);
    }

    private void dismissPermissionDialog() {
        // Clears the reference after dismissing, which lets the isShowing guards in the dialog
        // builders create a new dialog next time.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }
}
