/*
 * Holds a detail level and a NetworkRequest2 and moves them across Android parcels as one
 * serialized DetailsPayload. The constructor normalizes the request's header first: it resets one
 * header field, then either drops the header if it now equals the default or stores the cleaned
 * copy. It keeps bit 4 of requestId in step with whether a header is present. Because every
 * instance is built this way, equals and hashCode compare normalized requests, and a round trip
 * through DetailsParcelReader rebuilds an equal object.
 */
package com.google.android.libraries.navigation.internal.fb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.protos.DeviceInfo;
import com.google.android.libraries.navigation.internal.protos.NetworkRequest2;
import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.fc.DetailLevel;
import com.google.android.libraries.navigation.internal.fc.DetailsMessage.DetailsPayload;
import com.google.android.libraries.navigation.internal.fc.DetailsMessage.DetailsPayload.DetailsPayloadBuilder;

import java.util.Arrays;

public final class DetailsParcelable implements Parcelable {
    /**
     * Android uses this to recreate instances; DetailsCreator hands the reading to
     * DetailsParcelReader.
     */
    public static final Parcelable.Creator<DetailsParcelable> CREATOR = new DetailsCreator();
    private final NetworkRequest2 details;
    private final DetailLevel detailLevel;

    public final String getLabel() {
        NetworkRequest2 networkRequest2 = this.details;
        // A request without a header reads the label from the default DeviceInfo.
        return (networkRequest2.header == null ? DeviceInfo.DEFAULT_INSTANCE : networkRequest2.header).label;
    }

    public final String getDescription() {
        return this.details.tag;
    }

    DetailsParcelable(DetailLevel detailLevel, NetworkRequest2 networkRequest2) {
        GeneratedMessageLite header;
        this.detailLevel = detailLevel;
        if (networkRequest2.header == null) {
            header = DeviceInfo.DEFAULT_INSTANCE;
        } else {
            header = networkRequest2.header;
        }
        // Copy of the header with its second field cleared.
        DeviceInfo.Builder headerBuilder = (DeviceInfo.Builder) ((GeneratedMessageLite.Builder) header.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(header);
        // The builder's instance must be mutable before its fields are written directly below.
        if (!headerBuilder.instance.isMutable()) {
            headerBuilder.copyOnWrite();
        }
        DeviceInfo headerInstance = (DeviceInfo) headerBuilder.instance;
        // Resetting both bit 2 of bitField0 and strippedValue lets a header that differed from the
        // default only in these compare equal to DeviceInfo.DEFAULT_INSTANCE below.
        headerInstance.bitField0 &= ~2;
        headerInstance.strippedValue = DeviceInfo.DEFAULT_INSTANCE.strippedValue;
        DeviceInfo sanitized = (DeviceInfo) headerBuilder.p();
        if (DeviceInfo.DEFAULT_INSTANCE.equals(sanitized)) {
            // A header left empty is dropped from the stored details.
            NetworkRequest2.Builder builder = (NetworkRequest2.Builder) ((GeneratedMessageLite.Builder) networkRequest2.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(networkRequest2);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            NetworkRequest2 networkRequest22 = (NetworkRequest2) builder.instance;
            networkRequest22.header = null;
            // -5 is ~4, so this clears bit 4 of requestId: 7 (binary 111) becomes 3 (binary 011);
            // the branch that keeps a header sets the same bit instead.
            networkRequest22.requestId &= -5;
            this.details = (NetworkRequest2) builder.p();
            return;
        }
        NetworkRequest2.Builder builder2 = (NetworkRequest2.Builder) ((GeneratedMessageLite.Builder) networkRequest2.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(networkRequest2);
        // Throws NullPointerException if the built header is null, before it is stored.
        sanitized.getClass();
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        NetworkRequest2 networkRequest23 = (NetworkRequest2) builder2.instance;
        networkRequest23.header = sanitized;
        networkRequest23.requestId |= 4;
        this.details = (NetworkRequest2) builder2.p();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        DetailsPayloadBuilder builder = (DetailsPayloadBuilder) DetailsPayload.defaultInstance.q();
        DetailLevel detailLevel2 = this.detailLevel;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        DetailsPayload detailsPayload = (DetailsPayload) builder.instance;
        // Stores the enum's number; bits 1 and 2 of bitField0 mark the two fields as set in the
        // payload.
        detailsPayload.detailLevel = detailLevel2.number;
        detailsPayload.bitField0 |= 1;
        NetworkRequest2 networkRequest2 = this.details;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        DetailsPayload detailsPayload2 = (DetailsPayload) builder.instance;
        networkRequest2.getClass();
        detailsPayload2.details = networkRequest2;
        detailsPayload2.bitField0 |= 2;
        // The whole payload goes out as one byte array, which DetailsParcelReader reads back with
        // createByteArray.
        dest.writeByteArray(((DetailsPayload) builder.p()).toByteArray());
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the level by identity, which suits enum constants, and compares requests by
        // value after the constructor's normalization.
        return (o instanceof DetailsParcelable) && this.detailLevel == ((DetailsParcelable) o).detailLevel && this.details.equals(((DetailsParcelable) o).details);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = this.detailLevel;
        objArr[1] = this.details;
        // Uses the same two fields as equals, so equal objects hash alike.
        return Arrays.hashCode(objArr);
    }
}
