/*
 * Gives typed, final access to the seven children of the item_payment_method_card layout. inflate
 * builds the tree and passes its root to bind, which looks up every child in field order and
 * either builds the binding with all of them or throws on the first that is missing.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.DiscountByPaymentMethod;

/**
 * View binding for the {@code item_payment_method_card} layout: the card container, its discount
 * component, the card list and the add-card action.
 */
public final class ItemPaymentMethodCardBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout before storing it here, so this layout's root has to
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cvCard;

    @NonNull
    public final DiscountByPaymentMethod discountByCard;

    @NonNull
    public final RecyclerView rvCard;

    /**
     * Typed as LinearLayout despite the tv prefix, so it takes click listeners and visibility
     * changes but no TextView calls.
     */
    @NonNull
    public final LinearLayout tvAddCard;

    @NonNull
    public final TextView tvSubtitleCard;

    @NonNull
    public final TextView tvTagCard;

    @NonNull
    public final TextView tvTitleCard;

    private ItemPaymentMethodCardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cvCard,
            @NonNull DiscountByPaymentMethod discountByCard, @NonNull RecyclerView rvCard,
            @NonNull LinearLayout tvAddCard, @NonNull TextView tvSubtitleCard, @NonNull TextView tvTagCard,
            @NonNull TextView tvTitleCard) {
        this.rootView = rootView;
        this.cvCard = cvCard;
        this.discountByCard = discountByCard;
        this.rvCard = rvCard;
        this.tvAddCard = tvAddCard;
        this.tvSubtitleCard = tvSubtitleCard;
        this.tvTagCard = tvTagCard;
        this.tvTitleCard = tvTitleCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, and parent only shapes the root's layout params. A true
        // attachToParent needs a non-null parent, and the root is added before bind runs.
        View root = inflater.inflate(R.layout.item_payment_method_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentMethodCardBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order, and id is set before each one, so the first null
        // breaks out naming that view. A layout that lacks both rvCard and tvTagCard, for example,
        // reports rvCard.
        missingId: {
            id = R.id.cvCard;
            RelativeLayout cvCard = ViewBindings.findChildViewById(rootView, id);
            if (cvCard == null) {
                break missingId;
            }

            id = R.id.discountByCard;
            DiscountByPaymentMethod discountByCard = ViewBindings.findChildViewById(rootView, id);
            if (discountByCard == null) {
                break missingId;
            }

            id = R.id.rvCard;
            RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.tvAddCard;
            LinearLayout tvAddCard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCard == null) {
                break missingId;
            }

            id = R.id.tvSubtitleCard;
            TextView tvSubtitleCard = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleCard == null) {
                break missingId;
            }

            id = R.id.tvTagCard;
            TextView tvTagCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTagCard == null) {
                break missingId;
            }

            id = R.id.tvTitleCard;
            TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCard == null) {
                break missingId;
            }

            // rootView is cast only after all seven children were found, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemPaymentMethodCardBinding((LinearLayout) rootView, cvCard, discountByCard, rvCard, tvAddCard,
                    tvSubtitleCard, tvTagCard, tvTitleCard);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Every break lands here, and the message gives the full resource name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
