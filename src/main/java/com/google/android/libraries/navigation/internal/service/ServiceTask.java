/*
 * Declares a single no-argument run method, with no result, for service work.
 */
package com.google.android.libraries.navigation.internal.service;

public interface ServiceTask {

  void run();
}
