/*
 * Lets model code close the presenter's dialog by running a Runnable, without holding the dialog
 * itself.
 */
package com.google.android.libraries.navigation.internal.presenter;

final class DismissRunnable implements Runnable {
    private final DialogPresenter owner;

    DismissRunnable(DialogPresenter dialogPresenter) {
        this.owner = dialogPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Safe to run when no dialog is open, since dismiss checks for null first.
        this.owner.dismiss();
    }
}
