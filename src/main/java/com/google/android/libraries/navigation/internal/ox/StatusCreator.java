/*
 * Reads and writes StatusRecord values in the tagged-field parcel format used by ParcelReader and
 * ParcelWriter. writeStatus emits nine fields with ids 1 to 9. readStatus loops over field headers
 * until the recorded end and dispatches on the id, so fields can appear in any order and unknown
 * ids are skipped.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.oy.ParcelReader;
import com.google.android.libraries.navigation.internal.oy.ParcelWriter;

public final class StatusCreator implements Parcelable.Creator {
    /**
     * Missing fields keep their defaults: zero for the ints and longs, null for the two strings,
     * and -1 for optionalCode, so a parcel without field 9 still reads as -1.
     */
    private static StatusRecord readStatus(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int code = 0;
        int resultCode = 0;
        int sourceId = 0;
        int elapsedTime = 0;
        long startTime = 0L;
        long endTime = 0L;
        String sourceName = null;
        String entryPoint = null;
        int optionalCode = -1;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header, so a header whose low bits are
            // 0x0004 reads startTime as a long.
            switch(0xffff & header) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    sourceId = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    sourceName = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    entryPoint = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    elapsedTime = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    optionalCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusRecord(code, resultCode, sourceId, startTime, endTime, sourceName, entryPoint, elapsedTime, optionalCode);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readStatus(parcel);
    }

    /**
     * Ids and types here must match readStatus case for case, or values land in the wrong fields.
     */
    static void writeStatus(StatusRecord status, Parcel parcel) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, status.code);
        ParcelWriter.writeInt(parcel, 2, status.resultCode);
        ParcelWriter.writeInt(parcel, 3, status.sourceId);
        ParcelWriter.writeLong(parcel, 4, status.startTime);
        ParcelWriter.writeLong(parcel, 5, status.endTime);
        ParcelWriter.writeString(parcel, 6, status.sourceName, false);
        ParcelWriter.writeString(parcel, 7, status.entryPoint, false);
        ParcelWriter.writeInt(parcel, 8, status.elapsedTime);
        ParcelWriter.writeInt(parcel, 9, status.optionalCode);
        ParcelWriter.finishHeader(parcel, header);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives the framework a typed array for reading lists of StatusRecord.
        return new StatusRecord[i];
    }
}
