/*
 * Wraps one Service in a public final field so that ServiceProvider can hand it out.
 */
package com.google.android.libraries.navigation.internal.jr;

import android.app.Service;

/**
 * Holds a service for injection.
 */
public final class ServiceHolder {

  public final Service service;

  public ServiceHolder(Service service) {
    this.service = service;
  }
}
