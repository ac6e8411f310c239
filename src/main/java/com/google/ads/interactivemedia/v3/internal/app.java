/*
 * Client-side wrapper around an IBinder. a() returns a Parcel with the interface token already
 * written, and v, w or x sends that Parcel under a transaction code.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class app implements IInterface {
    private final String b;
    private final IBinder a;

    public app(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    public final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.b);
        return parcel;
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    /**
     * Sends the call synchronously and returns the reply, which the caller must recycle. data is
     * always recycled, and the reply is recycled here only when a RuntimeException is rethrown.
     */
    public final Parcel v(int id, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(id, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Makes the same synchronous call for when no reply data is needed, and recycles both parcels.
     */
    public final void w(int id, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(id, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void x(Parcel data) throws RemoteException {
        try {
            // Flag 1 is Binder's FLAG_ONEWAY, so transaction 2 is sent without waiting and uses no
            // reply parcel.
            this.a.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
