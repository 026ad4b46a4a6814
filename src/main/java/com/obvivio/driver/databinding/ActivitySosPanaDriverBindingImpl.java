/*
 * Binds the SOS screen's layout to three click listeners and to a fixed set of string and drawable
 * resources, keeping views up to date through a bit mask of pending changes. The public
 * constructor collects the layout's views into a 14-slot array. It passes the toolbar and title
 * slots to the superclass and keeps the remaining tagged views as fields. Each listener setter
 * records its listener, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings
 * later takes a snapshot of the mask under the object lock and updates only the views whose bits
 * are set. Bit 0x8 stands for a full pass that also applies every icon, text and label resource.
 */
package com.obvivio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvivio.driver.BR;
import com.obvivio.driver.R;

public class ActivitySosPanaDriverBindingImpl extends com.obvivio.driver.databinding.ActivitySosPanaDriverBinding  {

    /**
     * Stays null because this layout includes no other bound layouts, so mapBindings has no
     * included bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views that carry no binding expressions to their slots in the bindings
     * array: the toolbar goes to 12 and the title to 13. The private constructor reads those two
     * slots for the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvivio.driver.R.id.sosPanaToolbar, 12);
        sViewsWithIds.put(com.obvivio.driver.R.id.tvTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.SosItem mboundView1;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.IconButton mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.SosItem mboundView2;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.SosItem mboundView3;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.SosItem mboundView4;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.SosItem mboundView5;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.SosItem mboundView6;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.SosItem mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.obvivio.driver.screens.sosPana.components.IconButton mboundView9;

    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll call replaces that with
     * 0x8. Bits follow the flag mapping at the end of the class: 0x1 is the call listener, 0x2 the
     * link listener, 0x4 the WhatsApp listener, and 0x8 the full rebind including static
     * resources.
     */
    private long mDirtyFlags = -1;

    public ActivitySosPanaDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size. Slots 0 to 11 hold the views tagged for binding, and slots 12 and
        // 13 hold the toolbar and title from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySosPanaDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding. The same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvivio.driver.screens.sosPana.components.SosItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.obvivio.driver.screens.sosPana.components.IconButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.obvivio.driver.screens.sosPana.components.SosItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obvivio.driver.screens.sosPana.components.SosItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvivio.driver.screens.sosPana.components.SosItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obvivio.driver.screens.sosPana.components.SosItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.obvivio.driver.screens.sosPana.components.SosItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.obvivio.driver.screens.sosPana.components.SosItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.obvivio.driver.screens.sosPana.components.IconButton) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass sets every resource and every
        // listener. Listeners that are still null at that point are passed through as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already sets off every branch in
                // executeBindings. Each listener mask (0x9, 0xa, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. There are no child bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the value was ignored. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onCallClick == variableId) {
            setOnCallClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onLinkClick == variableId) {
            setOnLinkClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onWhatsappClick == variableId) {
            setOnWhatsappClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the listener, set its bit under the lock, notify
     * observers and schedule a rebind. The view itself changes only when executeBindings runs, not
     * here.
     */
    public void setOnCallClick(@Nullable android.view.View.OnClickListener OnCallClick) {
        this.mOnCallClick = OnCallClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCallClick);
        super.requestRebind();
    }
    public void setOnLinkClick(@Nullable android.view.View.OnClickListener OnLinkClick) {
        this.mOnLinkClick = OnLinkClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLinkClick);
        super.requestRebind();
    }
    public void setOnWhatsappClick(@Nullable android.view.View.OnClickListener OnWhatsappClick) {
        this.mOnWhatsappClick = OnWhatsappClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onWhatsappClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A setter that runs during this pass
        // then sets a bit for the next pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sosPanaItem7 = 0;
        int sosPanaItem6 = 0;
        int sosPanaItem3 = 0;
        int sosPanaItem2 = 0;
        android.view.View.OnClickListener onCallClick = mOnCallClick;
        int sosPanaItem5 = 0;
        int sosPanaItem4 = 0;
        int emojiCraneDriver = 0;
        android.view.View.OnClickListener onLinkClick = mOnLinkClick;
        int sosPanaFooter = 0;
        int sosPanaOnlyCaracas = 0;
        int sosPanaItem1 = 0;
        android.view.View.OnClickListener onWhatsappClick = mOnWhatsappClick;
        int emojiMotorcycleDriver = 0;
        int emojiHeartDriver = 0;
        int sosPanaBodyFooter = 0;
        int icWhatsappDriver = 0;
        int emojiGasolineDriver = 0;
        int emojiAmbulanceDriver = 0;
        int sosPanaWhatsapp = 0;
        int sosPanaBtnCall = 0;
        int emojiWheelDriver = 0;
        int emojiBateryDriver = 0;
        int icOutlinePhoneDriver = 0;

        // The resource ids are filled in only on a full rebind. Otherwise they stay 0, but the
        // second 0x8 block that would use them is skipped as well.
        if ((dirtyFlags & 0x8L) != 0) {
                    sosPanaItem7 = R.string.sos_pana_item_7;
                    sosPanaItem6 = R.string.sos_pana_item_6;
                    sosPanaItem3 = R.string.sos_pana_item_3;
                    sosPanaItem2 = R.string.sos_pana_item_2;
                    sosPanaItem5 = R.string.sos_pana_item_5;
                    sosPanaItem4 = R.string.sos_pana_item_4;
                    sosPanaOnlyCaracas = R.string.sos_pana_only_caracas;
                    emojiCraneDriver = R.drawable.emoji_crane_driver;
                    sosPanaFooter = R.string.sos_pana_footer;
                    emojiMotorcycleDriver = R.drawable.emoji_motorcycle_driver;
                    emojiHeartDriver = R.drawable.emoji_heart_driver;
                    sosPanaBodyFooter = R.string.sos_pana_body_footer;
                    icWhatsappDriver = R.drawable.ic_whatsapp_driver;
                    emojiGasolineDriver = R.drawable.emoji_gasoline_driver;
                    emojiAmbulanceDriver = R.drawable.emoji_ambulance_driver;
                    sosPanaBtnCall = R.string.sos_pana_btn_call;
                    emojiWheelDriver = R.drawable.emoji_wheel_driver;
                    sosPanaWhatsapp = R.string.sos_pana_whatsapp;
                    emojiBateryDriver = R.drawable.emoji_batery_driver;
                    icOutlinePhoneDriver = R.drawable.ic_outline_phone_driver;
                    sosPanaItem1 = R.string.sos_pana_item_1;
            }
        // 0xc is 0x4 plus 0x8. For example, after setOnLinkClick alone the mask is 0x2: 0x2&0xc
        // and 0x2&0x9 are 0, and 0x2&0xa is nonzero. Only the footer text at slot 11 then gets a
        // new listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView10.setOnClickListener(onWhatsappClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setOnClickListener(onLinkClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView9.setOnClickListener(onCallClick);
        }
        // Items 4 to 7 all show the same label string as well as their own icon and text. The two
        // footer text views receive string resource ids through the setHtml adapter rather than
        // through setText.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setIcon(emojiAmbulanceDriver);
            this.mboundView1.setText(sosPanaItem1);
            this.mboundView2.setIcon(emojiCraneDriver);
            this.mboundView2.setText(sosPanaItem2);
            this.mboundView3.setIcon(emojiHeartDriver);
            this.mboundView3.setText(sosPanaItem3);
            this.mboundView4.setIcon(emojiWheelDriver);
            this.mboundView4.setText(sosPanaItem4);
            this.mboundView4.setLabel(sosPanaOnlyCaracas);
            this.mboundView5.setIcon(emojiGasolineDriver);
            this.mboundView5.setText(sosPanaItem5);
            this.mboundView5.setLabel(sosPanaOnlyCaracas);
            this.mboundView6.setIcon(emojiBateryDriver);
            this.mboundView6.setText(sosPanaItem6);
            this.mboundView6.setLabel(sosPanaOnlyCaracas);
            this.mboundView7.setIcon(emojiMotorcycleDriver);
            this.mboundView7.setText(sosPanaItem7);
            this.mboundView7.setLabel(sosPanaOnlyCaracas);
            com.obvivio.driver.utils.BindingAdaptersKt.setHtml(this.mboundView8, sosPanaBodyFooter);
            this.mboundView9.setIcon(icOutlinePhoneDriver);
            this.mboundView9.setText(sosPanaBtnCall);
            this.mboundView10.setIcon(icWhatsappDriver);
            this.mboundView10.setText(sosPanaWhatsapp);
            com.obvivio.driver.utils.BindingAdaptersKt.setHtml(this.mboundView11, sosPanaFooter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onCallClick
        flag 1 (0x2L): onLinkClick
        flag 2 (0x4L): onWhatsappClick
        flag 3 (0x8L): null
    flag mapping end*/
}
