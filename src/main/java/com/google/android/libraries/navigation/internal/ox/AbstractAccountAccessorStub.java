/*
 * Abstract binder stub base for the account accessor interface. It passes a null descriptor to
 * BaseStub and answers every incoming transaction by throwing NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.o.BaseStub;

public abstract class AbstractAccountAccessorStub extends BaseStub implements AccountAccessor {
    protected AbstractAccountAccessorStub() {
        super(null);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
