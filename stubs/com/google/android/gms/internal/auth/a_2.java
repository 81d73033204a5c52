/*
 * Stand-in for the service base of the sign-in library, which is not served on Maven Central:
 * a remote binder and its interface descriptor.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public a_2(final IBinder b, final String c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    /**
     * Sends data one-way as transaction code, then recycles it.
     */
    public void b(final Parcel data, final int code) throws RemoteException {
        try {
            b.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
