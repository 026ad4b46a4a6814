/*
 * Opens a dialog listing a guidance lane's content when a lane is clicked, and tears it down
 * again. handleClick leads to showDialog, which first closes any open dialog so at most one is
 * shown, then binds a fresh CardListLayout to a model built from the lane plus a DismissRunnable
 * pointing back here. The dialog and its model are kept in fields until dismiss clears them, and
 * the dialog's dismiss listener detaches the binding.
 */
package com.google.android.libraries.navigation.internal.presenter;

import android.app.Dialog;
import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewBinder3;
import com.google.android.libraries.navigation.internal.binding.ViewHolder;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cardlist.CardListLayout;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceLane;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceSection;
import com.google.android.libraries.navigation.internal.transitcards.ActionGroup;

public final class DialogPresenter implements ViewModel2.ClickHandler {
    private GuidanceSection controller;
    private Dialog dialog;

    /**
     * Does nothing when no dialog is open, so repeated calls are harmless; dismissing also fires
     * the DismissListener, which detaches the binding.
     */
    final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
            this.controller = null;
        }
    }

    private final void showDialog(GuidanceLane guidanceLane, View view) {
        dismiss();
        // The binder comes from the clicked view's holder, so the dialog's views are created with
        // the same binding setup as the screen that was clicked.
        ViewBinder3 bind = ViewHolder.getHolder(view).dispatcher.binder().bind(new CardListLayout(), null, true);
        View view2 = bind.getView();
        // The DismissRunnable lets an action inside the model close this dialog through dismiss.
        this.controller = ActionGroup.of(guidanceLane, new DismissRunnable(this));
        bind.bindModel(this.controller);
        this.dialog = new Dialog(view.getContext(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        // Window.FEATURE_NO_TITLE
        this.dialog.requestWindowFeature(1);
        this.dialog.setContentView(view2);
        this.dialog.setOnDismissListener(new DismissListener(bind));
        this.dialog.show();
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ViewModel2.ClickHandler
    public final void handleClick(ViewModel2 model, View view) {
        // Throws ClassCastException if the clicked model is not a GuidanceLane.
        showDialog((GuidanceLane) model, view);
    }
}
