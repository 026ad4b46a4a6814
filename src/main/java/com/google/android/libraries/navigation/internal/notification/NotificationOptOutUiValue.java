/*
 * NotificationOptOutUi implementation that stores four ai.a_2 values after checking each for null,
 * and derives equality and hash from all four.
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.abs.ai;

final class NotificationOptOutUiValue extends NotificationOptOutUi {

    private final ai.a_2 noThanksVe;
    private final ai.a_2 noThanksSecondaryVe;
    private final ai.a_2 pageVe;
    private final ai.a_2 backPressVe;

    NotificationOptOutUiValue(
            ai.a_2 noThanksVe,
            ai.a_2 noThanksSecondaryVe,
            ai.a_2 pageVe,
            ai.a_2 backPressVe) {
        // Checks run in parameter order, so when several arguments are null the exception comes
        // from the first of them and no instance is created.
        if (noThanksVe == null) {
            throw new NullPointerException("Null noThanksVe");
        }
        this.noThanksVe = noThanksVe;
        if (noThanksSecondaryVe == null) {
            throw new NullPointerException("");
        }
        this.noThanksSecondaryVe = noThanksSecondaryVe;
        if (pageVe == null) {
            throw new NullPointerException("Null pageVe");
        }
        this.pageVe = pageVe;
        if (backPressVe == null) {
            throw new NullPointerException("Null backPressVe");
        }
        this.backPressVe = backPressVe;
    }

    @Override
    ai.a_2 getNoThanksVe() {
        return noThanksVe;
    }

    @Override
    ai.a_2 getNoThanksSecondaryVe() {
        return noThanksSecondaryVe;
    }

    @Override
    ai.a_2 getPageVe() {
        return pageVe;
    }

    @Override
    ai.a_2 getBackPressVe() {
        return backPressVe;
    }

    @Override
    public String toString() {
        return "NotificationOptOutUiVes{"
                + "noThanksVe=" + noThanksVe + ""
                + noThanksSecondaryVe + ", "
                + "pageVe=" + pageVe + ", "
                + "backPressVe=" + backPressVe
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NotificationOptOutUi and compares all four values with equals through its
        // getters. The receiver's fields are never null, because the constructor rejects null.
        if (o instanceof NotificationOptOutUi) {
            NotificationOptOutUi that = (NotificationOptOutUi) o;
            return this.noThanksVe.equals(that.getNoThanksVe())
                    && this.noThanksSecondaryVe.equals(that.getNoThanksSecondaryVe())
                    && this.pageVe.equals(that.getPageVe())
                    && this.backPressVe.equals(that.getBackPressVe());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash. Reordering these steps would change every hash value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.noThanksVe.hashCode();
        h$ *= 1000003;
        h$ ^= this.noThanksSecondaryVe.hashCode();
        h$ *= 1000003;
        h$ ^= this.pageVe.hashCode();
        h$ *= 1000003;
        h$ ^= this.backPressVe.hashCode();
        return h$;
    }

}
