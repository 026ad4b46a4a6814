/*
 * Parcelable value that bundles an m request, a list of r client entries and a tag, serialized by
 * the b creator under field ids 1, 2 and 3. equals compares all three fields, while hashCode uses
 * only the request. Objects that are equal therefore still share a hash, though objects that
 * differ only in clients or tag collide.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.bl;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends com.google.android.libraries.navigation.internal.oy.b {
    /**
     * Shared empty client list; b falls back to it when field 2 is absent, and the factory below
     * always passes it.
     */
    public static final List<com.google.android.libraries.navigation.internal.ox.r> a = Collections.emptyList();
    /**
     * Shared default request that b uses when field 1 is absent from a parcel.
     */
    public static final com.google.android.libraries.navigation.internal.pm.m b_4 = new com.google.android.libraries.navigation.internal.pm.m();
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new b();
    public com.google.android.libraries.navigation.internal.pm.m deviceOrientationRequest;
    public List<com.google.android.libraries.navigation.internal.ox.r> clients;
    public String tag;

    @Override
    public final int hashCode() {
        // Hashing only the request stays consistent with equals, because equal objects must have
        // equal requests.
        return this.deviceOrientationRequest.hashCode();
    }

    // The tag argument is not stored; the result always has no clients and a null tag.
    public static DeviceOrientationRequestInternal a(String tag, com.google.android.libraries.navigation.internal.pm.m request) {
        return new DeviceOrientationRequestInternal(request, a, null);
    }

    @Override
    public final String toString() {
        com.google.android.libraries.navigation.internal.pm.m request = this.deviceOrientationRequest;
        List<com.google.android.libraries.navigation.internal.ox.r> clientList = this.clients;
        String tagValue = this.tag;
        // The tag goes through plain concatenation, so a null tag prints as tag='null'.
        return "DeviceOrientationRequestInternal{deviceOrientationRequest=" + String.valueOf(request) + ", clients=" + String.valueOf(clientList) + ", tag='" + tagValue + "'}";
    }

    /**
     * Package-private so that b can rebuild instances. The list reference is stored as given, so
     * later changes to that list show through this object.
     */
    DeviceOrientationRequestInternal(com.google.android.libraries.navigation.internal.pm.m deviceOrientationRequest,
            List<com.google.android.libraries.navigation.internal.ox.r> clients, String tag) {
        this.deviceOrientationRequest = deviceOrientationRequest;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Serialization is delegated to b, which keeps the field ids used for writing and reading
        // in one class.
        b.a(this, parcel, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal other = (DeviceOrientationRequestInternal) obj;
        // Each field is compared with bl.a, so the list is compared as a whole rather than by
        // element identity.
        return bl.a(this.deviceOrientationRequest, other.deviceOrientationRequest) && bl.a(this.clients, other.clients) && bl.a(this.tag, other.tag);
    }
}
