package com.google.android.libraries.navigation.internal.account2;

/**
 * Account id provider registered through {@link GmmAccount#setAccountIdProvider}.
 */
public interface AccountListener {

}
