/*
 * Gives typed, final access to the children of the item_payment_method layout so callers need no
 * lookups of their own. Instances come only from the static factories: inflate builds the view
 * tree and hands its root to bind, which looks up each required child id in a fixed order and
 * passes them all to the private constructor. If any id is absent, bind stops at the first one and
 * throws a NullPointerException that names it, so a binding that is returned has every field set.
 * The root must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.DiscountByPaymentMethod;

/**
 * View binding for the {@code item_payment_method} layout, holding the cash, POS, mobile payment,
 * wallet and card blocks of the payment method item.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
    /**
     * The inflated layout's top view, which getRoot hands back so a caller can attach or show the
     * whole item. Unlike the child fields it is private and is read only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field here is final and set once in the constructor, which only bind calls
     * after checking each lookup for null, so none is ever null on a returned instance. Each holds
     * the child view whose id matches its name.
     */
    @NonNull
    public final ConstraintLayout cReload;

    @NonNull
    public final RelativeLayout cvCard;

    @NonNull
    public final LinearLayout cvPayArrival;

    @NonNull
    public final RelativeLayout cvWallet;

    /**
     * Each of the four DiscountByPaymentMethod fields is bound under its own id, so a caller has
     * to update each one separately.
     */
    @NonNull
    public final DiscountByPaymentMethod discountByCash;

    @NonNull
    public final DiscountByPaymentMethod discountByMobilePayment;

    @NonNull
    public final DiscountByPaymentMethod discountByPayment;

    @NonNull
    public final DiscountByPaymentMethod discountByPos;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCash;

    @NonNull
    public final ImageView ivCashError;

    @NonNull
    public final ImageView ivCheckWallet;

    @NonNull
    public final ImageView ivEditCash;

    @NonNull
    public final ImageView ivPos;

    @NonNull
    public final LinearLayout llCash;

    @NonNull
    public final LinearLayout llPagoMobile;

    @NonNull
    public final LinearLayout llPos;

    /**
     * The four radio buttons are found one by one and kept as separate fields. Nothing in this
     * class links their checked states, so any one-of-four choice has to come from the layout or
     * the caller.
     */
    @NonNull
    public final RadioButton rbCash;

    @NonNull
    public final RadioButton rbPagoMobile;

    @NonNull
    public final RadioButton rbPos;

    @NonNull
    public final RadioButton rbWallet;

    @NonNull
    public final RelativeLayout rlWallet;

    /**
     * Neither list gets an adapter from this binding, and a RecyclerView shows no items until it
     * has one, so the caller must set it.
     */
    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final RecyclerView rvRechargeMethods;

    /**
     * Typed as LinearLayout despite the tv prefix, so only ViewGroup and View methods apply, and
     * casting it to TextView throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvAddCard;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCashValue;

    @NonNull
    public final TextView tvDisclaimerWalletPaymentMethods;

    @NonNull
    public final TextView tvPagoMobileValue;

    @NonNull
    public final TextView tvPosValue;

    @NonNull
    public final TextView tvSignDollar;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWalletError;

    /**
     * These three are bound as plain View, so without a cast only View methods such as
     * setVisibility are available.
     */
    @NonNull
    public final View vDividerMethodRecharge;

    @NonNull
    public final View vLinePayArrivalFirst;

    @NonNull
    public final View vLinePayArrivalSecond;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The constructor just stores references and does no lookups or checks of its own.
     */
    private ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cReload,
            @NonNull RelativeLayout cvCard, @NonNull LinearLayout cvPayArrival, @NonNull RelativeLayout cvWallet,
            @NonNull DiscountByPaymentMethod discountByCash,
            @NonNull DiscountByPaymentMethod discountByMobilePayment,
            @NonNull DiscountByPaymentMethod discountByPayment, @NonNull DiscountByPaymentMethod discountByPos,
            @NonNull ImageView ivArrow, @NonNull ImageView ivCash, @NonNull ImageView ivCashError,
            @NonNull ImageView ivCheckWallet, @NonNull ImageView ivEditCash, @NonNull ImageView ivPos,
            @NonNull LinearLayout llCash, @NonNull LinearLayout llPagoMobile, @NonNull LinearLayout llPos,
            @NonNull RadioButton rbCash, @NonNull RadioButton rbPagoMobile, @NonNull RadioButton rbPos,
            @NonNull RadioButton rbWallet, @NonNull RelativeLayout rlWallet, @NonNull RecyclerView rvCard,
            @NonNull RecyclerView rvRechargeMethods, @NonNull LinearLayout tvAddCard, @NonNull TextView tvAmount,
            @NonNull TextView tvCashValue, @NonNull TextView tvDisclaimerWalletPaymentMethods,
            @NonNull TextView tvPagoMobileValue, @NonNull TextView tvPosValue, @NonNull TextView tvSignDollar,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTag, @NonNull TextView tvTitle,
            @NonNull TextView tvWalletError, @NonNull View vDividerMethodRecharge,
            @NonNull View vLinePayArrivalFirst, @NonNull View vLinePayArrivalSecond) {
        this.rootView = rootView;
        this.cReload = cReload;
        this.cvCard = cvCard;
        this.cvPayArrival = cvPayArrival;
        this.cvWallet = cvWallet;
        this.discountByCash = discountByCash;
        this.discountByMobilePayment = discountByMobilePayment;
        this.discountByPayment = discountByPayment;
        this.discountByPos = discountByPos;
        this.ivArrow = ivArrow;
        this.ivCash = ivCash;
        this.ivCashError = ivCashError;
        this.ivCheckWallet = ivCheckWallet;
        this.ivEditCash = ivEditCash;
        this.ivPos = ivPos;
        this.llCash = llCash;
        this.llPagoMobile = llPagoMobile;
        this.llPos = llPos;
        this.rbCash = rbCash;
        this.rbPagoMobile = rbPagoMobile;
        this.rbPos = rbPos;
        this.rbWallet = rbWallet;
        this.rlWallet = rlWallet;
        this.rvCard = rvCard;
        this.rvRechargeMethods = rvRechargeMethods;
        this.tvAddCard = tvAddCard;
        this.tvAmount = tvAmount;
        this.tvCashValue = tvCashValue;
        this.tvDisclaimerWalletPaymentMethods = tvDisclaimerWalletPaymentMethods;
        this.tvPagoMobileValue = tvPagoMobileValue;
        this.tvPosValue = tvPosValue;
        this.tvSignDollar = tvSignDollar;
        this.tvSubtitle = tvSubtitle;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvWalletError = tvWalletError;
        this.vDividerMethodRecharge = vDividerMethodRecharge;
        this.vLinePayArrivalFirst = vLinePayArrivalFirst;
        this.vLinePayArrivalSecond = vLinePayArrivalSecond;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowed from the View type that
     * ViewBinding declares, so callers get LinearLayout methods with no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout params from a
     * container, and the caller must add it somewhere itself.
     */
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_payment_method, optionally attaches it, then binds it. When attachToParent is
     * true, parent must be non-null, because the attach goes through parent.addView.
     */
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater's own attach flag is always false here, and parent is passed only so the
        // root's layout params are built for that parent's type. Any attaching is done by hand
        // below, which makes sure bind gets the inflated root and not the parent, as it would if
        // the inflater attached.
        View root = inflater.inflate(R.layout.item_payment_method, parent, false);
        // Attaching happens before binding, so if bind then throws for a missing view, the root is
        // already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an item_payment_method tree that is already inflated. rootView must be that layout's
     * root LinearLayout, and each child is looked up among rootView's descendants, not in rootView
     * itself.
     */
    @NonNull
    public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is set before each lookup, so after a break it still
        // names the view that was not found.
        int id;
        // A labeled block that serves as the single exit for failure: any null lookup breaks out
        // to the throw after the block, and full success returns from inside it. Lookups run in
        // field order, so when several ids are missing, only the first is reported, for example
        // cReload ahead of tvTag.
        missingId: {
            id = R.id.cReload;
            // ViewBindings.findChildViewById returns null when no descendant has the id. Its
            // result takes the type of the variable without a check, so a view of another class
            // under this id fails here with ClassCastException.
            ConstraintLayout cReload = ViewBindings.findChildViewById(rootView, id);
            if (cReload == null) {
                break missingId;
            }

            id = R.id.cvCard;
            RelativeLayout cvCard = ViewBindings.findChildViewById(rootView, id);
            if (cvCard == null) {
                break missingId;
            }

            id = R.id.cvPayArrival;
            LinearLayout cvPayArrival = ViewBindings.findChildViewById(rootView, id);
            if (cvPayArrival == null) {
                break missingId;
            }

            id = R.id.cvWallet;
            RelativeLayout cvWallet = ViewBindings.findChildViewById(rootView, id);
            if (cvWallet == null) {
                break missingId;
            }

            id = R.id.discountByCash;
            DiscountByPaymentMethod discountByCash = ViewBindings.findChildViewById(rootView, id);
            if (discountByCash == null) {
                break missingId;
            }

            id = R.id.discountByMobilePayment;
            DiscountByPaymentMethod discountByMobilePayment = ViewBindings.findChildViewById(rootView, id);
            if (discountByMobilePayment == null) {
                break missingId;
            }

            id = R.id.discountByPayment;
            DiscountByPaymentMethod discountByPayment = ViewBindings.findChildViewById(rootView, id);
            if (discountByPayment == null) {
                break missingId;
            }

            id = R.id.discountByPos;
            DiscountByPaymentMethod discountByPos = ViewBindings.findChildViewById(rootView, id);
            if (discountByPos == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivCash;
            ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
            if (ivCash == null) {
                break missingId;
            }

            id = R.id.ivCashError;
            ImageView ivCashError = ViewBindings.findChildViewById(rootView, id);
            if (ivCashError == null) {
                break missingId;
            }

            id = R.id.ivCheckWallet;
            ImageView ivCheckWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckWallet == null) {
                break missingId;
            }

            id = R.id.ivEditCash;
            ImageView ivEditCash = ViewBindings.findChildViewById(rootView, id);
            if (ivEditCash == null) {
                break missingId;
            }

            id = R.id.ivPos;
            ImageView ivPos = ViewBindings.findChildViewById(rootView, id);
            if (ivPos == null) {
                break missingId;
            }

            id = R.id.llCash;
            LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
            if (llCash == null) {
                break missingId;
            }

            id = R.id.llPagoMobile;
            LinearLayout llPagoMobile = ViewBindings.findChildViewById(rootView, id);
            if (llPagoMobile == null) {
                break missingId;
            }

            id = R.id.llPos;
            LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
            if (llPos == null) {
                break missingId;
            }

            id = R.id.rbCash;
            RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
            if (rbCash == null) {
                break missingId;
            }

            id = R.id.rbPagoMobile;
            RadioButton rbPagoMobile = ViewBindings.findChildViewById(rootView, id);
            if (rbPagoMobile == null) {
                break missingId;
            }

            id = R.id.rbPos;
            RadioButton rbPos = ViewBindings.findChildViewById(rootView, id);
            if (rbPos == null) {
                break missingId;
            }

            id = R.id.rbWallet;
            RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
            if (rbWallet == null) {
                break missingId;
            }

            id = R.id.rlWallet;
            RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
            if (rlWallet == null) {
                break missingId;
            }

            id = R.id.rvCard;
            RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.rvRechargeMethods;
            RecyclerView rvRechargeMethods = ViewBindings.findChildViewById(rootView, id);
            if (rvRechargeMethods == null) {
                break missingId;
            }

            id = R.id.tvAddCard;
            LinearLayout tvAddCard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCard == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvCashValue;
            TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCashValue == null) {
                break missingId;
            }

            id = R.id.tvDisclaimerWalletPaymentMethods;
            TextView tvDisclaimerWalletPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimerWalletPaymentMethods == null) {
                break missingId;
            }

            id = R.id.tvPagoMobileValue;
            TextView tvPagoMobileValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPagoMobileValue == null) {
                break missingId;
            }

            id = R.id.tvPosValue;
            TextView tvPosValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPosValue == null) {
                break missingId;
            }

            id = R.id.tvSignDollar;
            TextView tvSignDollar = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDollar == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWalletError;
            TextView tvWalletError = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletError == null) {
                break missingId;
            }

            id = R.id.vDividerMethodRecharge;
            View vDividerMethodRecharge = ViewBindings.findChildViewById(rootView, id);
            if (vDividerMethodRecharge == null) {
                break missingId;
            }

            id = R.id.vLinePayArrivalFirst;
            View vLinePayArrivalFirst = ViewBindings.findChildViewById(rootView, id);
            if (vLinePayArrivalFirst == null) {
                break missingId;
            }

            id = R.id.vLinePayArrivalSecond;
            View vLinePayArrivalSecond = ViewBindings.findChildViewById(rootView, id);
            if (vLinePayArrivalSecond == null) {
                break missingId;
            }

            // Reached only when all 38 child lookups succeeded. rootView is cast only here, so a
            // root that has every id but is not a LinearLayout fails late with ClassCastException
            // and not with the missing-view error.
            return new ItemPaymentMethodBinding((LinearLayout) rootView, cReload, cvCard, cvPayArrival, cvWallet,
                    discountByCash, discountByMobilePayment, discountByPayment, discountByPos, ivArrow, ivCash, ivCashError,
                    ivCheckWallet, ivEditCash, ivPos, llCash, llPagoMobile, llPos, rbCash, rbPagoMobile, rbPos, rbWallet,
                    rlWallet, rvCard, rvRechargeMethods, tvAddCard, tvAmount, tvCashValue, tvDisclaimerWalletPaymentMethods,
                    tvPagoMobileValue, tvPosValue, tvSignDollar, tvSubtitle, tvTag, tvTitle, tvWalletError,
                    vDividerMethodRecharge, vLinePayArrivalFirst, vLinePayArrivalSecond);
        }
        // Reached only through a break, so id names a real resource that the layout lacks. The
        // message carries its full resource name, for example "com.obvivio:id/tvTag".
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure comes as a NullPointerException, so code that wants to recover from a
        // mismatched layout must catch that type. No binding is built in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
