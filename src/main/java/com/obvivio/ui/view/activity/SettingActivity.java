/*
 * Settings screen for three notification-sound switches, the app language and up to five emergency
 * contacts. The sound switches write straight to preferenceHelper, and the language dialog stores
 * a new code and restarts the app from SplashScreenActivity. Contacts live in one list shared with
 * the RecyclerView adapter. loadEmergencyContacts fills it on creation, and adding, deleting and
 * toggling sharing each post a JSON request and change the list only from a successful response.
 * Adding goes through checkContactsPermission (request code 5 for READ_CONTACTS or the settings
 * screen), then the phone picker (request code 10), whose result onActivityResult reads and passes
 * to addEmergencyContact.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.EmergencyContact;
import com.obvivio.models.responsemodels.AllEmergencyContactsResponse;
import com.obvivio.models.responsemodels.EmergencyContactResponse;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.adapter.EmergencyContactAdapter;
import com.obvivio.ui.view.components.dialog.EnableDialog;
import com.obvivio.ui.view.components.dialog.LanguageDialog;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontTextView;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private MyFontButton addContactButton;
    /**
     * Each switch is bound by id in onCreate, and its id selects which stored sound flag
     * onCheckedChanged writes.
     */
    SwitchCompat switchDriverArrived;
    SwitchCompat switchPushNotification;
    SwitchCompat switchTripStatus;

    /**
     * The adapter holds this same list instance, so every add, remove or field change here is what
     * the RecyclerView shows after a notify call. The list is created in setupContactsList.
     */
    private ArrayList<EmergencyContact> emergencyContacts;
    private EmergencyContactAdapter contactsAdapter;
    /**
     * Holds at most one permission dialog; both show methods skip creating a new one while the
     * current one is showing.
     */
    private EnableDialog permissionDialog;
    private LanguageDialog languageDialog;
    private RecyclerView contactsRecycler;
    private MyFontTextView languageText;
    private LinearLayout notificationLayout;
    private MyFontTextView maxContactsText;
    private MyFontTextView versionText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays a slide-left and slide-right animation pair as this screen closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each switch id maps to one stored sound flag; any other id is ignored.
        int id = compoundButton.getId();
        if (id == R.id.switchDriverArrivedSound) {
            preferenceHelper.putIsDriverArrivedSoundOn(isChecked);
        } else if (id == R.id.switchPushNotificationSound) {
            preferenceHelper.putIsPushNotificationSoundOn(isChecked);
        } else if (id == R.id.switchTripStatusSound) {
            preferenceHelper.putIsTripStatusSoundOn(isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnAddContact) {
            checkContactsPermission();
        } else if (id == R.id.llLanguage || id == R.id.tvLanguage) {
            showLanguageDialog();
        }
    }

    private void addEmergencyContact(String name, String phone) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("phone", phone);
            jsonObject.put("name", name);
            jsonObject.put("token", preferenceHelper.getSessionToken());
            // New contacts start with ride-detail sharing on (1); the per-row switch can later
            // change it through updateContactShareSetting.
            jsonObject.put("is_always_share_ride_detail", 1);
            ApiClient.getClient(this).create(ApiInterface.class).addEmergencyContact(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<EmergencyContactResponse>() {
                @Override
                public void onResponse(Call<EmergencyContactResponse> call, Response<EmergencyContactResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            // The contact returned by the server is appended with its id, and that
                            // id is what later delete and update requests send.
                            emergencyContacts.add(response.body().getEmergencyContactData());
                            updateMaxContactsVisibility(emergencyContacts);
                            contactsAdapter.notifyDataSetChanged();
                            // The progress dialog is hidden on success, on a server-reported
                            // error and on a network failure.
                            Utils.hideCustomProgressDialog();
                            return;
                        }
                        Utils.hideCustomProgressDialog();
                        Utils.showErrorToast(response.body().getErrorCode(), SettingActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<EmergencyContactResponse> call, Throwable throwable) {
                    AppLog.throwable(SettingActivity.class.getSimpleName(), throwable);
                    Utils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLog.exception("EmergencyContact", e);
        }
    }

    private void checkContactsPermission() {
        // Permission is checked before the limit, so a user without READ_CONTACTS is asked for it
        // even when five contacts already exist. Request code 5 routes the answer to
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_CONTACTS}, 5);
        } else if (this.emergencyContacts == null || this.emergencyContacts.size() >= 5) {
            Utils.showToast(getString(R.string.msg_add_max_5_contact), this);
        } else {
            pickContact(10);
        }
    }

    private void dismissPermissionDialog() {
        // The field is cleared only when a dialog that is still showing gets dismissed; a dialog
        // that already closed stays referenced until it is replaced.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            this.permissionDialog = null;
        }
    }

    private void deleteEmergencyContact(String id, final int pos) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("emergency_contact_detail_id", id);
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("user_id", preferenceHelper.getUserId());
            ApiClient.getClient(this).create(ApiInterface.class).deleteEmergencyContact(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            // Removes the entry at the position captured when delete was tapped,
                            // then re-notifies and updates the limit text. A response reported as
                            // unsuccessful leaves the list unchanged.
                            emergencyContacts.remove(pos);

                            contactsAdapter.notifyDataSetChanged();
                            updateMaxContactsVisibility(emergencyContacts);
                        }
                        Utils.hideCustomProgressDialog();
                    }

                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable throwable) {
                    AppLog.throwable(SettingActivity.class.getSimpleName(), throwable);
                    Utils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLog.exception("EmergencyContact", e);
        }
    }

    private void loadEmergencyContacts() {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            ApiClient.getClient(this).create(ApiInterface.class).getEmergencyContacts(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<AllEmergencyContactsResponse>() {
                @Override
                public void onResponse(Call<AllEmergencyContactsResponse> call, Response<AllEmergencyContactsResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            // Appends rather than replaces; it is called once from onCreate, right
                            // after setupContactsList created the empty list.
                            emergencyContacts.addAll(response.body().getEmergencyContactData());
                            contactsAdapter.notifyDataSetChanged();
                            updateMaxContactsVisibility(emergencyContacts);
                        }
                        Utils.hideCustomProgressDialog();
                    }

                }

                @Override
                public void onFailure(Call<AllEmergencyContactsResponse> call, Throwable throwable) {
                    AppLog.throwable(SettingActivity.class.getSimpleName(), throwable);
                    Utils.hideCustomProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLog.exception("EmergencyContact", e);
        }
    }

    private void pickContact(int requestCode) {
        // Setting the phone content type makes the picker return a phone-number row, whose NUMBER
        // column onActivityResult reads.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, requestCode);
    }

    /**
     * When the system will no longer show a rationale (denied with "don't ask again"), the user is
     * sent to app settings instead.
     */
    private void handlePermissionResult(int[] grantResults) {
        // Only the first result is read, since the request asks for READ_CONTACTS alone.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickContact(10);
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_CONTACTS)) {
                // When the system allows a rationale, an explanation dialog offers to retry the
                // request.
                showContactsPermissionDialog();
            } else {
                // Request code 5 is reused, so returning from the settings screen with RESULT_OK
                // runs checkContactsPermission again.
                showNotificationPermissionDialog(5);
            }
        }
    }

    private void setupContactsList() {
        this.emergencyContacts = new ArrayList<>();
        // The adapter reports row positions into emergencyContacts, and this subclass turns them
        // into server requests for the contact at that position.
        this.contactsAdapter = new EmergencyContactAdapter(this, this.emergencyContacts) {
            @Override
            public void onDeleteClick(int position) {
                deleteEmergencyContact((emergencyContacts.get(position)).getId(), position);
            }

            @Override
            public void onShareToggle(int position, boolean isChecked) {
                EmergencyContact contact = emergencyContacts.get(position);
                // The switch state is sent as 1 for on and 0 for off.
                updateContactShareSetting(contact.getName(), contact.getPhone(), contact.getId(), isChecked ? 1 : 0, position);
            }
        };
        this.contactsRecycler = findViewById(R.id.rcvEmergencyContact);
        this.contactsRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.contactsRecycler.setAdapter(this.contactsAdapter);
        this.contactsRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.contactsRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Guard keeps only one language dialog open at a time. A changed language starts the app
     * again from its launcher screen, so every screen is built in the new language.
     */
    private void showLanguageDialog() {
        if (this.languageDialog == null || !this.languageDialog.isShowing()) {
            this.languageDialog = new LanguageDialog(this) {
                @Override
                public void onSelect(String name, String code) {
                    // The label updates for any pick, but storing and restarting happen only when
                    // the code differs from the saved one. Picking the current language just
                    // closes the dialog.
                    languageText.setText(name);
                    if (!TextUtils.equals(preferenceHelper.getLanguageCode(), code)) {
                        AppLog.log(TAG, "language changed to " + code);
                        preferenceHelper.putLanguageCode(code);
                        Intent restart = new Intent(SettingActivity.this, SplashScreenActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so no
                        // screen built in the old language is left; finishAffinity then closes
                        // this task's activities.
                        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(restart);
                        finishAffinity();
                    }
                    dismiss();
                }
            };
            this.languageDialog.show();
        }
    }

    private void showContactsPermissionDialog() {
        if (this.permissionDialog == null || !this.permissionDialog.isShowing()) {
            this.permissionDialog = new EnableDialog(this, getResources().getString(R.string.msg_reason_for_permission_contacts), getString(R.string.text_i_am_sure), getString(R.string.text_re_try)) {
                @Override
                public void doWithDisable() {
                    // The first button recreates the screen, which runs onCreate again and reloads
                    // the contacts from the server.
                    dismissPermissionDialog();
                    recreate();
                }

                @Override
                public void doWithEnable() {
                    // Asks again with request code 5, so the answer comes back through
                    // onRequestPermissionsResult and handlePermissionResult.
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{android.Manifest.permission.READ_CONTACTS}, 5);
                    dismissPermissionDialog();
                }
            };
            this.permissionDialog.show();
        }
    }

    private void showNotificationPermissionDialog(final int requestCode) {
        if (this.permissionDialog == null || !this.permissionDialog.isShowing()) {
            this.permissionDialog = new EnableDialog(this, getResources().getString(R.string.msg_permission_notification), getResources().getString(R.string.text_exit_caps), getResources().getString(R.string.text_settings)) {
                @Override
                public void doWithDisable() {
                    // The first button closes every activity in the task.
                    dismissPermissionDialog();
                    finishAffinity();
                }

                @Override
                public void doWithEnable() {
                    dismissPermissionDialog();
                    // The result of the opened screen comes back to onActivityResult under
                    // requestCode, which is 5 from handlePermissionResult.
                    startActivityForResult(getIntentForPermission(), requestCode);
                }
            };
            this.permissionDialog.show();
        }
    }

    private void showSelectedLanguage() {
        // language_code and language_name are parallel arrays read by index. If the saved code
        // matches entry 2 of the codes, entry 2 of the names is shown; with no match, the text
        // keeps whatever it already had.
        TypedArray languageCodes = getResources().obtainTypedArray(R.array.language_code);
        TypedArray languageNames = getResources().obtainTypedArray(R.array.language_name);
        int length = languageCodes.length();
        for (int i = 0; i < length; i++) {
            if (TextUtils.equals(preferenceHelper.getLanguageCode(), languageCodes.getString(i))) {
                this.languageText.setText(languageNames.getString(i));
                break;
            }
        }
        // Both TypedArrays are recycled once read, as the framework requires.
        languageCodes.recycle();
        languageNames.recycle();
    }

    /**
     * Only the share flag the server returns is copied into the local item; the list is not
     * re-notified, since the switch already shows the new state. A network failure rebinds the
     * row, so the switch shows the item's unchanged state again.
     */
    private void updateContactShareSetting(String name, String phone, String contactId, int shareRideDetail, final int pos) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("name", name);
            jsonObject.put("emergency_contact_detail_id", contactId);
            jsonObject.put("user_id", preferenceHelper.getUserId());
            jsonObject.put("token", preferenceHelper.getSessionToken());
            jsonObject.put("is_always_share_ride_detail", shareRideDetail);
            ApiClient.getClient(this).create(ApiInterface.class).updateEmergencyContact(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<EmergencyContactResponse>() {
                @Override
                public void onResponse(Call<EmergencyContactResponse> call, Response<EmergencyContactResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body().isSuccess()) {
                            (emergencyContacts.get(pos)).setIsAlwaysShareRideDetail(response.body().getEmergencyContactData().getIsAlwaysShareRideDetail());
                            Utils.hideCustomProgressDialog();
                            return;
                        }
                        Utils.hideCustomProgressDialog();
                        Utils.showErrorToast(response.body().getErrorCode(), SettingActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<EmergencyContactResponse> call, Throwable throwable) {
                    AppLog.throwable(SettingActivity.class.getSimpleName(), throwable);
                    Utils.hideCustomProgressDialog();
                    contactsAdapter.notifyItemChanged(pos);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("EmergencyContact", e);
        }
    }

    /**
     * The max-contacts text hides once five contacts exist.
     */
    private void updateMaxContactsVisibility(ArrayList<EmergencyContact> contacts) {
        // Called after loading, adding and deleting so the text follows the list size: with 4
        // contacts it shows, with 5 it hides.
        maxContactsText.setVisibility(contacts.size() >= 5 ? View.GONE : View.VISIBLE);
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
            // These connectivity and GPS callbacks come through the listener set in onResume and
            // only toggle the matching dialogs.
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
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled; a cancelled picker or settings screen does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode != 10) {

                if (requestCode == 5) {
                    // Back from the settings screen, the permission and limit checks run again and
                    // open the picker if access is now granted.
                    checkContactsPermission();
                }

            } else {
                Uri data = intent.getData();

                // try-with-resources closes the cursor even if reading a column throws.
                try (Cursor cursor = getContentResolver().query(data, null, null, null, null)) {
                    if (cursor != null && cursor.getCount() > 0) {
                        // Every returned row is handled, so each row that has a number sends its
                        // own add request.
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            // HAS_PHONE_NUMBER is read as text and parsed. Zero means no number,
                            // which shows the empty-contact toast instead of sending a request.
                            if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                                // Strip dashes and spaces from the picked number
                                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                        .replace("-", "").replace(" ", "");
                                addEmergencyContact(name, number);
                            } else {
                                Utils.showToast(getResources().getString(R.string.msg_selected_contact_is_empty), this);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        initToolBar();

        setTitleOnToolbar(getResources().getString(R.string.text_settings));
        this.versionText = findViewById(R.id.tvVersion);
        this.switchTripStatus = findViewById(R.id.switchTripStatusSound);
        this.switchDriverArrived = findViewById(R.id.switchDriverArrivedSound);
        this.switchPushNotification = findViewById(R.id.switchPushNotificationSound);
        this.languageText = findViewById(R.id.tvLanguage);
        this.notificationLayout = findViewById(R.id.llNotification);

        // The notification-sound row is hidden on Android 8.0 (API 26) and later and shown on
        // earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationLayout.setVisibility(View.GONE);
        } else {
            notificationLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are attached before setChecked, so restoring a saved state that differs from
        // the default fires onCheckedChanged, which writes the same value back.
        this.switchPushNotification.setOnCheckedChangeListener(this);
        this.switchDriverArrived.setOnCheckedChangeListener(this);
        this.switchTripStatus.setOnCheckedChangeListener(this);
        this.languageText.setOnClickListener(this);
        this.switchTripStatus.setChecked(preferenceHelper.getIsTripStatusSoundOn());
        this.switchDriverArrived.setChecked(preferenceHelper.getIsDriverArrivedSoundOn());
        this.switchPushNotification.setChecked(preferenceHelper.getIsPushNotificationSoundOn());
        this.versionText.setText(getAppVersion());
        this.addContactButton = findViewById(R.id.btnAddContact);
        this.maxContactsText = findViewById(R.id.tvMaxContacts);
        this.addContactButton.setOnClickListener(this);
        findViewById(R.id.llLanguage).setOnClickListener(this);
        // Order matters: setupContactsList creates the list and adapter that loadEmergencyContacts
        // fills, and maxContactsText is bound earlier because the load response calls
        // updateMaxContactsVisibility.
        showSelectedLanguage();
        setupContactsList();
        loadEmergencyContacts();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which the platform delivers when the request is
        // interrupted, is ignored, as are other request codes.
        if (grantResults.length > 0 && requestCode == 5) {
            handlePermissionResult(grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume so connectivity, GPS and admin-approval changes reach this
        // screen's callbacks.
        setConnectivityListener(this);
        setAdminApprovedListener(this);
    }
}
