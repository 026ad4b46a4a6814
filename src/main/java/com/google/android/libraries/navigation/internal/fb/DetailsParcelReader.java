/*
 * Turns the byte array that DetailsParcelable.writeToParcel stores into a DetailsParcelable. At
 * every step it falls back to defaults instead of failing: an empty parcel, a null array or bytes
 * that do not parse all give the default payload.
 */
package com.google.android.libraries.navigation.internal.fb;

import android.os.Parcel;

import com.google.android.libraries.navigation.internal.protos.NetworkRequest2;
import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.fc.DetailLevel;
import com.google.android.libraries.navigation.internal.fc.DetailsMessage.DetailsPayload;

public final class DetailsParcelReader {
    public static DetailsParcelable fromParcel(Parcel source) {
        DetailsPayload parsed = null;
        byte[] bytes = null;
        // With no bytes left in the parcel nothing is read, so parsed stays null.
        if (source.dataAvail() != 0) {
            byte[] created = source.createByteArray();
            if (created != null) {
                bytes = created;
            }
            if (bytes != null) {
                try {
                    parsed = (DetailsPayload) GeneratedMessageLite.parseFrom(DetailsPayload.defaultInstance, bytes);
                } catch (InvalidProtocolBufferException e) {
                    // Unreadable data falls back to the default payload.
                }
            }
        }
        DetailsPayload payload = parsed == null ? DetailsPayload.defaultInstance : parsed;
        DetailLevel forNumber = DetailLevel.forNumber(payload.detailLevel);
        // A stored number that forNumber does not map becomes UNKNOWN_DETAIL_LEVEL.
        DetailLevel detailLevel = forNumber == null ? DetailLevel.UNKNOWN_DETAIL_LEVEL : forNumber;
        // Tests the lowest bit of requestId: for example 5 (binary 101) sets the flag, while 4
        // (binary 100) does not; missing details use the default instance's requestId.
        boolean hasFlag = ((payload.details == null ? NetworkRequest2.DEFAULT_INSTANCE : payload.details).requestId & 1) != 0;
        // Details with the first flag set and no known level are treated as minimal.
        if (hasFlag && detailLevel == DetailLevel.UNKNOWN_DETAIL_LEVEL) {
            detailLevel = DetailLevel.MINIMAL;
        }
        return new DetailsParcelable(detailLevel, payload.details == null ? NetworkRequest2.DEFAULT_INSTANCE : payload.details);
    }
}
