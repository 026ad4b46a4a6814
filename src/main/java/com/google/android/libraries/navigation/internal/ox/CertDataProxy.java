/*
 * Client-side proxy for the CertData binder interface. getVersion uses transaction 2 and reads an
 * int. getWrapper uses transaction 1 and reads a strong binder, which it turns into an
 * ObjectWrapper. Each call recycles the reply parcel after reading from it.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.o.BaseProxy;
import com.google.android.libraries.navigation.internal.pe.ObjectWrapper;
import com.google.android.libraries.navigation.internal.pe.ObjectWrapperProxy;

public final class CertDataProxy extends BaseProxy implements CertData {
    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = transact(2, obtainData());
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper getWrapper() throws RemoteException {
        Parcel parcel = transact(1, obtainData());
        IBinder binder = parcel.readStrongBinder();
        ObjectWrapper wrapper;
        // A null binder yields a null wrapper. A wrapper living in this process is used directly;
        // otherwise a new ObjectWrapperProxy forwards its calls across processes.
        if (binder == null) {
            wrapper = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                wrapper = (ObjectWrapper) localInterface;
            } else {
                wrapper = new ObjectWrapperProxy(binder);
            }
        }
        parcel.recycle();
        return wrapper;
    }

    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }
}
