/*
 * Shows and edits the signed-in user's profile: name, email, national ID (DNI), phone, new
 * password and picture. Fields start filled from stored preferences and stay read-only until the
 * toolbar icon switches to edit mode. A second tap validates the form and then takes one of two
 * paths. If the phone or its country code changed, the new number first goes through an OTP
 * activity. Otherwise the user confirms the current password in a dialog. Both paths end in one
 * multipart updateProfile request. The picture comes from the camera or gallery through a
 * permission check, a crop screen and compression, and the compressed file path is kept until that
 * request is sent.
 */
package com.obvivio.ui.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.obvivio.R;
import com.obvivio.models.datamodels.Country;
import com.obvivio.models.responsemodels.CountriesResponse;
import com.obvivio.models.responsemodels.UserDataResponse;
import com.obvivio.models.responsemodels.VerificationResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.components.dialog.CountryDialog;
import com.obvivio.ui.view.components.dialog.EnableDialog;
import com.obvivio.ui.view.components.dialog.PhotoDialog;
import com.obvivio.ui.view.components.dialog.VerifyAccountDialog;
import com.obvivio.ui.view.components.dialog.VerifyDetailDialog;
import com.obvivio.ui.view.interfaces.OTPListener;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.ImageCompression;
import com.obvivio.utils.ImageHelper;
import com.obvivio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity behind the profile screen. It also receives OTP callbacks through OTPListener and
 * routes every click, including the toolbar icon, through onClick.
 */
public class ProfileActivity extends BaseActivity implements OTPListener {
    private EditText etProfileFirstName, etProfileLastName, etProfileAddress, etProfileZipCode, etProfileEmail, etNewPassword, etRegisterDni;
    private PhotoDialog photoDialog;
    private VerifyDetailDialog verifyDetailDialog;
    private TextInputLayout tilPassword;
    private EnableDialog enableDialog;
    private ImageHelper imageHelper;
    private Uri picUri;
    /**
     * uploadImageFilePath stays empty until a cropped picture is chosen, and updateProfile
     * attaches a picture part only when it is non-empty. currentPassword is filled only by the
     * verify-account dialog.
     */
    private String uploadImageFilePath = "", currentPassword;
    private EditText etProfileContactNumber;
    private TextView tvProfileCountryCode;
    private ImageView ivProfileImage;
    private LinearLayout llNewPassword;
    private TextView btnChangePassword;
    /**
     * Edit-mode flag. It is false while the screen is read-only and true after the first toolbar
     * tap or after a restore with a pending picture.
     */
    private boolean isUpdate;
    private String tempContactNumber;
    private ArrayList<Country> codeArrayList;
    private CountryDialog countryDialog;
    /**
     * Maximum and minimum digit counts for the selected country. They stay zero until
     * getServicesCountry or setCountry fills them, and both the length filter and isValidate read
     * them.
     */
    private int phoneNumberLength, phoneNumberMinLength;
    /**
     * Request code used to launch OtpVerifyActivity, so onActivityResult can tell its result apart
     * from the picture request codes.
     */
    private static final int requestCodeOTP = 111;
    private String otpForSMS;
    /**
     * Email as stored before editing. After a successful save it is compared with the field to
     * decide whether email verification must follow.
     */
    private String email = "";
    private VerifyAccountDialog verifyDialog;

    /**
     * Builds the screen in a fixed order: bind views, fill them from preferences, lock them,
     * optionally apply OTP-flow values, then load phone length limits. Gender rows are always
     * hidden here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        initToolBar();
        setTitleOnToolbar(getString(R.string.text_profile));
        // Passing this as listener makes the icon's clicks arrive in onClick under
        // R.id.ivToolbarIcon.
        setToolbarRightSideIcon(AppCompatResources.getDrawable(this, R.drawable.ic_mode_edit_black_24dp), this);
        imageHelper = new ImageHelper(this);
        isUpdate = false;
        etProfileEmail = findViewById(R.id.etProfileEmail);
        etRegisterDni = findViewById(R.id.etRegisterDni);
        etProfileFirstName = findViewById(R.id.etProfileFirstName);
        etProfileLastName = findViewById(R.id.etProfileLastName);
        etProfileAddress = findViewById(R.id.etProfileAddress);
        etProfileZipCode =  findViewById(R.id.etProfileZipCode);
        etProfileContactNumber = findViewById(R.id.etProfileContactNumber);
        etNewPassword = findViewById(R.id.etNewPassword);
        tvProfileCountryCode =  findViewById(R.id.tvProfileCountryCode);
        ivProfileImage =  findViewById(R.id.ivProfileImage);
        llNewPassword = findViewById(R.id.llNewPassword);
        LinearLayout llSelectGender = findViewById(R.id.llSelectGender);
        LinearLayout llGender = findViewById(R.id.llGender);
        btnChangePassword = findViewById(R.id.btnChangePassword);
        tilPassword =  findViewById(R.id.tilPassword);
        TextView tvDeleteAccount = findViewById(R.id.tvDeleteAccount);
        tvProfileCountryCode.setOnClickListener(this);
        btnChangePassword.setOnClickListener(this);
        tvDeleteAccount.setOnClickListener(this);
        tvDeleteAccount.setText(Utils.underText(getString(R.string.text_delete_account)));
        // The password field starts disabled and empty, so updateProfile sends no new_password
        // unless the user presses the change button and types one.
        etNewPassword.setEnabled(false);
        etNewPassword.getText().clear();
        // Stored values are written before setEditable(false), so the fields show data and stay
        // locked.
        setProfileData();
        setEditable(false);
        // When the activity is opened again from the phone-change OTP flow, the form is refilled
        // from the extras and submitted at once.
        if (getIntent().getExtras() != null && getIntent().hasExtra("isFromChangephone")){
            fromOtp();
        }
        // Raw country list used by the code picker. getServicesCountry later merges server length
        // limits into these same objects.
        codeArrayList = parseContent.getRawCountryCodeList();
        getServicesCountry();
        // An account with a social ID has no password section.
        if (!TextUtils.isEmpty(preferenceHelper.getSocialId())) upDateUI();
        llSelectGender.setVisibility(View.GONE);
        llGender.setVisibility(View.GONE);
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // empty
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // empty
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restores the normal tint on the visibility toggle after isValidate set it to
                // CLEAR for a too-short password, so the toggle returns as soon as the user types
                // again.
                tilPassword.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.MULTIPLY);
            }
        });
        // Input filter for the first name. An empty source, which is a deletion, passes unchanged,
        // and a chunk made only of Latin letters, accented letters in the À–ÿ range or spaces
        // passes whole. A single disallowed character returns an empty string and is dropped. For
        // example, typing "a" keeps it and typing "3" inserts nothing.
        etProfileFirstName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals(""))
                return source;
            if (source.toString().matches("[a-zA-ZÀ-ÿ ]+"))
                return source;
            if (source.length() > 1) {
                return source.subSequence(0, source.length() - 1);
            }
            return "";
        }});
        // Same character filter as the first name, applied to the last name.
        etProfileLastName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals(""))
                return source;
            if (source.toString().matches("[a-zA-ZÀ-ÿ ]+"))
                return source;
            if (source.length() > 1) {
                return source.subSequence(0, source.length() - 1);
            }
            return "";
        }});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are registered again on every resume, so admin-approval and connectivity
        // callbacks reach this activity while it is in front.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // picUri is where the camera writes and where the crop starts from, so it is saved to
        // survive the activity being recreated while another app is open.
        outState.putParcelable("picUri", picUri);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A non-null restored picUri means a picture was being picked, so edit mode and the done
        // icon are restored to match.
        if ((picUri = savedInstanceState.getParcelable("picUri")) != null) {
            setEditable(true);
            isUpdate = true;
            setToolbarRightSideIcon(AppCompatResources.getDrawable(this, R.drawable.ic_done_black_24dp), this);
        }
    }

    /**
     * The first failing check in the chain sets the error, focuses its field and stops the chain.
     * The email check runs after the chain on its own and can replace the message. The form is
     * valid only when no message was set.
     */
    @Override
    protected boolean isValidate() {
        String errorMessage = null;

        if (TextUtils.isEmpty(etProfileFirstName.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_name);
            etProfileFirstName.requestFocus();
            etProfileFirstName.setError(errorMessage);
        } else if (!TextUtils.isEmpty(etNewPassword.getText().toString().trim()) && etNewPassword.getText().toString().trim().length() < 6) {
            etNewPassword.requestFocus();
            errorMessage = getString(R.string.msg_enter_valid_password);
            etNewPassword.setError(errorMessage);
            tilPassword.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.CLEAR);
        } else if (TextUtils.isEmpty(etProfileContactNumber.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_number);
            etProfileContactNumber.requestFocus();
            etProfileContactNumber.setError(errorMessage);
        } else if (etProfileContactNumber.getText().toString().length() > phoneNumberLength || etProfileContactNumber.getText().toString().length() < phoneNumberMinLength) {
            errorMessage = validPhoneNumberMessage(phoneNumberMinLength, phoneNumberLength);
            etProfileContactNumber.requestFocus();
            etProfileContactNumber.setError(errorMessage);
            } else if (!Utils.isValidDni(etRegisterDni.getText().toString())) {
            errorMessage = getString(R.string.msg_enter_dni);
            etRegisterDni.requestFocus();
            etRegisterDni.setError(errorMessage);

        }

        // Email is optional. It is checked only when something other than spaces was entered.
        if (!TextUtils.isEmpty(etProfileEmail.getText().toString().trim())
                && !Utils.eMailValidation(etProfileEmail.getText().toString().trim()))  {
            errorMessage = getString(R.string.msg_enter_valid_email);
            etProfileEmail.requestFocus();
            etProfileEmail.setError(errorMessage);
        }
        return TextUtils.isEmpty(errorMessage);
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivToolbarIcon:

                // Two-tap flow: in read-only mode the tap unlocks the fields and swaps in the done
                // icon. In edit mode it validates and submits.
                if (isUpdate) {
                    if (isValidate()) {
                        // A phone number or country code that differs from the stored one goes
                        // through the OTP request first. An unchanged contact goes straight to
                        // password confirmation.
                        if (!TextUtils.equals(etProfileContactNumber.getText().toString(), preferenceHelper.getContact()) || !TextUtils.equals(tvProfileCountryCode.getText().toString(), preferenceHelper.getCountryPhoneCode())) {
                            if (TextUtils.equals(tempContactNumber, tvProfileCountryCode.getText().toString() + etProfileContactNumber.getText().toString()))
                            openVerifyAccountDialog();
                            else
                                OTPVerify();
                        } else {
                            openVerifyAccountDialog();
                        }
                    }
                } else {
                    setEditable(true);
                    isUpdate = true;
                    setToolbarRightSideIcon(AppCompatResources.getDrawable(this, R.drawable.ic_done_black_24dp), this);
                }

                break;

                case R.id.btnChangePassword:
                    // Toggles the new-password field. Turning it off also clears the text, so a
                    // half-typed password is never sent.
                    if (etNewPassword.isEnabled()) {
                        etNewPassword.setEnabled(false);
                        btnChangePassword.setText(getString(R.string.text_change));
                        etNewPassword.getText().clear();
                    } else {
                        etNewPassword.setEnabled(true);
                        btnChangePassword.setText(getString(R.string.text_cancel));
                        etNewPassword.requestFocus();
                    }
                    break;

                case R.id.tvProfileCountryCode:
                    openCountryCodeDialog();
                    break;

                case R.id.tvDeleteAccount:
                    goToDeleteAccount();
                    break;
            }
        }

    /**
     * Fills the fields from preferences and takes the email snapshot used after saving. Glide
     * loads the stored picture at 200×200 and shows the ellipse placeholder until it is ready.
     */
    private void setProfileData() {
        etProfileFirstName.setText(preferenceHelper.getFirstName());
        etProfileLastName.setText(preferenceHelper.getLastName());
        etProfileAddress.setText(preferenceHelper.getAddress());
        etProfileEmail.setText(preferenceHelper.getEmail());
        etRegisterDni.setText(preferenceHelper.getDni());
        email = preferenceHelper.getEmail();
        etProfileContactNumber.setText(preferenceHelper.getContact());
        tvProfileCountryCode.setText(preferenceHelper.getCountryPhoneCode());
        Glide.with(this)
                .load(preferenceHelper.getProfilePic())
                .dontAnimate()
                .placeholder(R.drawable.ellipse)
                .override(200, 200)
                .into(ivProfileImage);
    }

    /**
     * Reads the values carried by the OTP-flow intent; the local email shadows the field, so the
     * stored snapshot is kept. Each empty value falls back to the stored one before the profile is
     * submitted without the password dialog.
     */
    private void fromOtp() {
        String countryCode, name, last_name, email, phone, dni;
        if (getIntent().getExtras() != null) {
            name = getIntent().getExtras().getString("name");
            last_name = getIntent().getExtras().getString("last_name");
            email = getIntent().getExtras().getString("email", "");
            countryCode = getIntent().getExtras().getString("country");
            phone = getIntent().getExtras().getString("phone");
            dni = getIntent().getExtras().getString("dni");
        } else {
            name = "";
            last_name = "";
            email = "";
            countryCode = "";
            phone = "";
            dni = "";
        }
        etProfileFirstName.setText(name.isEmpty() ? preferenceHelper.getFirstName() : name);
        etProfileLastName.setText(last_name.isEmpty() ? preferenceHelper.getLastName() : last_name);
        etProfileEmail.setText(email.isEmpty() ? preferenceHelper.getEmail() : email);
        etRegisterDni.setText(dni.isEmpty() ? preferenceHelper.getDni() : dni);
        tvProfileCountryCode.setText(countryCode.isEmpty() ? preferenceHelper.getCountryPhoneCode() : countryCode);
        etProfileContactNumber.setText(phone.isEmpty() ? preferenceHelper.getContact() : phone);
        updateProfile();
    }

    /**
     * Hides the password section, used for social-login accounts.
     */
    private void upDateUI() {
        llNewPassword.setVisibility(View.GONE);
    }

    /**
     * Gallery picker for any image type. Its result comes back under request code 4.
     */
    private void choosePhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 4);
    }
    /*--------------For Crop Image-------------*/
    private void beginCrop(Uri source) {
        CropImage.activity(source)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
    }

    private void setProfileImage(Uri outputUri) {
        Glide.with(this)
                .load(outputUri)
                .fallback(R.drawable.ellipse)
                .into(ivProfileImage);
    }

    /**
     * On success the upload path is first set to the uncompressed file and replaced by the
     * compressed file once compression reports back. The preview also changes only then. A submit
     * before that moment sends the uncompressed file. A cancelled crop changes nothing.
     */
    private void handleCrop(int resultCode, Intent result) {
        CropImage.ActivityResult cropResult = CropImage.getActivityResult(result);
        if (resultCode == Activity.RESULT_OK) {
            uploadImageFilePath = imageHelper.getRealPathFromURI(cropResult.getUri());
            ImageCompression imageCompression = new ImageCompression(this);
            imageCompression.setImageCompressionListener(compressionPath -> {
                setProfileImage(cropResult.getUri());
                ProfileActivity.this.uploadImageFilePath = compressionPath;
            });
            imageCompression.execute(uploadImageFilePath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // A crop error is shown as a toast with the error's message.
            Utils.showToast(cropResult.getError().getMessage(), this);
        }
    }
    /*-------- For Handling Image capturing and getting result ------------*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3: // back from permission settings
                openPhotoDialog();
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                handleCrop(resultCode, data);
                break;
            case 4: // gallery
                onSelectFromGalleryResult(data);
                break;
            case 5: // camera
                if (resultCode == Activity.RESULT_OK) {
                    onCaptureImageResult();
                }
                break;

                case requestCodeOTP:
                if (resultCode == 1)
                    updateProfile();
                break;
            default:
                break;
        }
    }

    /**
     * A gallery result without data, for example a cancelled pick, is ignored. Otherwise the
     * chosen Uri becomes picUri and is cropped.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            picUri = data.getData();
            beginCrop(picUri);
        }
    }

    /**
     * picUri was set by takePhotoFromCamera before launch, and the camera app has written the
     * photo into it.
     */
    private void onCaptureImageResult() {
        beginCrop(picUri);
    }
    /*--------------For Create image file to capture------------*/
    private void takePhotoFromCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        picUri = FileProvider.getUriForFile(this, "com.obvivio.provider", imageHelper.createImageFile());
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppLog.log("URI", picUri.toString());
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        startActivityForResult(takePictureIntent, 5);
    }

    /*--------------For updateProfile API Calling-------------*/
    private void updateProfile() {
        HashMap<String, RequestBody> map = new HashMap<>();
        hideKeyPad();
        Utils.showCustomProgressDialog(this, false);
        map.put("token", ApiClient.makeTextRequestBody(preferenceHelper.getSessionToken()));
        map.put("user_id", ApiClient.makeTextRequestBody(preferenceHelper.getUserId()));
        if (!etProfileFirstName.getText().toString().trim().isEmpty())
            map.put("first_name", ApiClient.makeTextRequestBody(etProfileFirstName.getText().toString()));
        if (!etProfileLastName.getText().toString().trim().isEmpty())
            map.put("last_name", ApiClient.makeTextRequestBody(etProfileLastName.getText().toString()));
        if (!etNewPassword.getText().toString().trim().isEmpty())
             map.put("new_password", ApiClient.makeTextRequestBody(etNewPassword.getText().toString()));
        if (!tvProfileCountryCode.getText().toString().trim().isEmpty())
            map.put("country_phone_code", ApiClient.makeTextRequestBody(tvProfileCountryCode.getText().toString()));
        if (!etProfileContactNumber.getText().toString().trim().isEmpty())
            map.put("phone", ApiClient.makeTextRequestBody(etProfileContactNumber.getText().toString()));
        if (!etProfileEmail.getText().toString().trim().isEmpty()) {
                map.put("email", ApiClient.makeTextRequestBody(etProfileEmail.getText().toString().trim()));
        }
        if (!etRegisterDni.getText().toString().trim().isEmpty()) {
            map.put("dni", ApiClient.makeTextRequestBody(etRegisterDni.getText().toString()));
        }

        // Password accounts send the password typed in the verify dialog, and social accounts send
        // an empty old_password.
        if (TextUtils.isEmpty(preferenceHelper.getSocialId()))
            map.put("old_password", ApiClient.makeTextRequestBody(currentPassword));
        else
            map.put("old_password", ApiClient.makeTextRequestBody(""));

        Call<UserDataResponse> call;
        if (!TextUtils.isEmpty(uploadImageFilePath))
            call = ApiClient.getClient(this).create(ApiInterface.class).updateProfile(ApiClient.makeMultipartRequestBody(this, uploadImageFilePath, "pictureData"), map);
        else
            call = ApiClient.getClient(this).create(ApiInterface.class).updateProfile(null, map);

        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                Utils.hideCustomProgressDialog();
                // The saved data is applied only when the response is successful and saveUserData
                // accepts the body. Then analytics events fire and the screen closes or moves to
                // email verification.
                if (parseContent.isSuccessful(response)) {
                    if (response.body() != null && parseContent.saveUserData(response.body(), false, true)) {
                        CleverTapUtils.createProfile(getApplication(), ProfileActivity.this, CurrentTrip.Companion.getInstance(), response.body().getUserData(), 1, preferenceHelper);
                        callEventCleverTap("Changed_Profile");
                        // The password event is sent only when a new password was typed.
                        if (!TextUtils.isEmpty(etNewPassword.getText().toString())) {
                            callEventCleverTap("Changed_Password");
                        }
                        String  str = etProfileEmail.getText().toString();

                        if(!etProfileEmail.getText().toString().trim().isEmpty() && !email.equals(str)){
                            goToVerify();
                        } else {
                            onBackPressed();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                Utils.hideCustomProgressDialog();
                AppLog.throwable("ProfileActivity", t);
            }
        });
    }
    /*-------CAMERA---PERMISSION-----------*/
    private boolean validatePermissionsMultimedia() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED);
        }
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * When permissions are missing, they are requested with code 3 and the answer goes to
     * onRequestPermissionsResult. When all are granted, the camera/gallery chooser opens.
     */
    protected void openPhotoDialog() {
        if (validatePermissionsMultimedia()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, 3);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
            }
        } else {
            photoDialog = new PhotoDialog(this) {
                @Override
                public void clickedOnCamera() {
                    photoDialog.dismiss();
                    takePhotoFromCamera();
                }

                @Override
                public void clickedOnGallery() {
                    photoDialog.dismiss();
                    choosePhotoFromGallery();
                }
            };
            photoDialog.show();
        }
    }

    /**
     * Locks or unlocks the form together. Email gets touch focus only for accounts without a
     * social ID, and DNI stays locked for loyalty users even in edit mode.
     */
    private void setEditable(boolean isEditAble) {
        etProfileFirstName.setEnabled(isEditAble);
        etProfileLastName.setEnabled(isEditAble);
        etProfileAddress.setEnabled(isEditAble);
        etProfileContactNumber.setEnabled(isEditAble);
        etProfileZipCode.setEnabled(isEditAble);
        tvProfileCountryCode.setEnabled(isEditAble);
        etProfileEmail.setEnabled(isEditAble);
        if (TextUtils.isEmpty(preferenceHelper.getSocialId()))
        etProfileEmail.setFocusableInTouchMode(isEditAble);
        etProfileFirstName.setFocusableInTouchMode(isEditAble);
        etProfileLastName.setFocusableInTouchMode(isEditAble);
        etProfileAddress.setFocusableInTouchMode(isEditAble);
        etProfileContactNumber.setFocusableInTouchMode(isEditAble);
        etProfileZipCode.setFocusableInTouchMode(isEditAble);
        etRegisterDni.setEnabled(isEditAble && !preferenceHelper.getIsUserLoyalty());
        etRegisterDni.setFocusableInTouchMode(isEditAble && !preferenceHelper.getIsUserLoyalty());
        if (isEditAble)  etProfileFirstName.requestFocus();
        btnChangePassword.setEnabled(isEditAble);
        tilPassword.setEnabled(isEditAble);
        // The listener keeps the isEditAble value of this call and is replaced on each call. A tap
        // opens the photo chooser in edit mode and otherwise shows the stored picture.
        ivProfileImage.setOnClickListener(view -> {
            if (isEditAble) {
                openPhotoDialog();
            } else {
                showImageProfileDialog(preferenceHelper.getProfilePic());
            }
        });
    }

    /**
     * Selecting a country clears the number, since the new country's length limits may not fit it.
     * The soft keyboard is then shown again.
     */
    private void openCountryCodeDialog() {
        countryDialog = null;
        countryDialog = new CountryDialog(this, codeArrayList) {
            @Override
            public void onSelect(int position, ArrayList<Country> filterCountry) {
                etProfileContactNumber.getText().clear();
                setCountry(filterCountry.get(position));
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                countryDialog.dismiss();
            }
        };
        countryDialog.show();
    }

    /**
     * Applies the selected country's minimum and maximum digits to validation and to the input
     * filter, then shows its code.
     */
    private void setCountry(Country country) {
        phoneNumberLength = country.getPhoneNumberLength();
        phoneNumberMinLength = country.getPhoneNumberMinLength();
        setContactNoLength(phoneNumberLength);
        tvProfileCountryCode.setText(country.getCountryPhoneCode());
    }

    /**
     * Replaces every filter on the contact field with a single maximum-length filter.
     */
    private void setContactNoLength(int length) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(length);
        etProfileContactNumber.setFilters(fArray);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Hides the keyboard only when some view has focus, because its window token is needed.
     */
    public void hideKeyPad() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * An empty result array, which happens when the request is cancelled, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            switch (requestCode) {

                case 3:
                    goWithCameraAndStoragePermission(grantResults);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * All permissions are checked again first, and if they are now granted the chooser opens.
     * Otherwise the first two results are checked in request order. If a rationale can still be
     * shown, the retry dialog opens. If not, the user chose not to be asked again, and the
     * settings dialog opens.
     */
    private void goWithCameraAndStoragePermission(int[] grantResults) {
        if (!validatePermissionsMultimedia()) {
            openPhotoDialog();
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // For First Deny Case
                openCameraPermissionDialog();
            } else {
                // For Don't Ask Again
                closedPermissionDialog();
                openPermissionNotifyDialog();
            }
        } else if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // For First Deny Case
                openCameraPermissionDialog();
            } else {
                // For Don't Ask Again
                closedPermissionDialog();
                openPermissionNotifyDialog();
            }
        }
    }

    /**
     * Reuses a showing dialog instead of stacking another. Retry requests the permissions again
     * with code 3, so the answer comes back to onRequestPermissionsResult.
     */
    private void openCameraPermissionDialog() {
        if (enableDialog != null && enableDialog.isShowing()) {
            return;
        }
        enableDialog = new EnableDialog(this, getResources().getString(R.string.msg_reason_for_camera_permission), getString(R.string.text_i_am_sure), getString(R.string.text_re_try)) {
            @Override
            public void doWithDisable() {
                closedPermissionDialog();
            }

            @Override
            public void doWithEnable() {
                ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                closedPermissionDialog();
            }
        };
        enableDialog.show();
    }

    /**
     * Clearing the reference lets the next open call create a new dialog.
     */
    private void closedPermissionDialog() {
        if (enableDialog != null && enableDialog.isShowing()) {
            enableDialog.dismiss();
            enableDialog = null;
        }
    }

    /**
     * Password accounts must confirm their current password before saving. An empty entry shows a
     * toast and leaves the dialog open. Social accounts submit directly.
     */
    private void openVerifyAccountDialog() {
        if (TextUtils.isEmpty(preferenceHelper.getSocialId())) {
            verifyDialog = new VerifyAccountDialog(this, getResources().getString(R.string.text_verify_account), getResources().getString(R.string.text_yes), getResources().getString(R.string.text_no), getResources().getString(R.string.text_pass_current_hint), false) {
                @Override
                public void doWithEnable(EditText etPass) {
                    currentPassword = etPass.getText().toString();
                    if (!TextUtils.isEmpty(currentPassword)) {
                        verifyDialog.dismiss();
                        updateProfile();
                    } else {
                        Utils.showToast(getString(R.string.msg_enter_password), ProfileActivity.this); 
                    }
                }

                @Override
                public void doWithDisable() {
                    dismiss();
                }

                @Override
                public void clickOnText() {
                    dismiss();
                }
            };
            verifyDialog.show();
        } else
            updateProfile();
    }

    /**
     * Sends the new phone and code as JSON with type 1. On success it keeps otpForSMS and opens
     * the OTP activity, and a failed response shows the server error code. A JSONException can
     * only come from building the object.
     */
    private void OTPVerify() {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", etProfileContactNumber.getText());
            object.put("country_phone_code", tvProfileCountryCode.getText().toString());
            object.put("type", 1);
            Utils.showCustomProgressDialog(this, false);
            ApiClient.getClient(this).create(ApiInterface.class).verification(ApiClient.makeJSONRequestBody(object)).enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    Utils.hideCustomProgressDialog();
                    if (parseContent.isSuccessful(response)) {
                        VerificationResponse verificationResponse = response.body();
                        if (verificationResponse != null) {
                            if (verificationResponse.isSuccess()) {
                                Utils.hideCustomProgressDialog();
                                otpForSMS = verificationResponse.getOtpForSMS();
                                openOTPVerifyDialog();
                            } else {
                                Utils.hideCustomProgressDialog();
                                Utils.showErrorToast(verificationResponse.getErrorCode(), ProfileActivity.this);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable("ProfileActivity", t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("RegisterActivity", e);
        }
    }

    /**
     * Passes the whole form to OtpVerifyActivity, with isFromChangephone set, so the values can
     * return to this screen. The result arrives under requestCodeOTP.
     */
    private void openOTPVerifyDialog() {
        Intent intent = new Intent(this, OtpVerifyActivity.class);
        Country country = new Country();
        country.setCountryPhoneCode(tvProfileCountryCode.getText().toString());
        country.setCountryName(preferenceHelper.getCountry());
        intent.putExtra("name", etProfileFirstName.getText().toString());
        intent.putExtra("last_name", etProfileLastName.getText().toString());
        intent.putExtra("email", etProfileEmail.getText().toString());
        intent.putExtra("dni", etRegisterDni.getText().toString());
        intent.putExtra("country", country);
        intent.putExtra("phone", etProfileContactNumber.getText().toString());
        intent.putExtra("otpForSMS", otpForSMS);
        intent.putExtra("isOpenForResult", false);
        intent.putExtra("isFromChangephone", true);
        intent.putExtra("otp_method", "sms");
        intent.putExtra("is_verified", false);
        startActivityForResult(intent, requestCodeOTP);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Closes the no-connection dialog when the network returns and shows the no-connection sheet
     * when it is lost.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    /**
     * Closes or opens the GPS dialog as location availability changes.
     */
    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    /**
     * Finds the length limits for the stored country code. A cached list in CurrentTrip is used
     * directly. Otherwise the countries are fetched, their limits merged by phone code into the
     * raw list, and the list is cached so later screens skip the request.
     */
    private void getServicesCountry() {
        if (CurrentTrip.Companion.getInstance().getCountryCodes() != null) {
            for (Country country : CurrentTrip.Companion.getInstance().getCountryCodes()) {
                if (TextUtils.equals(country.getCountryPhoneCode(), preferenceHelper.getCountryPhoneCode())) {
                    phoneNumberLength = country.getPhoneNumberLength();
                    phoneNumberMinLength = country.getPhoneNumberMinLength();
                    setContactNoLength(phoneNumberLength);
                    break;
                }
            }
        } else {
            Utils.showCustomProgressDialog(this, false);
            ApiClient.getClient(this).create(ApiInterface.class).getCountries().enqueue(new Callback<CountriesResponse>() {
                @Override
                public void onResponse(Call<CountriesResponse> call, Response<CountriesResponse> response) {
                    Utils.hideCustomProgressDialog();
                    if (parseContent.isSuccessful(response) && response.body() != null) {
                        if (response.body().isSuccess()) {
                            // Every raw country is compared with every server country by phone
                            // code. For example, a raw "+34" takes the limits of the server's
                            // "+34" entry, and the stored code then sets the active limits.
                            for (Country country : codeArrayList) {
                                for (Country response1 : response.body().getCountry()) {
                                    if (TextUtils.equals(response1.getCountryPhoneCode(), country.getCountryPhoneCode())) {
                                        country.setPhoneNumberLength(response1.getPhoneNumberLength());
                                        country.setPhoneNumberMinLength(response1.getPhoneNumberMinLength());
                                    }
                                }
                                if (TextUtils.equals(country.getCountryPhoneCode(), preferenceHelper.getCountryPhoneCode())) {
                                    phoneNumberLength = country.getPhoneNumberLength();
                                    phoneNumberMinLength = country.getPhoneNumberMinLength();
                                    setContactNoLength(phoneNumberLength);
                                }
                            }
                            CurrentTrip.Companion.getInstance().setCountryCodes(codeArrayList);
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), ProfileActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CountriesResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable("ProfileActivity", t);
                }
            });
        }
    }

    /**
     * Admin approval and decline are passed to the shared handlers.
     */
    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    /**
     * Shown after a permanent denial. Exit cancels and closes every activity in the task. Settings
     * opens the permission screen with code 3, so coming back re-runs openPhotoDialog.
     */
    private void openPermissionNotifyDialog() {
        if (enableDialog != null && enableDialog.isShowing()) {
            return;
        }
        enableDialog = new EnableDialog(this, getResources().getString(R.string.msg_permission_notification), getResources().getString(R.string.text_exit_caps), getResources().getString(R.string.text_settings)) {
            @Override
            public void doWithDisable() {
                closedPermissionDialog();
                setResult(RESULT_CANCELED);
                finishAffinity();
            }

            @Override
            public void doWithEnable() {
                closedPermissionDialog();
                startActivityForResult(getIntentForPermission(), 3);
            }
        };
        enableDialog.show();
    }

    /**
     * A received OTP is forwarded only while the detail dialog exists and is showing. Otherwise it
     * is dropped.
     */
    @Override
    public void otpReceived(String otp) {
        if (verifyDetailDialog != null && verifyDetailDialog.isShowing()) {
            verifyDetailDialog.notifyDataSetChange(otp);
        }
    }
    /**
     * Sends the given action as an analytics event with the current trip and preferences.
     */
    private void callEventCleverTap(String action) {
        CleverTapUtils.eventAction(this, action, CurrentTrip.Companion.getInstance(), preferenceHelper, null, null, null, false, false);
    }
}
