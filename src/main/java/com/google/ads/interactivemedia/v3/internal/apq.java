/*
 * Server-side Binder that registers itself under the descriptor and sends each incoming call to a.
 * Subclasses override a; the base version returns false, meaning the call is not handled.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class apq extends Binder implements IInterface {
    public apq(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean a(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range are Binder system transactions
        if (code > 16777215) {
            // A system code that Binder handles returns true at once; an unhandled one still
            // reaches a.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // For user codes, the caller's interface token must match this binder's descriptor
            // before a sees the data.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return a(code, data, reply);
    }
}
