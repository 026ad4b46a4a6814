/*
 * Turns Android layout resource ids and root-view tags into the matching binding objects for 29
 * layouts, and answers reverse lookups from tag to layout id and from binding variable id to name.
 * A static SparseIntArray turns an R.layout id into a local number from 1 to 29. Both
 * getDataBinder overloads switch on that number, check the root view's tag against the one
 * expected string for that layout, and build the binding class from either the single view or a
 * view array. getLayoutId and convertBrIdToString read two nested tables that load on first use,
 * and collectDependencies returns two more mappers from other packages. The tables are filled once
 * in static initializers, and the methods here only read them.
 */
package com.obvivio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvivio.databinding.ActivityYummyClubBindingImpl;
import com.obvivio.databinding.AdsCardBindingImpl;
import com.obvivio.databinding.AdsCarouselBindingImpl;
import com.obvivio.databinding.BottomSheetCancelTripReasonBindingImpl;
import com.obvivio.databinding.BottomSheetExpressToBiddingBindingImpl;
import com.obvivio.databinding.BottomSheetExpressToPoolingBindingImpl;
import com.obvivio.databinding.BottomSheetRegistrationSurveyBindingImpl;
import com.obvivio.databinding.DialogDebitListBindingImpl;
import com.obvivio.databinding.DiscountByPaymentMethodBindingImpl;
import com.obvivio.databinding.DriverCardComponentBindingImpl;
import com.obvivio.databinding.ExpressToPoolingTextItemBindingImpl;
import com.obvivio.databinding.FavoriteButtonComponentBindingImpl;
import com.obvivio.databinding.FindAnotherDriverBottomSheetBindingImpl;
import com.obvivio.databinding.FragmentFeedbackBindingImpl;
import com.obvivio.databinding.HowDidYouKnowUsBindingImpl;
import com.obvivio.databinding.InstantDebitInfoBottomSheetBindingImpl;
import com.obvivio.databinding.InstantDebitInfoItemBindingImpl;
import com.obvivio.databinding.InstantDebitInfoSectionBindingImpl;
import com.obvivio.databinding.ItemBankAccountCardBindingImpl;
import com.obvivio.databinding.LabelTextIconComponentBindingImpl;
import com.obvivio.databinding.ProgressButtonBindingImpl;
import com.obvivio.databinding.QuestionComponentBindingImpl;
import com.obvivio.databinding.RatingLabelCompomentBindingImpl;
import com.obvivio.databinding.SmsCodeBottomSheetBindingImpl;
import com.obvivio.databinding.TextItemComponentBindingImpl;
import com.obvivio.databinding.TicketComponentBindingImpl;
import com.obvivio.databinding.UserNotCorporateItemBindingImpl;
import com.obvivio.databinding.UserNotCorporateViewBindingImpl;
import com.obvivio.databinding.YummyClubBtnComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and all state lives in the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 29 without gaps. 0 is left free because
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not one of
     * these layouts". A new layout needs a new number here, an entry in the static block below, a
     * case in getDataBinder (and in the array overload if its binding takes a View array) and a
     * tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYYUMMYCLUB = 1;

    private static final int LAYOUT_ADSCARD = 2;

    private static final int LAYOUT_ADSCAROUSEL = 3;

    private static final int LAYOUT_BOTTOMSHEETCANCELTRIPREASON = 4;

    private static final int LAYOUT_BOTTOMSHEETEXPRESSTOBIDDING = 5;

    private static final int LAYOUT_BOTTOMSHEETEXPRESSTOPOOLING = 6;

    private static final int LAYOUT_BOTTOMSHEETREGISTRATIONSURVEY = 7;

    private static final int LAYOUT_DIALOGDEBITLIST = 8;

    private static final int LAYOUT_DISCOUNTBYPAYMENTMETHOD = 9;

    private static final int LAYOUT_DRIVERCARDCOMPONENT = 10;

    private static final int LAYOUT_EXPRESSTOPOOLINGTEXTITEM = 11;

    private static final int LAYOUT_FAVORITEBUTTONCOMPONENT = 12;

    private static final int LAYOUT_FINDANOTHERDRIVERBOTTOMSHEET = 13;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 14;

    private static final int LAYOUT_HOWDIDYOUKNOWUS = 15;

    private static final int LAYOUT_INSTANTDEBITINFOBOTTOMSHEET = 16;

    private static final int LAYOUT_INSTANTDEBITINFOITEM = 17;

    private static final int LAYOUT_INSTANTDEBITINFOSECTION = 18;

    private static final int LAYOUT_ITEMBANKACCOUNTCARD = 19;

    private static final int LAYOUT_LABELTEXTICONCOMPONENT = 20;

    private static final int LAYOUT_PROGRESSBUTTON = 21;

    private static final int LAYOUT_QUESTIONCOMPONENT = 22;

    private static final int LAYOUT_RATINGLABELCOMPOMENT = 23;

    private static final int LAYOUT_SMSCODEBOTTOMSHEET = 24;

    private static final int LAYOUT_TEXTITEMCOMPONENT = 25;

    private static final int LAYOUT_TICKETCOMPONENT = 26;

    private static final int LAYOUT_USERNOTCORPORATEITEM = 27;

    private static final int LAYOUT_USERNOTCORPORATEVIEW = 28;

    /**
     * Highest local number; it equals the count of layouts and the capacity passed to the lookup
     * table below.
     */
    private static final int LAYOUT_YUMMYCLUBBTNCOMPONENT = 29;

    /**
     * Keyed by R.layout resource id, valued by the local number above; an int-to-int sparse array
     * avoids boxing on the lookup done for each binding created.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

    static {
        // The order of these puts does not affect lookups, since SparseIntArray keeps its keys
        // sorted and finds them by binary search.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yummy_club, LAYOUT_ACTIVITYYUMMYCLUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_card, LAYOUT_ADSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_carousel, LAYOUT_ADSCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_trip_reason, LAYOUT_BOTTOMSHEETCANCELTRIPREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_express_to_bidding, LAYOUT_BOTTOMSHEETEXPRESSTOBIDDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_express_to_pooling, LAYOUT_BOTTOMSHEETEXPRESSTOPOOLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_registration_survey, LAYOUT_BOTTOMSHEETREGISTRATIONSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debit_list, LAYOUT_DIALOGDEBITLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_by_payment_method, LAYOUT_DISCOUNTBYPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_card_component, LAYOUT_DRIVERCARDCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_to_pooling_text_item, LAYOUT_EXPRESSTOPOOLINGTEXTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_button_component, LAYOUT_FAVORITEBUTTONCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_another_driver_bottom_sheet, LAYOUT_FINDANOTHERDRIVERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_did_you_know_us, LAYOUT_HOWDIDYOUKNOWUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_debit_info_bottom_sheet, LAYOUT_INSTANTDEBITINFOBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_debit_info_item, LAYOUT_INSTANTDEBITINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_debit_info_section, LAYOUT_INSTANTDEBITINFOSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account_card, LAYOUT_ITEMBANKACCOUNTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_text_icon_component, LAYOUT_LABELTEXTICONCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_component, LAYOUT_QUESTIONCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_label_compoment, LAYOUT_RATINGLABELCOMPOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_code_bottom_sheet, LAYOUT_SMSCODEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_item_component, LAYOUT_TEXTITEMCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_component, LAYOUT_TICKETCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_not_corporate_item, LAYOUT_USERNOTCORPORATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_not_corporate_view, LAYOUT_USERNOTCORPORATEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yummy_club_btn_component, LAYOUT_YUMMYCLUBBTNCOMPONENT);
    }

    /**
     * Single-root variant: it resolves the layout, checks the root tag and builds a new binding on
     * every call; nothing is cached, so two calls on the same view produce two separate bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the app-wide resource id into this class's 1 to 29 numbering. For example,
        // R.layout.ads_card yields 2 (LAYOUT_ADSCARD), while any id not put in the static block
        // yields the SparseIntArray default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids known here go on to the tag check; every other id drops straight to the null
        // return at the end, and the view is left untouched.
        if(localizedLayoutId > 0) {
            // The root view's tag is read once and compared against one fixed string per case, of
            // the form "layout/" plus the layout name plus "_0".
            final Object tag = view.getTag();
            // A missing tag is a hard failure rather than a null result, because the layout id has
            // already shown that this mapper owns the view.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch covers all 29 local numbers, so for a positive localizedLayoutId exactly
            // one case runs, and each case either returns a binding or throws.
            switch(localizedLayoutId) {
                // Bindings in this group, such as this one, take the root View itself; the ten
                // layouts built this way have no case in the View[] overload below.
                case  LAYOUT_ACTIVITYYUMMYCLUB: {
                    // Calling equals on the literal keeps the comparison safe from a null receiver
                    // and rejects a tag that is not a String, since String.equals returns false
                    // for other types.
                    if ("layout/activity_yummy_club_0".equals(tag)) {
                        return new ActivityYummyClubBindingImpl(component, view);
                    }
                    // A tag that does not match, for example "layout/activity_yummy_club_1",
                    // throws with the received value in the message instead of building a binding
                    // over a view tree whose tag differs.
                    throw new IllegalArgumentException("The tag for activity_yummy_club is invalid. Received: " + tag);
                }
                // This binding and the others that accept a View array get the single root wrapped
                // in a one-element array, so one constructor serves both getDataBinder overloads.
                case  LAYOUT_ADSCARD: {
                    if ("layout/ads_card_0".equals(tag)) {
                        return new AdsCardBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for ads_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSCAROUSEL: {
                    if ("layout/ads_carousel_0".equals(tag)) {
                        return new AdsCarouselBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for ads_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETCANCELTRIPREASON: {
                    if ("layout/bottom_sheet_cancel_trip_reason_0".equals(tag)) {
                        return new BottomSheetCancelTripReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_cancel_trip_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETEXPRESSTOBIDDING: {
                    if ("layout/bottom_sheet_express_to_bidding_0".equals(tag)) {
                        return new BottomSheetExpressToBiddingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_express_to_bidding is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETEXPRESSTOPOOLING: {
                    if ("layout/bottom_sheet_express_to_pooling_0".equals(tag)) {
                        return new BottomSheetExpressToPoolingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_express_to_pooling is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETREGISTRATIONSURVEY: {
                    if ("layout/bottom_sheet_registration_survey_0".equals(tag)) {
                        return new BottomSheetRegistrationSurveyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_registration_survey is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDEBITLIST: {
                    if ("layout/dialog_debit_list_0".equals(tag)) {
                        return new DialogDebitListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_debit_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DISCOUNTBYPAYMENTMETHOD: {
                    if ("layout/discount_by_payment_method_0".equals(tag)) {
                        return new DiscountByPaymentMethodBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for discount_by_payment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_DRIVERCARDCOMPONENT: {
                    if ("layout/driver_card_component_0".equals(tag)) {
                        return new DriverCardComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for driver_card_component is invalid. Received: " + tag);
                }
                case  LAYOUT_EXPRESSTOPOOLINGTEXTITEM: {
                    if ("layout/express_to_pooling_text_item_0".equals(tag)) {
                        return new ExpressToPoolingTextItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for express_to_pooling_text_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FAVORITEBUTTONCOMPONENT: {
                    if ("layout/favorite_button_component_0".equals(tag)) {
                        return new FavoriteButtonComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for favorite_button_component is invalid. Received: " + tag);
                }
                case  LAYOUT_FINDANOTHERDRIVERBOTTOMSHEET: {
                    if ("layout/find_another_driver_bottom_sheet_0".equals(tag)) {
                        return new FindAnotherDriverBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for find_another_driver_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FragmentFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_HOWDIDYOUKNOWUS: {
                    if ("layout/how_did_you_know_us_0".equals(tag)) {
                        return new HowDidYouKnowUsBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for how_did_you_know_us is invalid. Received: " + tag);
                }
                case  LAYOUT_INSTANTDEBITINFOBOTTOMSHEET: {
                    if ("layout/instant_debit_info_bottom_sheet_0".equals(tag)) {
                        return new InstantDebitInfoBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for instant_debit_info_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_INSTANTDEBITINFOITEM: {
                    if ("layout/instant_debit_info_item_0".equals(tag)) {
                        return new InstantDebitInfoItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for instant_debit_info_item is invalid. Received: " + tag);
                }
                case  LAYOUT_INSTANTDEBITINFOSECTION: {
                    if ("layout/instant_debit_info_section_0".equals(tag)) {
                        return new InstantDebitInfoSectionBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for instant_debit_info_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANKACCOUNTCARD: {
                    if ("layout/item_bank_account_card_0".equals(tag)) {
                        return new ItemBankAccountCardBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for item_bank_account_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELTEXTICONCOMPONENT: {
                    if ("layout/label_text_icon_component_0".equals(tag)) {
                        return new LabelTextIconComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for label_text_icon_component is invalid. Received: " + tag);
                }
                case  LAYOUT_PROGRESSBUTTON: {
                    if ("layout/progress_button_0".equals(tag)) {
                        return new ProgressButtonBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
                }
                case  LAYOUT_QUESTIONCOMPONENT: {
                    if ("layout/question_component_0".equals(tag)) {
                        return new QuestionComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for question_component is invalid. Received: " + tag);
                }
                case  LAYOUT_RATINGLABELCOMPOMENT: {
                    if ("layout/rating_label_compoment_0".equals(tag)) {
                        return new RatingLabelCompomentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for rating_label_compoment is invalid. Received: " + tag);
                }
                case  LAYOUT_SMSCODEBOTTOMSHEET: {
                    if ("layout/sms_code_bottom_sheet_0".equals(tag)) {
                        return new SmsCodeBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sms_code_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTITEMCOMPONENT: {
                    if ("layout/text_item_component_0".equals(tag)) {
                        return new TextItemComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for text_item_component is invalid. Received: " + tag);
                }
                case  LAYOUT_TICKETCOMPONENT: {
                    if ("layout/ticket_component_0".equals(tag)) {
                        return new TicketComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for ticket_component is invalid. Received: " + tag);
                }
                case  LAYOUT_USERNOTCORPORATEITEM: {
                    if ("layout/user_not_corporate_item_0".equals(tag)) {
                        return new UserNotCorporateItemBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for user_not_corporate_item is invalid. Received: " + tag);
                }
                case  LAYOUT_USERNOTCORPORATEVIEW: {
                    if ("layout/user_not_corporate_view_0".equals(tag)) {
                        return new UserNotCorporateViewBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for user_not_corporate_view is invalid. Received: " + tag);
                }
                case  LAYOUT_YUMMYCLUBBTNCOMPONENT: {
                    if ("layout/yummy_club_btn_component_0".equals(tag)) {
                        return new YummyClubBtnComponentBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for yummy_club_btn_component is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning the resource id is not one of the 29
        // in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Array variant for bindings built from several root views: it checks only the first view's
     * tag and passes the whole array, unchanged and in the caller's order, to the binding
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is never read out
        // of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same conversion as in the single-view overload; because it runs after the array check,
        // an empty array returns null even for a known layout id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag decides the outcome; tags on views[1] and later are not
            // examined here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has 19 cases, one for each layout whose binding takes a View array. A
            // positive id for one of the other ten layouts, such as R.layout.dialog_debit_list
            // (local 8), matches no case and falls through to return null, though a null tag on
            // views[0] still throws first.
            switch(localizedLayoutId) {
                // Uses the same tag strings as the single-view overload; a mismatch throws
                // IllegalArgumentException naming the layout and the tag received.
                case  LAYOUT_ADSCARD: {
                    if ("layout/ads_card_0".equals(tag)) {
                        return new AdsCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for ads_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSCAROUSEL: {
                    if ("layout/ads_carousel_0".equals(tag)) {
                        return new AdsCarouselBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for ads_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_DISCOUNTBYPAYMENTMETHOD: {
                    if ("layout/discount_by_payment_method_0".equals(tag)) {
                        return new DiscountByPaymentMethodBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for discount_by_payment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_DRIVERCARDCOMPONENT: {
                    if ("layout/driver_card_component_0".equals(tag)) {
                        return new DriverCardComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for driver_card_component is invalid. Received: " + tag);
                }
                case  LAYOUT_EXPRESSTOPOOLINGTEXTITEM: {
                    if ("layout/express_to_pooling_text_item_0".equals(tag)) {
                        return new ExpressToPoolingTextItemBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for express_to_pooling_text_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FAVORITEBUTTONCOMPONENT: {
                    if ("layout/favorite_button_component_0".equals(tag)) {
                        return new FavoriteButtonComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for favorite_button_component is invalid. Received: " + tag);
                }
                case  LAYOUT_HOWDIDYOUKNOWUS: {
                    if ("layout/how_did_you_know_us_0".equals(tag)) {
                        return new HowDidYouKnowUsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for how_did_you_know_us is invalid. Received: " + tag);
                }
                case  LAYOUT_INSTANTDEBITINFOITEM: {
                    if ("layout/instant_debit_info_item_0".equals(tag)) {
                        return new InstantDebitInfoItemBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for instant_debit_info_item is invalid. Received: " + tag);
                }
                case  LAYOUT_INSTANTDEBITINFOSECTION: {
                    if ("layout/instant_debit_info_section_0".equals(tag)) {
                        return new InstantDebitInfoSectionBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for instant_debit_info_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANKACCOUNTCARD: {
                    if ("layout/item_bank_account_card_0".equals(tag)) {
                        return new ItemBankAccountCardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for item_bank_account_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELTEXTICONCOMPONENT: {
                    if ("layout/label_text_icon_component_0".equals(tag)) {
                        return new LabelTextIconComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for label_text_icon_component is invalid. Received: " + tag);
                }
                case  LAYOUT_PROGRESSBUTTON: {
                    if ("layout/progress_button_0".equals(tag)) {
                        return new ProgressButtonBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
                }
                case  LAYOUT_QUESTIONCOMPONENT: {
                    if ("layout/question_component_0".equals(tag)) {
                        return new QuestionComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for question_component is invalid. Received: " + tag);
                }
                case  LAYOUT_RATINGLABELCOMPOMENT: {
                    if ("layout/rating_label_compoment_0".equals(tag)) {
                        return new RatingLabelCompomentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for rating_label_compoment is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTITEMCOMPONENT: {
                    if ("layout/text_item_component_0".equals(tag)) {
                        return new TextItemComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for text_item_component is invalid. Received: " + tag);
                }
                case  LAYOUT_TICKETCOMPONENT: {
                    if ("layout/ticket_component_0".equals(tag)) {
                        return new TicketComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for ticket_component is invalid. Received: " + tag);
                }
                case  LAYOUT_USERNOTCORPORATEITEM: {
                    if ("layout/user_not_corporate_item_0".equals(tag)) {
                        return new UserNotCorporateItemBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for user_not_corporate_item is invalid. Received: " + tag);
                }
                case  LAYOUT_USERNOTCORPORATEVIEW: {
                    if ("layout/user_not_corporate_view_0".equals(tag)) {
                        return new UserNotCorporateViewBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for user_not_corporate_view is invalid. Received: " + tag);
                }
                case  LAYOUT_YUMMYCLUBBTNCOMPONENT: {
                    if ("layout/yummy_club_btn_component_0".equals(tag)) {
                        return new YummyClubBtnComponentBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for yummy_club_btn_component is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown layout ids and for the ten single-root layouts that are in the
        // lookup but have no case in this switch.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to its R.layout resource id, matching the tag
     * literals that getDataBinder checks.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the table; 0 is also what this method returns for
        // any tag it does not know.
        if (tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup here is what first loads that nested class and runs its
        // static block, so the string table is built on the first call to getLayoutId rather than
        // when this mapper loads. For example, "layout/ticket_component_0" gives
        // R.layout.ticket_component, while "layout/ticket_component_1" gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, because calling intValue on a missing entry would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Maps a binding variable id in the range 0 to 58 to its variable name through InnerBrLookup;
     * for example, 16 gives "label" and 56 gives "title".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside the table, such as 59 or -1, and that
        // null goes straight back to the caller; as with getLayoutId, the first call is what
        // initialises the nested table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below. A new list and new mapper instances are
        // built on every call, so a caller may keep or change the returned list without affecting
        // later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper from the androidx data binding base adapters library, created with its
        // no-argument constructor.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper with the same simple class name in the com.obvivio.driver package; it is written
        // fully qualified because its simple name clashes with this class.
        result.add(new com.obvivio.driver.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keeps the id-to-name table for binding variables in a nested class, so the JVM initialises
     * it only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Initial capacity 59 equals the number of ids put below, 0 through 58 with no gaps; the
         * int keys avoid boxing on lookup.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(59);

        static {
            // Id 0 is "_all"; ids 1 to 58 follow the alphabetical order of their names, from "cb"
            // to "vehicleModel".
            sKeys.put(0, "_all");
            sKeys.put(1, "cb");
            sKeys.put(2, "data");
            sKeys.put(3, "description");
            sKeys.put(4, "discountPrice");
            sKeys.put(5, "discountRate");
            sKeys.put(6, "distance");
            sKeys.put(7, "driverName");
            sKeys.put(8, "duration");
            sKeys.put(9, "icon");
            sKeys.put(10, "iconRes");
            sKeys.put(11, "imageUrl");
            sKeys.put(12, "isAnother");
            sKeys.put(13, "isAnotherReason");
            sKeys.put(14, "isFavorite");
            sKeys.put(15, "isHealthy");
            sKeys.put(16, "label");
            sKeys.put(17, "minRate");
            sKeys.put(18, "model");
            sKeys.put(19, "onAcceptedItemClick");
            sKeys.put(20, "onAnotherReasonChange");
            sKeys.put(21, "onBackClick");
            sKeys.put(22, "onCallClick");
            sKeys.put(23, "onCancelClick");
            sKeys.put(24, "onChangeText");
            sKeys.put(25, "onChangeValue");
            sKeys.put(26, "onCheckedChanged");
            sKeys.put(27, "onClick");
            sKeys.put(28, "onCompletedItemClick");
            sKeys.put(29, "onContinueClick");
            sKeys.put(30, "onEditClick");
            sKeys.put(31, "onExcellentItemClick");
            sKeys.put(32, "onFavoritePress");
            sKeys.put(33, "onItemClick");
            sKeys.put(34, "onLinkClick");
            sKeys.put(35, "onNegativeClick");
            sKeys.put(36, "onPositiveClick");
            sKeys.put(37, "onProfileClick");
            sKeys.put(38, "onReasonChange");
            sKeys.put(39, "onRetryClick");
            sKeys.put(40, "onSubmit");
            sKeys.put(41, "onWhatsappClick");
            sKeys.put(42, "plate");
            sKeys.put(43, "progress");
            sKeys.put(44, "rate");
            sKeys.put(45, "rating");
            sKeys.put(46, "realPrice");
            sKeys.put(47, "reason");
            sKeys.put(48, "section");
            sKeys.put(49, "serviceImage");
            sKeys.put(50, "serviceName");
            sKeys.put(51, "showInstantDebit");
            sKeys.put(52, "showStatusIcon");
            sKeys.put(53, "size");
            sKeys.put(54, "state");
            sKeys.put(55, "text");
            sKeys.put(56, "title");
            sKeys.put(57, "value");
            sKeys.put(58, "vehicleModel");
        }
    }

    /**
     * Tag-to-resource-id table for getLayoutId, loaded on first use like InnerBrLookup. It holds
     * the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings that
     * getDataBinder compares against.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by String, so looking up an unknown tag or one with a different suffix returns
         * null, which getLayoutId turns into 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Each key is "layout/" plus the layout name plus "_0". These strings must stay
            // identical to the literals in both getDataBinder switches so that getLayoutId and
            // getDataBinder agree on which tag belongs to which layout.
            sKeys.put("layout/activity_yummy_club_0", R.layout.activity_yummy_club);
            sKeys.put("layout/ads_card_0", R.layout.ads_card);
            sKeys.put("layout/ads_carousel_0", R.layout.ads_carousel);
            sKeys.put("layout/bottom_sheet_cancel_trip_reason_0", R.layout.bottom_sheet_cancel_trip_reason);
            sKeys.put("layout/bottom_sheet_express_to_bidding_0", R.layout.bottom_sheet_express_to_bidding);
            sKeys.put("layout/bottom_sheet_express_to_pooling_0", R.layout.bottom_sheet_express_to_pooling);
            sKeys.put("layout/bottom_sheet_registration_survey_0", R.layout.bottom_sheet_registration_survey);
            sKeys.put("layout/dialog_debit_list_0", R.layout.dialog_debit_list);
            sKeys.put("layout/discount_by_payment_method_0", R.layout.discount_by_payment_method);
            sKeys.put("layout/driver_card_component_0", R.layout.driver_card_component);
            sKeys.put("layout/express_to_pooling_text_item_0", R.layout.express_to_pooling_text_item);
            sKeys.put("layout/favorite_button_component_0", R.layout.favorite_button_component);
            sKeys.put("layout/find_another_driver_bottom_sheet_0", R.layout.find_another_driver_bottom_sheet);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/how_did_you_know_us_0", R.layout.how_did_you_know_us);
            sKeys.put("layout/instant_debit_info_bottom_sheet_0", R.layout.instant_debit_info_bottom_sheet);
            sKeys.put("layout/instant_debit_info_item_0", R.layout.instant_debit_info_item);
            sKeys.put("layout/instant_debit_info_section_0", R.layout.instant_debit_info_section);
            sKeys.put("layout/item_bank_account_card_0", R.layout.item_bank_account_card);
            sKeys.put("layout/label_text_icon_component_0", R.layout.label_text_icon_component);
            sKeys.put("layout/progress_button_0", R.layout.progress_button);
            sKeys.put("layout/question_component_0", R.layout.question_component);
            sKeys.put("layout/rating_label_compoment_0", R.layout.rating_label_compoment);
            sKeys.put("layout/sms_code_bottom_sheet_0", R.layout.sms_code_bottom_sheet);
            sKeys.put("layout/text_item_component_0", R.layout.text_item_component);
            sKeys.put("layout/ticket_component_0", R.layout.ticket_component);
            sKeys.put("layout/user_not_corporate_item_0", R.layout.user_not_corporate_item);
            sKeys.put("layout/user_not_corporate_view_0", R.layout.user_not_corporate_view);
            sKeys.put("layout/yummy_club_btn_component_0", R.layout.yummy_club_btn_component);
        }
    }
}
