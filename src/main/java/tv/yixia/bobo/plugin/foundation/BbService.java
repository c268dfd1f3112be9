/*
 * Defines a binder interface that plug-in clients use to reach a service, with a Stub that the
 * service extends and a Proxy that remote callers get from asInterface. Each Proxy method writes
 * the interface token, then its arguments in a fixed order, and sends one transaction code.
 * Stub.onTransact checks the token, reads the arguments in that same order, calls the real method
 * and writes the reply. Parcelable values travel as a 1 or 0 flag followed by the object, so null
 * survives the trip. Changing a method means changing both sides' codes and read and write order
 * together.
 */
package tv.yixia.bobo.plugin.foundation;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Hand-written binder interface of BbCenterService; plug-in clients call it with their id as
 * fromWho.
 */
public interface BbService extends IInterface {

    void saveData(String fromWho, String tag) throws RemoteException;

    Bundle sendRequest(String fromWho, String what, Bundle bundle) throws RemoteException;

    void register(String fromWho, IBbClient client) throws RemoteException;

    void unregister(String fromWho, IBbClient client) throws RemoteException;

    void shareItem(String fromWho, ShareBean shareBean) throws RemoteException;

    User getUser(String fromWho) throws RemoteException;

    abstract class Stub extends Binder implements BbService {

        private static final String DESCRIPTOR = "tv.yixia.bobo.plugin.foundation.BbService";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, and the caller and the
         * service must use the same numbers. A new call therefore belongs at the end, with the
         * next number.
         */
        static final int TRANSACTION_saveData = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sendRequest = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregister = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_shareItem = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getUser = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static BbService asInterface(IBinder binder) {
            if (binder == null) return null;
            // In the service's own process the Stub itself comes back and calls are plain method
            // calls. From another process a Proxy wraps the binder and marshals each call.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof BbService) {
                return (BbService) iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the standard descriptor query with DESCRIPTOR, which is how a binder
                    // is asked which interface it speaks.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_saveData: {
                    // enforceInterface reads the token that Proxy.start wrote first and throws
                    // SecurityException if it is not DESCRIPTOR. This happens before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    saveData(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    String fromWho = data.readString();
                    String what = data.readString();
                    // Reads the flag that writeParcelable wrote: 0 means the caller passed null,
                    // anything else means a Bundle follows.
                    Bundle bundle = 0 != data.readInt() ? Bundle.CREATOR.createFromParcel(data) : null;
                    Bundle result = sendRequest(fromWho, what, bundle);
                    // The exception header must come before the result, because Proxy.call
                    // consumes it with readException before the value is read.
                    reply.writeNoException();
                    writeParcelable(reply, result);
                    return true;
                }
                case TRANSACTION_register: {
                    data.enforceInterface(DESCRIPTOR);
                    // The plug-in's callback arrives as a binder and is turned back into an
                    // IBbClient, so the service can call into the plug-in's process.
                    register(data.readString(), IBbClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregister: {
                    data.enforceInterface(DESCRIPTOR);
                    unregister(data.readString(), IBbClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shareItem: {
                    data.enforceInterface(DESCRIPTOR);
                    String fromWho = data.readString();
                    // Same presence flag as in sendRequest; a ShareBean is built only when the
                    // flag is non-zero.
                    ShareBean bean = 0 != data.readInt() ? ShareBean.CREATOR.createFromParcel(data) : null;
                    shareItem(fromWho, bean);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUser: {
                    data.enforceInterface(DESCRIPTOR);
                    User user = getUser(data.readString());
                    reply.writeNoException();
                    writeParcelable(reply, user);
                    return true;
                }
            }
            // Codes not listed here fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Writes the 1 or 0 presence flag, then the object itself. It is used for both replies and
         * arguments, always with PARCELABLE_WRITE_RETURN_VALUE.
         */
        static void writeParcelable(Parcel parcel, Parcelable value) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                parcel.writeInt(0);
            }
        }

        private static class Proxy implements BbService {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Blocks until the reply arrives, since flag 0 is a normal two-way call. readException
             * rethrows any exception the service wrote, such as the SecurityException from
             * enforceInterface. data is recycled in every case, but reply is recycled here only on
             * failure; on success the caller owns it and must recycle it.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                // The token goes first because onTransact's enforceInterface reads it before
                // anything else.
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void saveData(String fromWho, String tag) throws RemoteException {
                Parcel data = start();
                data.writeString(fromWho);
                data.writeString(tag);
                // Void calls still wait for the reply so that remote exceptions reach the caller,
                // and then recycle it.
                call(TRANSACTION_saveData, data).recycle();
            }

            @Override
            public Bundle sendRequest(String fromWho, String what, Bundle bundle) throws RemoteException {
                Parcel data = start();
                data.writeString(fromWho);
                data.writeString(what);
                writeParcelable(data, bundle);
                Parcel reply = call(TRANSACTION_sendRequest, data);
                try {
                    // Unparcelled inside the try, so the reply is recycled even when reading the
                    // Bundle throws.
                    return 0 != reply.readInt() ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void register(String fromWho, IBbClient client) throws RemoteException {
                Parcel data = start();
                data.writeString(fromWho);
                // The client travels as its binder, and null is written as a null binder.
                data.writeStrongBinder(client != null ? client.asBinder() : null);
                call(TRANSACTION_register, data).recycle();
            }

            @Override
            public void unregister(String fromWho, IBbClient client) throws RemoteException {
                Parcel data = start();
                data.writeString(fromWho);
                data.writeStrongBinder(client != null ? client.asBinder() : null);
                // A remote object's binder keeps its identity across calls, so the one sent here
                // can be matched against the one given to register.
                call(TRANSACTION_unregister, data).recycle();
            }

            @Override
            public void shareItem(String fromWho, ShareBean shareBean) throws RemoteException {
                Parcel data = start();
                data.writeString(fromWho);
                writeParcelable(data, shareBean);
                call(TRANSACTION_shareItem, data).recycle();
            }

            @Override
            public User getUser(String fromWho) throws RemoteException {
                Parcel data = start();
                data.writeString(fromWho);
                Parcel reply = call(TRANSACTION_getUser, data);
                try {
                    // As in sendRequest, a 0 flag means the service returned null.
                    return 0 != reply.readInt() ? User.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
