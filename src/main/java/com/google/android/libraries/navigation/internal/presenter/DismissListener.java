/*
 * Detaches a view binding once its dialog is dismissed, however the dismissal was triggered, so
 * the bound views stop receiving model updates.
 */
package com.google.android.libraries.navigation.internal.presenter;

import android.content.DialogInterface;

import com.google.android.libraries.navigation.internal.binding.ViewBinder3;

final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * The binding created in DialogPresenter.showDialog for this dialog's content.
     */
    private final ViewBinder3 session;

    DismissListener(ViewBinder3 viewBinder3) {
        this.session = viewBinder3;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.session.detach();
    }
}
