/*
 * Client-side proxy for the certificates binder interface. Each method obtains a data parcel,
 * writes its arguments, sends a transaction with a fixed code, and reads the typed result from the
 * reply before recycling it. The codes are 6 for fetchConfig, 8 for fetchBackupConfig, 5 for
 * verifyCertificate and 7 for isReady, and they must match what the receiving side expects.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.o.BaseProxy;
import com.google.android.libraries.navigation.internal.o.ParcelHelper;
import com.google.android.libraries.navigation.internal.os.CertificateQuery;
import com.google.android.libraries.navigation.internal.os.ConfigRequest;
import com.google.android.libraries.navigation.internal.os.ConfigResponse;
import com.google.android.libraries.navigation.internal.pe.ObjectWrapper;

public final class GoogleCertificatesApiProxy extends BaseProxy implements GoogleCertificatesApi {
    @Override
    public final ConfigResponse fetchConfig(ConfigRequest request) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelHelper.writeTypedObject(data, request);
        Parcel parcel = transact(6, data);
        ConfigResponse response = ParcelHelper.readTypedObject(parcel, ConfigResponse.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final ConfigResponse fetchBackupConfig(ConfigRequest request) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelHelper.writeTypedObject(data, request);
        Parcel parcel = transact(8, data);
        ConfigResponse response = ParcelHelper.readTypedObject(parcel, ConfigResponse.CREATOR);
        parcel.recycle();
        return response;
    }

    public GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(CertificateQuery query, ObjectWrapper wrapper) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelHelper.writeTypedObject(data, query);
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = this.transact(5, data);
        // The boolean must be read before recycle, since recycling returns the reply parcel to the
        // pool for reuse.
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel parcel = transact(7, obtainData());
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }
}
