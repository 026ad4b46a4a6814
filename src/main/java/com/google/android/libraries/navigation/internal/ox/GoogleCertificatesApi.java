/*
 * Binder interface for fetching a configuration response, in a primary and a backup variant, for
 * checking a certificate query against a wrapped object, and for asking whether the remote side is
 * ready. Every call may throw RemoteException.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.os.CertificateQuery;
import com.google.android.libraries.navigation.internal.os.ConfigRequest;
import com.google.android.libraries.navigation.internal.os.ConfigResponse;
import com.google.android.libraries.navigation.internal.pe.ObjectWrapper;

public interface GoogleCertificatesApi extends IInterface {
    ConfigResponse fetchConfig(ConfigRequest request) throws RemoteException;

    ConfigResponse fetchBackupConfig(ConfigRequest request) throws RemoteException;

    boolean verifyCertificate(CertificateQuery query, ObjectWrapper wrapper) throws RemoteException;

    boolean isReady() throws RemoteException;
}
