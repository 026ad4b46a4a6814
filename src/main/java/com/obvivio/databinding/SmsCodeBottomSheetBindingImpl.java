/*
 * Keeps the SMS code bottom sheet's views in step with its bound variables. Each setter stores a
 * value, sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, and uses masks so it recomputes only the view
 * properties that depend on what changed, reading enableSubmit, code, error, sending and waitText
 * from State. The model reaches the code field through a reused StringCallbackImpl that forwards
 * typed text to updateCode. invalidateAll sets a bit that every mask includes, so the first pass
 * after construction writes every view.
 */
package com.obvivio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvivio.R;
import com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel;
import com.obvivio.utils.BindingAdaptersKt;
import com.obvivio.utils.StringCallback;

public class SmsCodeBottomSheetBindingImpl extends SmsCodeBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings receives no included layouts and no extra id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // Listeners for binding adapters
    private StringCallbackImpl mModelUpdateCodeComObvivioUtilsStringCallback;
    /**
     * One bit per bound variable: 0x1 model, 0x2 onSubmit, 0x4 onBackClick, 0x8 onRetryClick and
     * 0x10 state, plus 0x20 set by invalidateAll. Starting at -1 (all bits set) marks everything
     * pending until invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SmsCodeBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots are mapped: index 0 (the scroll view) and index 2 (the code field) go to the
        // base class, and the views at 1 and 3 to 8 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmsCodeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Each view's tag is cleared once that view has been taken from the bindings array.
        this.etOtp.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.svOtp.setTag(null);
        // Stores this binding on the root so that a later bind call on that view can return it.
        setRootTag(root);
        // Schedules the first full pass, so every view is written once with null state and model
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit forces all
                // view properties to be recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after any setter until
            // the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id leaves
        // everything untouched and returns false, and a value of the wrong type fails at the cast.
        if (18 == variableId) {
            setModel((com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel) variable);
        }
        else if (40 == variableId) {
            setOnSubmit((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnRetryClick((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setState((com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone only reruns the text-change callback on the code field, through mask
            // 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnSubmit(@Nullable android.view.View.OnClickListener OnSubmit) {
        this.mOnSubmit = OnSubmit;
        synchronized(this) {
            // Bit 0x2 reruns the 0x32 block, which rereads enableSubmit so the submit listener
            // gets the current clickable flag; the button colors are only rewritten under 0x30.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // Bit 0x4 only reattaches the back listener on the first image, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnRetryClick(@Nullable android.view.View.OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized(this) {
            // Bit 0x8 rereads waitText through the 0x38 block so the retry listener keeps the
            // right clickable flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 falls inside every state mask (0x30, 0x32 and 0x38), so a new State
            // rewrites the code field, both messages, the retry row and the submit button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field change callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when state is null: no error, not sending, submit
        // disabled and wait text counted as not empty.
        java.lang.String stateCode = null;
        StringCallback modelUpdateCodeComObvivioUtilsStringCallback = null;
        java.lang.String stateWaitText = null;
        Drawable etOtpBackground = null;
        java.lang.String mboundView8Text = null;
        boolean stateSending = false;
        boolean stateEnableSubmit = false;
        SmsCodeViewModel.State state = mState;
        SmsCodeViewModel model = mModel;
        View.OnClickListener onSubmit = mOnSubmit;
        View.OnClickListener onBackClick = mOnBackClick;
        View.OnClickListener onRetryClick = mOnRetryClick;
        boolean stateError = false;
        boolean stateWaitTextNotEmpty = false;
        boolean stateCodeEmpty = false;
        boolean stateWaitTextEmpty = false;
        int gravityInputEditText = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7Tint = 0;
        int mboundView8TextColor = 0;
        Drawable mboundView8Background = null;
        if ((dirtyFlags & 0x21L) != 0) {
                // With a null model the callback stays null, so bindTextChanged is given null.
                if (model != null) {
                    // read model::updateCode
                    if (mModelUpdateCodeComObvivioUtilsStringCallback == null) {
                        // One callback instance is created on first need and then reused; later
                        // passes only swap the model it forwards to.
                        mModelUpdateCodeComObvivioUtilsStringCallback = new StringCallbackImpl();
                    }
                    modelUpdateCodeComObvivioUtilsStringCallback = mModelUpdateCodeComObvivioUtilsStringCallback.setValue(model);
                }
        }
        // 0x3a covers every bit whose work needs a State read: onSubmit, onRetryClick, state and
        // the full pass.
        if ((dirtyFlags & 0x3aL) != 0) {
                if ((dirtyFlags & 0x32L) != 0) {
                        if (state != null) {
                            // read state::enableSubmit
                            stateEnableSubmit = state.getEnableSubmit();
                        }
                        if((dirtyFlags & 0x30L) != 0) {
                            if(stateEnableSubmit) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0x30L) != 0) {
                            // getColorFromResource resolves each color against the view's own
                            // context. An enabled submit button is white on purple; a disabled one
                            // has purple text on gray.
                            mboundView8TextColor = getColorFromResource(mboundView8, stateEnableSubmit ? R.color.white : R.color.purple_route_line);
                            mboundView8Background = AppCompatResources.getDrawable(mboundView8.getContext(), stateEnableSubmit ? R.drawable.bg_purple_rides_round : R.drawable.bg_gray_regular_round);
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                        if (state != null) {
                            // read state::code
                            stateCode = state.getCode();
                            // read state::error
                            stateError = state.getError();
                            // read state::sending
                            stateSending = state.getSending();
                        }
                        if((dirtyFlags & 0x30L) != 0) {
                            if(stateSending) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // A null code counts as not empty, so with a null state the field gets
                        // centered gravity.
                        stateCodeEmpty = stateCode != null ? stateCode.isEmpty() : false;
                        // The label switches to the sending string while state.sending is true,
                        // and uses the normal button string otherwise.
                        mboundView8Text = mboundView8.getResources().getString(stateSending ? R.string.sms_code_sending : R.string.sms_code_btn);
                        if((dirtyFlags & 0x30L) != 0) {
                            if(!stateError) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // The error state swaps the field's background to the error outline;
                        // otherwise the field uses the gray border.
                        if (!stateError) {
                            etOtpBackground = AppCompatResources.getDrawable(etOtp.getContext(), R.drawable.sp_border_gray_disable_driver);
                        }
                        else {
                            etOtpBackground = AppCompatResources.getDrawable(etOtp.getContext(), R.drawable.bg_input_outline_error);
                        }
                        if((dirtyFlags & 0x30L) != 0) {
                            if(!stateCodeEmpty) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // typed code is centered, the empty field is left-aligned
                        gravityInputEditText = !stateCodeEmpty ? android.view.Gravity.CENTER : android.view.Gravity.LEFT;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (state != null) {
                            // read state::waitText
                            stateWaitText = state.getWaitText();
                        }
                        // Null wait text counts as not empty. The retry row then stays disabled
                        // and light-colored, and the wait message view is shown with null text.
                        stateWaitTextEmpty = stateWaitText != null ? stateWaitText.isEmpty() : false;
                        if((dirtyFlags & 0x30L) != 0) {
                            if(stateWaitTextEmpty) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & 0x30L) != 0) {
                            // Empty wait text means the wait is over, so the retry text and icon
                            // turn purple_light. While a wait message is present they use
                            // text_more_light.
                            if(stateWaitTextEmpty) {
                                mboundView5TextColor = getColorFromResource(mboundView5, R.color.purple_light);
                                mboundView6TextColor = getColorFromResource(mboundView6, R.color.purple_light);
                                mboundView7Tint = getColorFromResource(mboundView7, R.color.purple_light);
                            }
                            else {
                                mboundView5TextColor = getColorFromResource(mboundView5, R.color.text_more_light);
                                mboundView6TextColor = getColorFromResource(mboundView6, R.color.text_more_light);
                                mboundView7Tint = getColorFromResource(mboundView7, R.color.text_more_light);
                            }
                            // This is only assigned inside the 0x30 check, and the visibility of
                            // the wait message follows it.
                            stateWaitTextNotEmpty = !stateWaitTextEmpty;
                        }
                }
        }
        // Passes the callback, or null when there is no model, to the text-change adapter on the
        // code field.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdaptersKt.bindTextChanged(this.etOtp, modelUpdateCodeComObvivioUtilsStringCallback);
        }
        // All state-derived view writes happen together here, so a change that touches only a
        // listener leaves these views alone.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setBackground(this.etOtp, etOtpBackground);
            this.etOtp.setGravity(gravityInputEditText);
            BindingAdaptersKt.setShow(this.mboundView3, stateError);
            BindingAdaptersKt.setShow(this.mboundView4, stateWaitTextNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, stateWaitText);
            this.mboundView5.setTextColor(mboundView5TextColor);
            // Retry is enabled only when the wait text is an empty string, and its click binding
            // below uses the same value as its clickable flag.
            this.mboundView6.setEnabled(stateWaitTextEmpty);
            this.mboundView6.setTextColor(mboundView6TextColor);
            BindingAdaptersKt.setTint(this.mboundView7, mboundView7Tint);
            this.mboundView8.setEnabled(stateEnableSubmit);
            this.mboundView8.setTextColor(mboundView8TextColor);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // This runs even when onBackClick is null, which clears the listener.
            this.mboundView1.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // setOnClick attaches the listener and makes the view clickable only when the wait
            // text is empty.
            ViewBindingAdapter.setOnClick(this.mboundView6, onRetryClick, stateWaitTextEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Submit gets the same enableSubmit value for both its enabled state and its clickable
            // flag.
            ViewBindingAdapter.setOnClick(this.mboundView8, onSubmit, stateEnableSubmit);
        }
    }
    /**
     * Adapts the model to StringCallback. setValue returns null for a null model, so no callback
     * is handed out without a model behind it.
     */
    public static class  StringCallbackImpl implements com.obvivio.utils.StringCallback{
        private com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel value;
        public StringCallbackImpl setValue(com.obvivio.ui.view.components.dialog.smsCode.SmsCodeViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke(String code){
            // Forwards each changed code string to the current model's updateCode.
            value.updateCode(code);
        }
    }
}
