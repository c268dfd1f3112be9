/*
 * Defines the callback interface the center service uses to reach each client, with a hand-written
 * Binder stub and proxy in the usual AIDL layout. asInterface returns the local object when the
 * binder lives in the same process. Otherwise it wraps the binder in Proxy2, which marshals each
 * call into a Parcel, transacts it, and reads the reply that Stub.onTransact writes. Both sides
 * must agree on the descriptor, the three transaction codes and the exact order of values written
 * and read.
 */
package tv.yixia.bobo.plugin.foundation;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IBbClient extends IInterface {

    Bundle onEvent(String what, Bundle bundle) throws RemoteException;

    String getClientId() throws RemoteException;

    int getClientVersion() throws RemoteException;

    abstract class Stub extends Binder implements IBbClient {

        private static final String DESCRIPTOR = "tv.yixia.bobo.plugin.foundation.IBbClient";

        /**
         * Codes start at FIRST_CALL_TRANSACTION, the first value open to user calls, and Proxy2
         * sends these same constants.
         */
        static final int TRANSACTION_event = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getId = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Attaching the descriptor is what lets queryLocalInterface in asInterface return this
            // object directly to same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBbClient asInterface(IBinder binder) {
            if (binder == null) return null;

            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IBbClient) {
                return (IBbClient) iInterface;
            }

            return new Proxy2(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String contract = DESCRIPTOR;

            switch (code) {
                // Answers the framework's interface query with the descriptor string.
                case INTERFACE_TRANSACTION:
                    reply.writeString(contract);
                    return true;

                case TRANSACTION_event: {
                    // Rejects a parcel whose leading token is not this descriptor, so only callers
                    // that wrote the matching interface token get through.
                    data.enforceInterface(contract);

                    final String what = data.readString();
                    // A leading int of 1 means a bundle follows and 0 means null, mirroring how
                    // Proxy2.onEvent writes it.
                    final Bundle bundle = 0 != data.readInt() ? Bundle.CREATOR.createFromParcel(data) : null;

                    final Bundle backBundle = this.onEvent(what, bundle);

                    reply.writeNoException();
                    if (backBundle != null) {
                        reply.writeInt(1);
                        backBundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    // The incoming bundle is written back after the result, so the caller sees any
                    // changes the handler made to it. Proxy2 reads this second flag and refills
                    // its own bundle from it.
                    if (bundle != null) {
                        reply.writeInt(1);
                        bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                case TRANSACTION_getId: {
                    data.enforceInterface(contract);

                    final String result = this.getClientId();

                    reply.writeNoException();
                    reply.writeString(result);

                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(contract);

                    final int result = this.getClientVersion();

                    reply.writeNoException();
                    reply.writeInt(result);

                    return true;
                }
            }

            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy2 implements IBbClient {

            private IBinder remote;

            Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public Bundle onEvent(final String what, final Bundle bundle) throws RemoteException {
                final String contract = DESCRIPTOR;

                Bundle _result = null;

                // Parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(contract);
                    _data.writeString(what);

                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    remote.transact(Stub.TRANSACTION_event, _data, _reply, 0);

                    // Rethrows any exception recorded in the reply header; a normal reply carries
                    // the marker written by writeNoException.
                    _reply.readException();

                    // Reads the result flag and bundle first, then the echoed input bundle, the
                    // same order onTransact writes them. For example, if the handler adds a key to
                    // the bundle, the caller's bundle holds that key after the call.
                    _result = 0 != _reply.readInt() ? Bundle.CREATOR.createFromParcel(_reply) : null;

                    if (0 != _reply.readInt()) {
                        // The stub writes 1 here only when it received a bundle, and Proxy2 sends
                        // one only when bundle is non-null.
                        bundle.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getClientId() throws RemoteException {
                final String contract = DESCRIPTOR;

                String result;

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(contract);
                    remote.transact(Stub.TRANSACTION_getId, _data, _reply, 0);

                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public int getClientVersion() throws RemoteException {
                final String contract = DESCRIPTOR;

                int result;

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(contract);
                    remote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);

                    _reply.readException();
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }
        }
    }
}
