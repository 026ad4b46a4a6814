/*
 * Parcelable request naming a client binder and a listener binder, plus an optional PendingIntent,
 * tag and package name. LocationManagerClient sends it with its listener-registration calls. The
 * factories set version 2 and turn IInterface objects into binders, and RequestParcelCreator
 * writes and reads the six fields by numbered id.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.location.LocationUpdateCallback;
import com.google.android.libraries.navigation.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableRequest> CREATOR = new RequestParcelCreator();
  public final int version;
  public final IBinder clientBinder;
  public final IBinder listenerBinder;
  public final PendingIntent pendingIntent;
  public final String tag;
  public final String packageName;

  public static ParcelableRequest fromCallback(LocationUpdateCallback callback) {
    // Used for removals: only the listener binder is set, with no client, tag or package name.
    return create((IInterface)null, callback, (String)null, (String)null);
  }

  public static ParcelableRequest create(IInterface client, LocationUpdateCallback callback, String tag, String packageName) {
    // A null client becomes a null client binder. The callback must be non-null because asBinder
    // is called on it.
    return new ParcelableRequest(2, client != null ? client.asBinder() : null, callback.asBinder(), (PendingIntent)null, tag, packageName);
  }

  ParcelableRequest(int version, IBinder clientBinder, IBinder listenerBinder, PendingIntent pendingIntent, String tag, String packageName) {
    this.version = version;
    this.clientBinder = clientBinder;
    this.listenerBinder = listenerBinder;
    this.pendingIntent = pendingIntent;
    // The tag is not kept from API level 30 on.
    this.tag = Build.VERSION.SDK_INT >= 30 ? null : tag;
    this.packageName = packageName;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    RequestParcelCreator.writeRequest(this, dest, flags);
  }
}
