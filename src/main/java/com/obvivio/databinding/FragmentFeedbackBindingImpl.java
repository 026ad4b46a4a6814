/*
 * Connects the feedback screen's view model, UI state and callbacks to its views: a rating bar, a
 * comment field, a question view, a driver card and a submit button. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes a copy of the
 * bits, clears them and refreshes only the views whose inputs changed. Input also flows back the
 * other way. Rating and text changes reach the model through two reusable adapter objects. The
 * question's answer and the submit click are routed through the two callback methods near the end,
 * which read the current model or submit callback at the moment of the event. The constructor ends
 * with invalidateAll, so the first pass binds every view.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.obvivio.R;
import com.obvivio.ui.viewmodel.FeedbackViewModel;
import com.obvivio.utils.FloatCallback;
import com.obvivio.utils.StringCallback;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.obvivio.generated.callback.IntCallback.Listener, com.obvivio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra lookups by id are needed: all six slots of the bindings array are filled from
        // views the layout marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvivio.ui.view.components.view.Question mboundView3;
    /**
     * Built once in the constructor with this object as its listener and source id 1, then
     * attached to the question view during the first pass.
     */
    @Nullable
    private final com.obvivio.utils.IntCallback mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private FloatCallbackImpl mModelSetRatingComObvivioUtilsFloatCallback;
    private StringCallbackImpl mModelSetCommentComObvivioUtilsStringCallback;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout, driver card, rating bar, question view, comment field and submit
        // button, matching bindings[0] through bindings[5] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.obvivio.ui.view.components.view.DriverCard) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RatingBar) bindings[2]
            );
        this.btnFeedBackDone.setTag(null);
        this.driverCard.setTag(null);
        this.etComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obvivio.ui.view.components.view.Question) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvivio.generated.callback.IntCallback(this, 1);
        mCallback3 = new com.obvivio.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit above the five variable bits 0x1 to 0x10. Every mask tested in
                // executeBindings includes it, so the first pass binds all views, and the fixed
                // listeners are attached only when it is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18, 40, 32, 54 and 37 are the variable ids this layout accepts; an unknown id returns
        // false and leaves all state as it was.
        if (18 == variableId) {
            setModel((FeedbackViewModel) variable);
        }
        else if (40 == variableId) {
            setOnSubmit((com.obvivio.utils.Callback) variable);
        }
        else if (32 == variableId) {
            setOnFavoritePress((com.obvivio.utils.BooleanCallback) variable);
        }
        else if (54 == variableId) {
            setState((FeedbackViewModel.State) variable);
        }
        else if (37 == variableId) {
            setOnProfileClick((com.obvivio.utils.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FeedbackViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model, which feeds the comment and rating adapters through the
            // 0x21 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOnSubmit(@Nullable com.obvivio.utils.Callback OnSubmit) {
        this.mOnSubmit = OnSubmit;
        synchronized(this) {
            // No check in executeBindings tests 0x2: the submit callback is read from mOnSubmit
            // only when the button is clicked, so a new value needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setOnFavoritePress(@Nullable com.obvivio.utils.BooleanCallback OnFavoritePress) {
        this.mOnFavoritePress = OnFavoritePress;
        synchronized(this) {
            // Bit 0x4 marks the favorite callback, pushed to the driver card through the 0x24
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setState(@Nullable FeedbackViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 marks the state, which drives the button look, the card state and the
            // question through the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setOnProfileClick(@Nullable com.obvivio.utils.Callback OnProfileClick) {
        this.mOnProfileClick = OnProfileClick;
        synchronized(this) {
            // Bit 0x10 marks the profile callback, pushed to the driver card through the 0x30
            // mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside one lock means a setter running during this pass sets
            // its bit on the fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel model = mModel;
        com.obvivio.utils.Callback onSubmit = mOnSubmit;
        com.obvivio.utils.BooleanCallback onFavoritePress = mOnFavoritePress;
        com.obvivio.ui.viewmodel.FeedbackViewModel.State state = mState;
        com.obvivio.utils.Callback onProfileClick = mOnProfileClick;
        boolean stateIsEnabledSubmit = false;
        FloatCallbackImpl modelSetRatingComObvivioUtilsFloatCallback = null;
        com.obvivio.ui.view.components.view.DriverCard.State stateCardState = null;
        com.obvivio.ui.view.components.view.Question.State stateQuestionStateGetQuestionState = null;
        boolean stateQuestionStateNotNull = false;
        StringCallbackImpl modelSetCommentComObvivioUtilsStringCallback = null;
        int stateIsEnabledSubmitColorColorRideGrayRegularBtnFeedBackDoneColorColorWhite = 0;
        android.graphics.drawable.Drawable stateIsEnabledSubmitBtnFeedBackDoneContextGetDrawableR1drawableSelectorRectShapeBlueBtnFeedBackDoneContextGetDrawableR1drawableBgDisabledButton = null;

        // The 0x21 mask matches a model change or the first pass; when the model is null this
        // block is skipped and both adapter locals stay null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (model != null) {
                    // read model::setRating
                    modelSetRatingComObvivioUtilsFloatCallback = (mModelSetRatingComObvivioUtilsFloatCallback == null) ? (mModelSetRatingComObvivioUtilsFloatCallback = new FloatCallbackImpl()) : mModelSetRatingComObvivioUtilsFloatCallback;
                    // setValue returns the adapter itself, or null when given null; here the model
                    // is known to be non-null, so the adapter comes back.
                    modelSetRatingComObvivioUtilsFloatCallback = modelSetRatingComObvivioUtilsFloatCallback.setValue(model);
                    // read model::setComment
                    modelSetCommentComObvivioUtilsStringCallback = (mModelSetCommentComObvivioUtilsStringCallback == null) ? (mModelSetCommentComObvivioUtilsStringCallback = new StringCallbackImpl()) : mModelSetCommentComObvivioUtilsStringCallback;
                    modelSetCommentComObvivioUtilsStringCallback = modelSetCommentComObvivioUtilsStringCallback.setValue(model);
                }
        }
        // The 0x28 mask matches a state change or the first pass; with a null state every value
        // derived below keeps its default, which means submit is disabled and there is no card or
        // question state.
        if ((dirtyFlags & 0x28L) != 0) {



                if (state != null) {
                    // read state.cardState
                    stateCardState = state.getCardState();
                    // read state.questionState
                    stateQuestionStateGetQuestionState = state.getQuestionState();
                    // read state.isEnabledSubmit
                    stateIsEnabledSubmit = state.isEnabledSubmit();
                }


                // read state.questionState != null
                stateQuestionStateNotNull = (stateQuestionStateGetQuestionState) != (null);
            // Records the chosen branch in the local copy of the flags: 0x80 and 0x200 for enabled
            // submit, 0x40 and 0x100 for disabled.
            if((dirtyFlags & 0x28L) != 0) {
                if(stateIsEnabledSubmit) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read state.isEnabledSubmit ? @color/color_white : @color/color_ride_gray_regular
                stateIsEnabledSubmitColorColorRideGrayRegularBtnFeedBackDoneColorColorWhite = stateIsEnabledSubmit ? getColorFromResource(btnFeedBackDone, R.color.color_white) : getColorFromResource(btnFeedBackDone, R.color.color_ride_gray_regular);
                // read state.isEnabledSubmit ? @drawable/selector_rect_shape_blue : @drawable/bg_disabled_button
                stateIsEnabledSubmitBtnFeedBackDoneContextGetDrawableR1drawableSelectorRectShapeBlueBtnFeedBackDoneContextGetDrawableR1drawableBgDisabledButton = stateIsEnabledSubmit ? AppCompatResources.getDrawable(btnFeedBackDone.getContext(), R.drawable.selector_rect_shape_blue) : AppCompatResources.getDrawable(btnFeedBackDone.getContext(), R.drawable.bg_disabled_button);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Passes the adapters, or null when there is no model, to the app's binding adapters
            // for the comment field and rating bar.
            com.obvivio.utils.BindingAdaptersKt.bindTextChanged(this.etComment, modelSetCommentComObvivioUtilsStringCallback);
            com.obvivio.utils.BindingAdaptersKt.bindRatingChanged(this.ratingBar, modelSetRatingComObvivioUtilsFloatCallback);
        }
        // Runs only on the first pass: these listeners look up the submit callback and the model
        // when an event fires, so they never need reattaching.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnFeedBackDone.setOnClickListener(mCallback3);
            this.mboundView3.setOnCheckedChanged(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: a state with isEnabledSubmit true gives the blue selector background, white
            // text and an enabled button; false, or a null state, gives the disabled background,
            // gray text and a disabled button.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFeedBackDone, stateIsEnabledSubmitBtnFeedBackDoneContextGetDrawableR1drawableSelectorRectShapeBlueBtnFeedBackDoneContextGetDrawableR1drawableBgDisabledButton);
            this.btnFeedBackDone.setTextColor(stateIsEnabledSubmitColorColorRideGrayRegularBtnFeedBackDoneColorColorWhite);
            this.btnFeedBackDone.setEnabled(stateIsEnabledSubmit);
            this.driverCard.setState(stateCardState);
            // setShow receives true only when the state carries a question state; setState on the
            // next line is called with that value either way, null included.
            com.obvivio.utils.BindingAdaptersKt.setShow(this.mboundView3, stateQuestionStateNotNull);
            this.mboundView3.setState(stateQuestionStateGetQuestionState);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is the profile bit 0x10 plus the first-pass bit 0x20; the 0x24 mask below is
            // the favorite bit 0x4 plus the same bit.
            this.driverCard.setOnProfileClick(onProfileClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.driverCard.setOnFavoritePress(onFavoritePress);
        }
    }
    /**
     * Receives the question's integer answer and passes it to the model read at event time; when
     * no model is set, the answer is dropped.
     */
    public final void _internalCallbackInvoke(int sourceId , int callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        FeedbackViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.setAnswerQuestion(callbackArg_0);
        }
    }
    /**
     * Runs on each submit button click; the callback is read at click time, and with no callback
     * set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onSubmit != null
        boolean onSubmitJavaLangObjectNull = false;
        // onSubmit
        com.obvivio.utils.Callback onSubmit = mOnSubmit;


        onSubmitJavaLangObjectNull = (onSubmit) != (null);
        if (onSubmitJavaLangObjectNull) {


            onSubmit.invoke();
        }
    }
    // callback impl
    public static class FloatCallbackImpl implements FloatCallback {
        private com.obvivio.ui.viewmodel.FeedbackViewModel value;
        /**
         * Returns this when a model is given and null otherwise, so executeBindings hands null to
         * the rating bar adapter rather than a callback with no target.
         */
        public FloatCallbackImpl setValue(com.obvivio.ui.viewmodel.FeedbackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(float p0) {
            // Relies on value being non-null, which holds for any instance executeBindings hands
            // out, because setValue returns null otherwise.
            this.value.setRating(p0);
        }
    }
    // callback impl
    public static class StringCallbackImpl implements StringCallback {
        private com.obvivio.ui.viewmodel.FeedbackViewModel value;
        /**
         * Same rule as the rating adapter: returns this for a model and null without one.
         */
        public StringCallbackImpl setValue(com.obvivio.ui.viewmodel.FeedbackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(java.lang.String p0) {
            // Forwards each comment text to the model; value is non-null for any instance
            // executeBindings hands out.
            this.value.setComment(p0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
