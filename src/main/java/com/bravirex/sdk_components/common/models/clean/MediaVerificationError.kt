/*
 * Catalogues the verification errors that can be shown to the user. Each constant pairs a string
 * id with an icon, a title, a subtitle and a primary-button label resource, plus the action that
 * button takes. byId turns an incoming id string into one of these constants by scanning them in
 * declaration order, and falls back to OTHER when nothing matches. Many constants share identical
 * display resources and differ only by id, so the id is the only thing that tells them apart.
 * Because id and responseCode are var properties on enum singletons, a write to either is seen by
 * every later holder of that constant.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

/**
 * id is the key byId matches against, and the Int parameters are Android resource ids.
 * verificationErrorAction defaults to RETRY; among the constants here only SERVER_ERROR overrides
 * it, with CLOSE. No constant here sets responseCode, so it stays null until something assigns it,
 * and that assignment then applies to the shared constant.
 */
enum class MediaVerificationError (
    var id: String,
    @DrawableRes val iconId: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val primaryButtonLabel: Int,
    val verificationErrorAction: VerificationErrorAction = VerificationErrorAction.RETRY,
    var responseCode: Int? = null
) {

    // region INPUT ERROR RESPONSES
    INPUT_NOT_FOUND(
        id = "input.not.found",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * INPUT_SKIPPED repeats INPUT_NOT_FOUND's generic icon, title, subtitle and retry label. The
     * same four resources recur in INPUT_LOCKED, MEDIA_NOT_FOUND, VALIDATION_ERROR,
     * SYSTEM_INTERNAL_ERROR and OTHER, so all of these render identical screens.
     */
    INPUT_SKIPPED(
        id = "input.skipped",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    INPUT_LOCKED(
        id = "input.locked",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * MEDIA_NOT_FOUND sits in the input region with the same generic display, and it is reached
     * only through its exact id "media.not.found".
     */
    MEDIA_NOT_FOUND(
        id = "media.not.found",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    VALIDATION_ERROR(
        id = "validation.error",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),


    // endregion
    // region DOCUMENT ERROR RESPONSES
    DOCUMENT_LARGE_IMAGE(
        id = "413",
        title = R.string.metamap_label_large_image_error,
        iconId = R.drawable.metamap_ic_large_file_error,
        subtitle = R.string.metamap_label_select_image_smaller_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This constant reuses the large-file icon of DOCUMENT_LARGE_IMAGE but has its own title, and
     * its subtitle is the "larger" counterpart of that entry's "smaller" subtitle.
     */
    DOCUMENT_SMALL_IMAGE_SIZE(
        id = "documentPhoto.smallImageSize",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_error_too_small_image_title,
        subtitle = R.string.metamap_label_select_image_larger_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This constant keeps the generic title but swaps in a decoding-specific subtitle, so only the
     * second line of text differs from the generic error screen.
     */
    BITMAP_DECODING_ERROR(
        id = "bitmap.decodingError",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_label_selected_image_decoding_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The PDF transformation failure also uses the large-file icon, which groups it visually with
     * the image-size and decoding errors above.
     */
    DOCUMENT_PDF_TRANSFORMATION_FAILURE(
        id = "pdf.transformationError",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_error_pdf_transformation,
        subtitle = R.string.metamap_label_pdf_transformation_failed,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The constant name and the id differ here; lookups use the id "documentPhoto.noDocument", not
     * the name. The icon is the same one DOCUMENT_NO_FACE uses.
     */
    DOCUMENT_UNREADABLE_DATA(
        id = "documentPhoto.noDocument",
        iconId = R.drawable.metamap_ic_noface_doc_error,
        title = R.string.metamap_label_nodocument_error_title,
        subtitle = R.string.metamap_label_nodocument_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * DOCUMENT_IDENTICAL_IMAGES and DOCUMENT_SIMILAR_IMAGES share every display resource, so both
     * render the same file-match screen.
     */
    DOCUMENT_IDENTICAL_IMAGES(
        id = "documentPhoto.identicalImages",
        iconId = R.drawable.metamap_ic_same_side,
        title = R.string.metamap_baseErrorScreen_fileMatchError_title,
        subtitle = R.string.metamap_baseErrorScreen_fileMatchError_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This constant is identical in display to the entry above. Only the id
     * "documentPhoto.similarImages" separates them in byId.
     */
    DOCUMENT_SIMILAR_IMAGES(
        id = "documentPhoto.similarImages",
        iconId = R.drawable.metamap_ic_same_side,
        title = R.string.metamap_baseErrorScreen_fileMatchError_title,
        subtitle = R.string.metamap_baseErrorScreen_fileMatchError_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * DOCUMENT_SCREEN_PHOTO and DOCUMENT_GRAYSCALE both show the physical-document icon and
     * strings.
     */
    DOCUMENT_SCREEN_PHOTO(
        id = "documentPhoto.screenPhoto",
        iconId = R.drawable.metamap_ic_physical_doc_error,
        title = R.string.metamap_label_physical_error_title,
        subtitle = R.string.metamap_label_physical_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The grayscale result maps to the same physical-document screen as the screen-photo result
     * above.
     */
    DOCUMENT_GRAYSCALE(
        id = "documentPhoto.grayscaleImage",
        iconId = R.drawable.metamap_ic_physical_doc_error,
        title = R.string.metamap_label_physical_error_title,
        subtitle = R.string.metamap_label_physical_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This is the only document constant using the blurry-text icon and strings.
     */
    DOCUMENT_BLURRY_TEXT(
        id = "documentPhoto.blurryText",
        iconId = R.drawable.metamap_ic_document_blurry_error,
        title = R.string.metamap_label_document_blurryText_error_title,
        subtitle = R.string.metamap_label_document_blurryText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * DOCUMENT_BAD_TEXT, DOCUMENT_NO_TEXT and DOCUMENT_MISSING_FIELDS share icon, title and
     * subtitle, so these three render identically.
     */
    DOCUMENT_BAD_TEXT(
        id = "documentPhoto.badText",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    DOCUMENT_NO_TEXT(
        id = "documentPhoto.noText",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Missing fields fall under the same no-text display as the two entries above.
     */
    DOCUMENT_MISSING_FIELDS(
        id = "documentPhoto.missingFields",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The PDF417 entries pair the incorrect-document icon with the bad-text title and subtitle.
     * That icon is shared with DOCUMENT_TYPE_MISMATCH, while the text is shared with the bad-text
     * group.
     */
    DOCUMENT_NO_PDF_417(
        id = "documentPhoto.noPdf417",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * DOCUMENT_BAD_PDF_417 is identical in display to DOCUMENT_NO_PDF_417.
     */
    DOCUMENT_BAD_PDF_417(
        id = "documentPhoto.badPdf417",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The MRZ entries keep the bad-text title but use a MRZ-specific subtitle and icon.
     */
    DOCUMENT_NO_MRZ(
        id = "documentPhoto.noMrz",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_mrz_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * DOCUMENT_BAD_MRZ renders exactly like DOCUMENT_NO_MRZ.
     */
    DOCUMENT_BAD_MRZ(
        id = "documentPhoto.badMrz",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_mrz_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The type mismatch uses the incorrect-document icon also used by the PDF417 entries, but has
     * its own title and subtitle.
     */
    DOCUMENT_TYPE_MISMATCH(
        id = "documentPhoto.typeMismatch",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_typeMismatch_error_title,
        subtitle = R.string.metamap_label_document_typeMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This is the only constant with the country-mismatch icon.
     */
    DOCUMENT_COUNTRY_MISMATCH(
        id = "documentPhoto.countryMismatch",
        iconId = R.drawable.metamap_ic_country_mismatch,
        title = R.string.metamap_label_document_countryMismatch_error_title,
        subtitle = R.string.metamap_label_document_countryMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This constant shares its icon with DOCUMENT_UNREADABLE_DATA but has no-face strings of its
     * own.
     */
    DOCUMENT_NO_FACE(
        id = "documentPhoto.noFace",
        iconId = R.drawable.metamap_ic_noface_doc_error,
        title = R.string.metamap_label_document_noFace_error_title,
        subtitle = R.string.metamap_label_document_noFace_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The cropped-document constant reuses the MRZ icon with its own cropped-image title and
     * description.
     */
    DOCUMENT_CROPPED(
        id = "documentPhoto.croppedDocument",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_image_cropped_error_title,
        subtitle = R.string.metamap_label_document_cropped_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    // endregion

    // region SELFIE VIDEO ERROR RESPONSES
    SELFIE_VIDEO_CONVERSION_FAILED(
        id = "selfieVideo.conversionFailed",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The multiple-faces resources are the same for selfie video, selfie photo and voice video, so
     * the source step is known only from the id prefix.
     */
    SELFIE_VIDEO_MULTIPLE_FACES(
        id = "selfieVideo.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The selfie-video no-face title comes from the voice-liveness strings, while the subtitle is
     * the document no-face description that SELFIE_PHOTO_NO_FACE also uses.
     */
    SELFIE_VIDEO_NO_FACE(
        id = "selfieVideo.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_error_vl_noface,
        subtitle = R.string.metamap_label_noface_descr_document_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The mask-detected display is shared by the selfieVideo, selfiePhoto and voiceVideo
     * constants.
     */
    SELFIE_VIDEO_MASK_DETECTED(
        id = "selfieVideo.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    // endregion
    // region SELFIE PHOTO ERROR RESPONSES
    SELFIE_PHOTO_MASK_DETECTED(
        id = "selfiePhoto.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This is the only constant using the selfie validation icon and the face-not-detected selfie
     * strings.
     */
    SELFIE_PHOTO_VALIDATION_ERROR(
        id = "selfiePhoto.validationError",
        iconId = R.drawable.metamap_ic_selfie_validation_error,
        title = R.string.metamap_face_not_detected_selfie_error,
        subtitle = R.string.metamap_face_not_detected_selfie_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This constant shares its icon and subtitle with SELFIE_VIDEO_NO_FACE but shows a different
     * title.
     */
    SELFIE_PHOTO_NO_FACE(
        id = "selfiePhoto.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_biometric_face_not_detected,
        subtitle = R.string.metamap_label_noface_descr_document_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    SELFIE_PHOTO_MULTIPLE_FACES(
        id = "selfiePhoto.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    // endregion
    // region VOICE LIVENESS ERROR RESPONSES
    VOICELIVENESS_TIMEOUT(
        id = "VoiceLivenessTimeout",
        iconId = R.drawable.metamap_ic_timeout_error,
        title = R.string.metamap_label_timeout,
        subtitle = R.string.metamap_label_error_vl_timeout,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Voice-video no-face shares its title with SELFIE_VIDEO_NO_FACE but has its own
     * voice-liveness description.
     */
    VOICELIVENESS_NOFACE(
        id = "voiceVideo.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_error_vl_noface,
        subtitle = R.string.metamap_label_error_vl_noface_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This constant is identical in display to the two other mask-detected constants and differs
     * only in its "voiceVideo." id.
     */
    VOICELIVENESS_MASK_DETECTED(
        id = "voiceVideo.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    VOICELIVENESS_MULTIPLE_FACES(
        id = "voiceVideo.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    // endregion

    // region SYSTEM ERROR RESPONSES
    SYSTEM_INTERNAL_ERROR(
        id = "system.internalError",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * OTHER is byId's fallback. Because byId overwrites OTHER.id with any unmatched non-null id,
     * the "other" value shown here holds only until the first such lookup.
     */
    OTHER(
        id = "other",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * TIMEOUT shares its icon and title with VOICELIVENESS_TIMEOUT but uses the generic retry
     * subtitle instead of the voice-liveness one.
     */
    TIMEOUT(
        id = "timeout",
        iconId = R.drawable.metamap_ic_timeout_error,
        title = R.string.metamap_label_timeout,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    // endregion

    //region EMAIL ERROR RESPONSES
    INVALID_EMAIL(
        id = "emailAddressWithConfirmationCode.invalidEmail",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_invalid_email,
        subtitle = R.string.metamap_error_description_invalid_email,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Every email constant uses the email-step icon with its own title and description pair.
     */
    EMAIL_RESEND_LOCKED(
        id = "emailAddressWithConfirmationCode.resendLocked",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_email_resend_locked,
        subtitle = R.string.metamap_error_description_email_resend_locked,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    EMAIL_TOO_MANY_RESENDS(
        id = "emailAddressWithConfirmationCode.tooManyResends",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_too_many_resends,
        subtitle = R.string.metamap_error_description_too_many_resends,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The wrong email code gets dedicated strings, unlike the phone group below, where most
     * entries reuse a single string.
     */
    EMAIL_WRONG_CONFIRMATION_CODE(
        id = "emailAddressWithConfirmationCode.wrongConfirmationCode",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_wrong_email_confirmation_code,
        subtitle = R.string.metamap_error_description_wrong_email_confirmation_code,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS(
        id = "emailAddressWithConfirmationCode.tooManyAttempts",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_email_confirmation_code_too_many_attempts,
        subtitle = R.string.metamap_error_description_email_confirmation_code_too_many_attempts,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    // endregion

    //region PHONE ERROR RESPONSES
    PHONE_WRONG_CONFIRMATION_CODE(
        id = "phoneNumberWithConfirmationCode.wrongConfirmationCode",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_lable_wrong_code,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * From this constant through PHONE_INVALID_PHONE_NUMBER, the same incorrect-code string is
     * used for both title and subtitle, so these five phone errors look identical. Only
     * PHONE_WRONG_CONFIRMATION_CODE above has a distinct title.
     */
    PHONE_RESEND_LOCKED(
        id = "phoneNumberWithConfirmationCode.resendLocked",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    PHONE_TOO_MANY_ATTEMPTS(
        id = "phoneNumberWithConfirmationCode.tooManyAttempts",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    PHONE_TOO_MANY_RESENDS(
        id = "phoneNumberWithConfirmationCode.tooManyResends",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    PHONE_NOT_ENOUGH_PARAMS(
        id = "phoneNumberWithConfirmationCode.notEnoughParams",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * An invalid phone number still shows the incorrect-code text, because only the id
     * distinguishes it from the other phone entries.
     */
    PHONE_INVALID_PHONE_NUMBER(
        id = "phoneNumberWithConfirmationCode.invalidPhoneNumber",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    // endregion

    //region CONNECTION_DATA_RESTRICTED
    CONNECTION_DATA_RESTRICTED(
        id = "connectionData.restricted",
        iconId = R.drawable.metamap_ic_country_restricted,
        title = R.string.metamap_label_ip_title,
        subtitle = R.string.metamap_label_ip_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This is the only constant with the VPN icon and strings, next to the country-restricted
     * CONNECTION_DATA_RESTRICTED above.
     */
    CONNECTION_DATA_VPN_DETECTED(
        id = "connectionData.vpnDetected",
        iconId = R.drawable.metamap_ic_vpn_detected,
        title = R.string.metamap_label_vpn_title,
        subtitle = R.string.metamap_label_vpn_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    // endregion
    // region INTERNET ERROR
    NO_INTERNET_CONNECTION(
        id = "no.internet.connection",
        iconId = R.drawable.metamap_bg_no_connection,
        title = R.string.metamap_label_no_internet_connection_title,
        subtitle = R.string.metamap_label_check_your_internet,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * SERVER_ERROR is the only constant that sets both a close label and CLOSE as its action, so
     * its button never leads to a retry.
     */
    SERVER_ERROR(
        id = "server.error",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_label_server_error_description,
        primaryButtonLabel = R.string.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE
    ),

    /**
     * SOCKET_ERROR shares its icon and title with SERVER_ERROR but keeps the default RETRY action
     * and retry label. The semicolon ends the constant list.
     */
    SOCKET_ERROR(
        id = "socket.error",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_something_wrong_socket_message,
        primaryButtonLabel = R.string.metamap_label_retry
    );
    // endregion

    companion object {
        /**
         * Looks up a constant by exact, case-sensitive id, so "413" must arrive as that string and
         * "VoiceLivenessTimeout" in that casing. If nothing matches, it returns OTHER, and a
         * non-null id is first written into OTHER.id. For example, byId("foo.bar") returns OTHER
         * with id "foo.bar", and since OTHER is a singleton, every later reader sees "foo.bar". A
         * null id leaves OTHER.id unchanged.
         */
        fun byId(id: String?): MediaVerificationError {
            // The scan walks entries in declaration order and returns the first hit. No two ids
            // here are the same, so at most one constant can match.
            return entries.firstOrNull {
                // No constant has a null id, so a null argument never matches and always falls
                // through to OTHER.
                it.id == id
            } ?: MediaVerificationError.OTHER.apply { id?.also { this.id = it } }
        }
    }
}
