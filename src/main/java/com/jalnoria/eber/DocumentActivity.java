/*
 * Lists the signed-in user's required documents from the server and lets the user open one row in
 * a dialog to enter a unique code, pick an expiry date and attach an image from the camera or
 * gallery before uploading it as a multipart request. A tap on a list row opens
 * showDocumentDialog. Its image view leads through permission checks to the camera or gallery, and
 * onActivityResult routes the picked image back into loadImagePreview. imagePath, imageUri and
 * expiredDate are activity fields shared by the dialog, the pickers and uploadDocument, so they
 * are reset each time a dialog opens and cleared again after a checked upload response. The submit
 * button moves on only when the stored all-documents-uploaded flag equals 1.
 */
package com.jalnoria.eber;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.adapter.DocumentAdapter;
import com.jalnoria.eber.components.ConfirmDialog;
import com.jalnoria.eber.components.ConfirmTopUpDialog;
import com.jalnoria.eber.components.ImageSourceDialog;
import com.jalnoria.eber.components.MyAppTitleFontTextView;
import com.jalnoria.eber.components.MyFontButton;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.listeners.ItemClickListener;
import com.jalnoria.eber.listeners.RecyclerTouchListener;
import com.jalnoria.eber.models.datamodels.Document;
import com.jalnoria.eber.models.responsemodels.DocumentResponse;
import com.jalnoria.eber.utils.AppConstants;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.jalnoria.eber.utils.ImageEncodeTask;
import com.jalnoria.eber.utils.ImageFileHelper;
import com.jalnoria.eber.utils.ImageLoader;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiResponseChecker;
import com.jalnoria.eber.network.ApiService;
import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private MyFontButton submitButton;
    /**
     * Creates the file the camera writes into; it is built in onCreate, before any picker can run.
     */
    public ImageFileHelper imageFileHelper;

    private ArrayList<Document> documents;
    private DocumentAdapter documentAdapter;
    /**
     * Uri of the current image: the camera's output target before capture, or the gallery result.
     * It is saved under "picUri" so a capture still resolves if the activity is recreated while
     * the camera runs.
     */
    private Uri imageUri;
    private ImageSourceDialog imageSourceDialog;
    /**
     * One slot shared by the rationale dialog and the settings dialog; both show methods return
     * early while it is showing, so only one is on screen at a time.
     */
    private ConfirmTopUpDialog permissionDialog;
    private ConfirmDialog logoutDialog;
    /**
     * Upload dialog for a single row; the view fields below belong to it and are rebound each time
     * it is built.
     */
    private Dialog documentDialog;
    private ImageView documentImageView;
    private MyAppTitleFontTextView documentTitleView;

    private MyFontEdittextView documentNumberEdit, expireDateEdit;
    private TextInputLayout documentNumberLayout;
    /**
     * Local path of the chosen image, empty when none is chosen; it is replaced by the path
     * ImageEncodeTask reports once encoding finishes.
     */
    private String imagePath = "";
    /**
     * Expiry in the server pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z', or empty when no date applies or
     * none has been chosen yet.
     */
    private String expiredDate;
    /**
     * True when the screen was opened from the drawer; onBackPressed uses it to choose between
     * going back and offering logout.
     */
    private boolean isDrawerOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        initToolBar();
        setTitleOnToolBar(getResources().getString(R.string.text_Document));
        submitButton = findViewById(R.id.btnSubmitDocument);
        submitButton.setOnClickListener(this);
        imageFileHelper = new ImageFileHelper(this);
        // The list and adapter must exist before fetchDocuments, because its callback adds into
        // documents and notifies documentAdapter.
        setupRecyclerView();
        fetchDocuments();
        if (getIntent() != null) {
            // getExtras() is read directly, so callers must start this activity with extras;
            // getBoolean yields false when the key is absent.
            isDrawerOpen = getIntent().getExtras().getBoolean("is_click_inside_drawer");
        }
    }

    /**
     * Used when a denial came back without a rationale. Exit closes every activity in the task
     * through finishAffinity. Settings starts getSettingsIntent for the given code, and code 3 in
     * onActivityResult then re-runs checkCameraPermissionAndPick.
     */
    private void showSettingsPermissionDialog(final int requestCode) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new ConfirmTopUpDialog(this,
                getResources().getString(R.string.msg_permission_notification),
                getResources().getString(R.string.text_exit_caps),
                getResources().getString(R.string.text_settings)) {
            @Override
            public void onNegativeClick() {
                dismissPermissionDialog();
                finishAffinity();
            }

            @Override
            public void onPositiveClick() {
                dismissPermissionDialog();
                startActivityForResult(getSettingsIntent(), requestCode);
            }
        };
        permissionDialog.show();
    }

    /**
     * Passes the Uri of a freshly created empty file as EXTRA_OUTPUT so the camera writes the full
     * image there. The Uri is kept in imageUri because the result Intent for code 5 is never read.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // With a FileProvider, a content Uri under the package-name authority is used, and
        // read/write grants let the camera app write to it; otherwise a plain file Uri is passed.
        if (DialogUtils.shouldUseFileProvider()) {
            imageUri = FileProvider.getUriForFile(this,
                    getPackageName(), imageFileHelper.createImageFile());
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(imageFileHelper.createImageFile());
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, 5);
    }

    /**
     * Lets any ACTION_GET_CONTENT handler return an image; the chosen Uri arrives in
     * onActivityResult with code 4.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 4);
    }

    /**
     * Explains why camera and storage access are needed. Retry requests both again with code 3,
     * whose answer reaches handlePermissionResult; the other button only closes the dialog.
     */
    private void showCameraPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new ConfirmTopUpDialog(this,
                getResources()
                        .getString(R.string.msg_reason_for_camera_permission),
                getString(R.string.text_i_am_sure),
                getString(R.string.text_re_try)) {
            @Override
            public void onNegativeClick() {
                dismissPermissionDialog();
            }

            @Override
            public void onPositiveClick() {
                ActivityCompat
                        .requestPermissions(DocumentActivity.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                3);
                dismissPermissionDialog();
            }
        };
        permissionDialog.show();
    }

    /**
     * Posts user_id and the session token as JSON behind a non-cancelable progress dialog and
     * appends the returned documents to the list the adapter shows.
     */
    private void fetchDocuments() {
        DialogUtils.showCustomProgressDialog(this,
                getResources().getString(R.string.msg_waiting_for_get_documents), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            Call<DocumentResponse> apiCall = ApiClient.getClient().create
                    (ApiService.class).getDocuments(ApiClient.makeJsonRequestBody(jsonObject));
            apiCall.enqueue(new Callback<DocumentResponse>() {
                @Override
                public void onResponse(Call<DocumentResponse> apiCall,
                              Response<DocumentResponse> apiResponse) {
                    if (responseChecker.isSuccessful(apiResponse)) {
                        // Once the HTTP response passes responseChecker, the body's own success
                        // flag decides between a document list and an error code shown as a toast.
                        if (apiResponse.body().isSuccess()) {
                            documents.addAll(apiResponse.body().getDocuments());
                            // An empty list means nothing has to be uploaded, so the flag is
                            // stored as 1 and the user goes straight to the next screen.
                            if (documents.size() == 0) {
                                preferenceHelper.putAllDocumentsUploaded(1);
                                DocumentActivity.this.proceedToNextScreen();
                            } else {
                                documentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            DialogUtils.showErrorToast(apiResponse.body().getErrorCode(),
                                    DocumentActivity.this);
                        }
                        DialogUtils.removeCustomProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<DocumentResponse> apiCall, Throwable t) {
                    AppLogger.handleThrowable(DocumentActivity.class.getSimpleName(),
                            t);
                    DialogUtils.removeCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            // Only JSONObject.put can throw here, and in that case no request is sent.
            AppLogger.handleException("DOCUMENT_ACTIVITY", e);
        }
    }

    /**
     * Yes closes the dialog and calls logout; No only closes it.
     */
    protected void showLogoutDialog() {
        logoutDialog = new ConfirmDialog(this, getString(R.string.text_logout),
                getString(R.string.msg_are_you_sure),
                getString(R.string.text_yes),
                getString(R.string.text_no)) {
            @Override
            public void onNegativeClick() {
                logoutDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                logoutDialog.dismiss();
                logout();
            }
        };
        logoutDialog.show();
    }

    /**
     * The field is cleared after dismissing so the next show call's isShowing check builds a new
     * dialog.
     */
    private void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * Resolves the file behind the camera Uri stored before capture, records its path, and then
     * starts encoding and the preview.
     */
    private void handleCameraResult() {
        imagePath = ImageFileHelper.getFileFromUri(this,
                getContentResolver(), imageUri).getPath();
        loadImagePreview(imageUri);
    }

    /**
     * Every code-3 request lists CAMERA first and READ_EXTERNAL_STORAGE second, so index 0 is
     * camera and index 1 is storage. Granted storage leads back to checkCameraPermissionAndPick.
     * Otherwise the denied entry picks the rationale dialog when the system says to show one, or
     * the settings dialog. Example: both denied with no rationale gives {DENIED, DENIED}; index 1
     * is not granted, index 0 is denied, and the rationale is false, so the settings dialog
     * appears.
     */
    private void handlePermissionResult(int[] grantResults) {
        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            checkCameraPermissionAndPick();
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat
                    .shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                showCameraPermissionDialog();
            } else {
                dismissPermissionDialog();
                showSettingsPermissionDialog(3);
            }
        } else if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat
                    .shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showCameraPermissionDialog();
            } else {
                dismissPermissionDialog();
                showSettingsPermissionDialog(3);
            }
        }
    }

    private void handleGalleryResult(Intent data) {
        // A null Intent, such as when the user backs out of the picker, leaves the current image
        // unchanged.
        if (data != null) {
            imageUri = data.getData();
            imagePath = ImageFileHelper.getFileFromUri(this,
                    getContentResolver(), imageUri).getPath();
            loadImagePreview(imageUri);
        }
    }

    /**
     * Encodes the current imagePath in ImageEncodeTask. When the encoded path arrives and the
     * upload dialog is still showing, that path replaces imagePath and the picked Uri is shown at
     * 200x200, with the ellipse drawable on error. If the dialog has closed by then, the result is
     * dropped.
     */
    private void loadImagePreview(final Uri uri) {
        new ImageEncodeTask(this).setListener(new ImageEncodeTask.OnImageEncodedListener() {
            @Override
            public void onImageEncoded(String imagesPath) {
                if (documentDialog != null && documentDialog.isShowing()) {
                    imagePath = imagesPath;
                    ImageLoader.with(DocumentActivity.this).
                            load(uri).error(R.drawable.ellipse).override(200, 200).
                            into(documentImageView);
                }
            }
        }).execute(new String[]{imagePath});
    }

    /**
     * Builds the upload dialog for the row at updatePosition, fills in the name, the current
     * picture, the expiry and the code, and validates the input before calling uploadDocument.
     * Returning early while a dialog is showing keeps repeated taps from stacking dialogs.
     */
    private void showDocumentDialog(final int updatePosition) {
        if (documentDialog != null && documentDialog.isShowing()) {
            return;
        }
        // The submit listener captures this document, so its checks use this row's isIsUniqueCode
        // and isIsExpiredDate flags.
        Document document = documents.get(updatePosition);
        // Reset so a date or image from a previously opened row is never submitted for this one.
        expiredDate = "";
        imagePath = "";
        imageUri = null;
        documentDialog = new Dialog(this);
        documentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        documentDialog.setContentView(R.layout.dialog_document_upload);
        documentImageView = documentDialog.findViewById(R.id.ivDocumentImage);
        documentNumberEdit = documentDialog.findViewById(R.id.etDocumentNumber);
        expireDateEdit = documentDialog.findViewById(R.id.etExpireDate);
        documentNumberLayout = documentDialog.findViewById(R.id.tilDocumentNumber);
        documentTitleView = documentDialog.findViewById(R.id.tvDocumentTitle);

        documentTitleView.setText(document.getName());
        // The picture already on the server is loaded by prefixing IMAGE_BASE_URL to the stored
        // path; the ellipse drawable shows while loading and on failure.
        ImageLoader.with(this).load(AppConstants.IMAGE_BASE_URL + document.getDocumentPicture()).error(R.drawable.ellipse).override(200, 200).placeholder(R.drawable.ellipse).into(documentImageView);
        // Only documents with an expiry show the date field. The server date is reformatted for
        // display, then parsed back and shifted to build expiredDate.
        if (document.isIsExpiredDate()) {
            expireDateEdit.setVisibility(View.VISIBLE);
            try {
                expireDateEdit.setText(ApiResponseChecker.getInstance().
                        dateFormat
                        .format(ApiResponseChecker.getInstance().webDateFormat.parse(document.getExpiredDate())));

                // Parsing the display text makes the server value match what the user sees.
                // 86399000 ms is 23 h 59 min 59 s, so a date parsed as midnight becomes 23:59:59
                // of the same day.
                Date expiredDataTime = responseChecker.dateFormat.parse(expireDateEdit.getText().toString());
                // Move to the last second of the expiry day
                expiredDataTime.setTime(expiredDataTime.getTime() + 86399000L);
                // 'Z' is a quoted literal and no time zone is set, so the fields come from the
                // device's default zone.
                expiredDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(expiredDataTime);
            } catch (ParseException e) {
                // On a parse failure expiredDate stays empty, so submitting a document that needs
                // an expiry asks for a date.
                AppLogger.handleException(TAG, e);
            }
        }
        // Only documents that use a unique code show the number field, but uploadDocument sends
        // the field's text in every case.
        if (document.isIsUniqueCode()) {
            documentNumberLayout.setVisibility(View.VISIBLE);
            documentNumberEdit.setText(document.getUniqueCode());
        }

        // Runs three checks in order: a code is present when one is required; an expiry is present
        // when required and not in the past; an image was just picked or is already on the server.
        // The first failing check shows its toast and keeps the dialog open.
        documentDialog.findViewById(R.id.btnDialogDocumentSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date expiredDataTime = null;
                if (!TextUtils.isEmpty(expiredDate)) {
                    try {
                        // A parse failure leaves expiredDataTime null, which isExpired treats as
                        // not expired.
                        expiredDataTime = responseChecker.dateFormat.parse(expiredDate);
                    } catch (ParseException e) {
                        AppLogger.handleException(TAG, e);
                    }
                }
                if (TextUtils.isEmpty(documentNumberEdit.getText().toString().trim()) && document.isIsUniqueCode()) {
                    DialogUtils.showToast(getResources().
                            getString(R.string.msg_plz_enter_document_unique_code), DocumentActivity.this);
                } else if ((TextUtils.isEmpty(expiredDate) && document.isIsExpiredDate()) || (isExpired(expiredDataTime))) {
                    DialogUtils.showToast(getResources().
                            getString(R.string.msg_plz_enter_document_expire_date), DocumentActivity.this);
                } else if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(document.getDocumentPicture())) {
                    DialogUtils.showToast(getResources().
                            getString(R.string.msg_plz_select_document_image), DocumentActivity.this);
                } else {
                    // Once the dialog is dismissed, a late ImageEncodeTask result fails its
                    // isShowing check and no longer changes imagePath.
                    documentDialog.dismiss();
                    uploadDocument(expiredDate, documentNumberEdit.getText().toString(), document.getId(), updatePosition);
                    // The value has already been passed to uploadDocument as an argument, so
                    // clearing the field does not affect this upload.
                    expiredDate = "";
                }
            }
        });
        documentDialog.findViewById(R.id.btnDialogDocumentCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                documentDialog.dismiss();
            }
        });
        documentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermissionAndPick();
            }
        });

        expireDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExpiryDatePicker();
            }
        });
        // The dialog fills the screen width, and the window background is made transparent so the
        // layout's own background shows. It cannot be cancelled, so only its two buttons close it.
        WindowManager.LayoutParams lp = documentDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        documentDialog.getWindow().setAttributes(lp);
        documentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        documentDialog.setCancelable(false);
        documentDialog.show();
    }

    /**
     * A null date counts as not expired; any other date earlier than the current instant counts as
     * expired.
     */
    private boolean isExpired(Date expiryDate) {
        if (expiryDate == null) return false;
        return expiryDate.before(new Date());
    }

    /**
     * The picker opens on today, with the time fixed at 23:59:00. The chosen date is read in the
     * custom Select button, not in the empty OnDateSetListener.
     */
    private void showExpiryDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 00);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            }
        };
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                startDateListener, year, month, day);
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.text_select), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only year, month and day are copied, so the picked day keeps the 23:59:00 set
                // above; for example, any chosen day becomes that day at 23:59:00.000. The field
                // shows the display format, and expiredDate gets the server pattern.
                if (documentDialog != null && datePickerDialog.isShowing()) {
                    calendar.set(Calendar.YEAR, datePickerDialog.getDatePicker().getYear());
                    calendar.set(Calendar.MONTH, datePickerDialog.getDatePicker().getMonth());
                    calendar.set(Calendar.DAY_OF_MONTH,
                            datePickerDialog.getDatePicker().getDayOfMonth());
                    expireDateEdit.setText(responseChecker.dateFormat.format(calendar.getTime()));
                    SimpleDateFormat sdfpForServer = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    expiredDate = sdfpForServer.format(calendar.getTime());
                }
            }

        });
        // Earliest selectable expiry date is one day from now
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() + 86400000L);

        datePickerDialog.show();
    }

    /**
     * Sends document_id, token, user_id and unique_code as text parts, expired_date only when it
     * is non-empty, and the image as a pictureData file part when one was picked. Otherwise file
     * stays null.
     */
    private void uploadDocument(String expiredDate, String number, final String documentId, final int updatePosition) {
        DialogUtils.showCustomProgressDialog(this,
                getResources().getString(R.string.msg_waiting_for_upload_document), false, null);
        MultipartBody.Part file = null;
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("document_id", ApiClient.makeTextRequestBody(documentId));
        map.put("token", ApiClient.makeTextRequestBody(preferenceHelper.getSessionToken()));
        map.put("user_id", ApiClient.makeTextRequestBody(preferenceHelper.getUserId()));
        map.put("unique_code", ApiClient.makeTextRequestBody(number));
        if (!TextUtils.isEmpty(expiredDate)) {
            map.put("expired_date", ApiClient.makeTextRequestBody(expiredDate));
        }

        if (!TextUtils.isEmpty(imagePath) || imageUri != null) {
            // Uses the encoded imagePath when there is one, and otherwise resolves the file behind
            // imageUri.
            String path = TextUtils.isEmpty(imagePath) ? ImageFileHelper.getFileFromUri(this,
                    getContentResolver(), imageUri).getPath() : imagePath;

            file = ApiClient.makeMultipartPart(this,
                    path, "pictureData");
        }
        Call<Document> apiCall = ApiClient.getClient().create
                (ApiService.class).uploadDocument(file, map);
        apiCall.enqueue(new Callback<Document>() {
            @Override
            public void onResponse(Call<Document> apiCall, Response<Document> apiResponse) {
                if (responseChecker.isSuccessful(apiResponse)) {
                    // The picked-image fields are cleared for any response that passes
                    // responseChecker, whether the body reports success or an error.
                    imagePath = "";
                    imageUri = null;
                    if (apiResponse.body().isSuccess()) {
                        // Updates the tapped row in place from the response. updatePosition must
                        // still point to the same document, so the list must not be reordered
                        // while the upload runs.
                        Document document = documents.get(updatePosition);
                        document.setDocumentPicture(apiResponse.body().getDocumentPicture());
                        document.setExpiredDate(apiResponse.body().getExpiredDate());
                        document.setUniqueCode(apiResponse.body().getUniqueCode());
                         document.setIsUploaded(apiResponse.body().getIsUploaded());
                        documentAdapter.notifyDataSetChanged();
                        // Stores the server's overall upload flag, which the submit button later
                        // compares with 1.
                        preferenceHelper.putAllDocumentsUploaded(apiResponse.body().getIsDocumentUploaded());
                        DialogUtils.removeCustomProgressDialog();
                    } else {
                        DialogUtils.removeCustomProgressDialog();
                        DialogUtils.showErrorToast(apiResponse.body().getErrorCode(),
                                DocumentActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<Document> apiCall, Throwable t) {
                AppLogger.handleThrowable(DocumentActivity.class.getSimpleName(),
                        t);
                DialogUtils.removeCustomProgressDialog();
            }
        });
    }

    /**
     * The adapter holds the same list instance that fetchDocuments and uploadDocument change, so
     * notifyDataSetChanged is enough to refresh it. A tap opens that row's dialog, and long
     * presses do nothing.
     */
    private void setupRecyclerView(){
        documents=new ArrayList<>();
        recyclerView=findViewById(R.id.rcvDocumentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        documentAdapter=new DocumentAdapter(this,documents);
        recyclerView.setAdapter(documentAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this,
                recyclerView, new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                showDocumentDialog(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Both permissions are requested only when both are missing; with either one granted, the
     * camera/gallery chooser is shown instead. The camera choice checks CAMERA again and requests
     * both if it is missing, while the gallery choice opens with no check.
     */
    protected void checkCameraPermissionAndPick() {
        if (ContextCompat
                .checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat
                        .checkSelfPermission(this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            3);
        } else {
            imageSourceDialog = new ImageSourceDialog(this) {
                @Override
                public void onCameraClick() {
                    imageSourceDialog.dismiss();
                    if (ContextCompat.checkSelfPermission(DocumentActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    } else {
                        ActivityCompat.requestPermissions(DocumentActivity.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                3);
                    }
                }

                @Override
                public void onGalleryClick() {
                    imageSourceDialog.dismiss();

                    openGallery();
                }
            };
            imageSourceDialog.show();
        }
    }

    @Override
    public void onNavigationClick() {
        onBackPressed();
    }

    /**
     * Visibility and loading changes arrive through the listeners registered in onResume and are
     * passed to the base-class state helpers.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            showVisibleState();
        } else {
            showHiddenState();
        }
    }

    @Override
    public void onProgressHidden() {
        handleProgressHidden();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            showLoadingState();
        } else {
            hideLoadingState();
        }
    }

    @Override
    public void onRetryRequested() {
        handleRetryRequest();
    }

    /**
     * Code 4 is the gallery pick, code 3 is the return from app settings and re-checks
     * permissions, and code 5 is the camera, handled only on RESULT_OK because the photo is
     * already in imageUri's file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                handleGalleryResult(data);
                break;
            case 3:
                checkCameraPermissionAndPick();
                break;

            case 5:
                if (resultCode == RESULT_OK) {
                    handleCameraResult();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from the drawer, back leaves with a right slide; otherwise back asks whether to
        // log out instead of leaving.
        if (isDrawerOpen) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            showLogoutDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmitDocument:
                // Leaves only when the flag equals 1, as set by fetchDocuments on an empty list or
                // by the server after an upload.
                if (preferenceHelper.getAllDocumentsUploaded() == 1) {
                    proceedToNextScreen();
                } else {
                    DialogUtils.showToast(getResources().getString(R.string.msg_upload_all_document), this);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions
            , int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which Android delivers when a request is interrupted, is ignored.
        if (grantResults.length <= 0) {
            return;
        }
        switch (requestCode) {
            case 3:
                handlePermissionResult(grantResults);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This activity registers itself as the visibility and loading listener on every resume.
        setVisibilityListener(this);
        setLoadingListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // imageUri is saved because the camera can run while this activity is destroyed;
        // onRestoreInstanceState restores it so handleCameraResult can find the file.
        savedInstanceState.putParcelable("picUri", imageUri);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUri = savedInstanceState.getParcelable("picUri");
    }
}
