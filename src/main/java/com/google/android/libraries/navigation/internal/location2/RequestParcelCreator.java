/*
 * Reads and writes ParcelableRequest in the SafeParcel layout: a header, then fields tagged with
 * ids 1 to 6. ParcelableRequest.writeToParcel calls writeRequest, and createFromParcel rebuilds
 * the object through the same constructor, so the ids must match on both sides.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.navigation.internal.safeparcel.SafeParcelWriter;

public final class RequestParcelCreator implements Parcelable.Creator {
  private static ParcelableRequest readRequest(Parcel parcel) {
    // The returned end position bounds the loop that follows.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: version 0 and null for the rest.
    int version = 0;
    IBinder clientBinder = null;
    IBinder listenerBinder = null;
    PendingIntent pendingIntent = null;
    String tag = null;
    String packageName = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of each field header hold the field id. For example, header 0x00040003
      // yields id 3, the listener binder.
      switch('\uffff' & header) {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        clientBinder = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 3:
        listenerBinder = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 4:
        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
        break;
      case 5:
        tag = SafeParcelReader.createString(parcel, header);
        break;
      case 6:
        packageName = SafeParcelReader.createString(parcel, header);
        break;
      default:
        // Unknown ids are skipped, so parcels with extra fields still read.
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Checks that reading stopped exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableRequest(version, clientBinder, listenerBinder, pendingIntent, tag, packageName);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readRequest(parcel);
  }

  static void writeRequest(ParcelableRequest request, Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeInt(dest, 1, request.version);
    SafeParcelWriter.writeIBinder(dest, 2, request.clientBinder, false);
    SafeParcelWriter.writeIBinder(dest, 3, request.listenerBinder, false);
    SafeParcelWriter.writeParcelable(dest, 4, request.pendingIntent, flags, false);
    SafeParcelWriter.writeString(dest, 5, request.tag, false);
    SafeParcelWriter.writeString(dest, 6, request.packageName, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableRequest[size];
  }
}
