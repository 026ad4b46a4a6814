/*
 * Receiving side of the GmsCallbacks binder interface. dispatchTransaction unpacks each incoming
 * transaction by its code and forwards it to the abstract callback methods that a subclass
 * implements. It then writes an empty success reply.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.o.BaseStub;
import com.google.android.libraries.navigation.internal.o.ParcelHelper;

public abstract class GmsCallbacksStub extends BaseStub implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Code 1 maps to onServiceBound, 2 to onStatusBundle and 3 to onServiceBoundWithResult.
        // Any other code returns false without writing a reply.
        switch(code) {
            case 1:
                // The code parameter is reused to hold the status int, which is read first. Each
                // case reads fields in the order the sender wrote them and checks that no data is
                // left before calling out.
                code = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.checkNoRemainingData(data);
                this.onServiceBound(code, binder, bundle);
                break;
            case 2:
                code = data.readInt();
                Bundle statusBundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.checkNoRemainingData(data);
                this.onStatusBundle(code, statusBundle);
                break;
            case 3:
                code = data.readInt();
                IBinder resultBinder = data.readStrongBinder();
                ResultCallback result = ParcelHelper.readTypedObject(data, ResultCallback.CREATOR);
                ParcelHelper.checkNoRemainingData(data);
                this.onServiceBoundWithResult(code, resultBinder, result);
                break;
            default:
                return false;
        }

        reply.writeNoException();
        return true;
    }
}
