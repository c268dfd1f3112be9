/*
 * Binder interface a client uses to drive the push service: callback registration, connect,
 * register, state reports and disconnect, each keyed by app id. Stub decodes incoming parcels and
 * Proxy2 encodes outgoing ones. Callback calls are two-way and wait for a reply. The other four
 * are FLAG_ONEWAY, so the sender does not wait, and the Stub writes no reply for them.
 */
package tv.yixia.base.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushServiceClient extends IInterface {
	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends Binder implements IPushServiceClient {
		/**
		 * Must match on both sides, since enforceInterface rejects any parcel carrying another
		 * token.
		 */
		private static final java.lang.String DESCRIPTOR = "tv.yixia.base.push.IPushServiceClient";
		/** Construct the stub at attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IPushServiceClient interface,
		 * generating a proxy if needed.
		 */
		public static IPushServiceClient asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IPushServiceClient))) {
				return ((IPushServiceClient) iin);
			}
			return new IPushServiceClient.Stub.Proxy2(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_registerCallback: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				IPushServiceCall _arg1;
				// The callback binder is wrapped through IPushServiceCall.Stub.asInterface. This
				// gives a Proxy2 across processes, or null if the sender wrote a null binder.
				_arg1 = IPushServiceCall.Stub.asInterface(data.readStrongBinder());
				this.registerCallback(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_unregisterCallback: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				IPushServiceCall _arg1;
				_arg1 = IPushServiceCall.Stub.asInterface(data.readStrongBinder());
				this.unregisterCallback(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			// The one-way cases write no reply, matching the null reply parcel their proxy passes.
			case TRANSACTION_connectPushService: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				this.connectPushService(_arg0);
				return true;
			}
			case TRANSACTION_register: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				this.register(_arg0);
				return true;
			}
			case TRANSACTION_reportClientState: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				int _arg1;
				_arg1 = data.readInt();
				this.reportClientState(_arg0, _arg1);
				return true;
			}
			case TRANSACTION_disconnect: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				this.disconnect(_arg0);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Codes are FIRST_CALL_TRANSACTION plus 0 to 5 in declaration order. Reordering them
		 * changes which method each call reaches.
		 */
		static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_unregisterCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_connectPushService = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_register = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_reportClientState = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_disconnect = (IBinder.FIRST_CALL_TRANSACTION + 5);

		private static class Proxy2 implements IPushServiceClient {
			private IBinder remote;

			Proxy2(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void registerCallback(java.lang.String appId, IPushServiceCall call)
					throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appId);
					// A null callback is sent as a null binder, which the receiving Stub turns
					// back into null.
					_data.writeStrongBinder((((call != null)) ? (call
							.asBinder()) : (null)));
					remote.transact(
							IPushServiceClient.Stub.TRANSACTION_registerCallback,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void unregisterCallback(java.lang.String appId, IPushServiceCall call)
					throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appId);
					_data.writeStrongBinder((((call != null)) ? (call
							.asBinder()) : (null)));
					remote.transact(
							IPushServiceClient.Stub.TRANSACTION_unregisterCallback,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void connectPushService(java.lang.String appId) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appId);
					// FLAG_ONEWAY returns as soon as the call is queued. Exceptions thrown by the
					// remote method are not reported back.
					remote.transact(
							IPushServiceClient.Stub.TRANSACTION_connectPushService,
							_data, null, android.os.Binder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void register(java.lang.String appId) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appId);
					remote.transact(IPushServiceClient.Stub.TRANSACTION_register,
							_data, null, android.os.Binder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void reportClientState(java.lang.String appId, int state) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appId);
					// Written string first, then int, in the order the Stub reads them back.
					_data.writeInt(state);
					remote.transact(
							IPushServiceClient.Stub.TRANSACTION_reportClientState,
							_data, null, android.os.Binder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void disconnect(java.lang.String appId) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(appId);
					remote.transact(
							IPushServiceClient.Stub.TRANSACTION_disconnect,
							_data, null, android.os.Binder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}
	}

	public void registerCallback(java.lang.String appId, IPushServiceCall call) throws RemoteException;

	public void unregisterCallback(java.lang.String appId, IPushServiceCall call) throws RemoteException;

	public void connectPushService(java.lang.String appId) throws RemoteException;

	public void register(java.lang.String appId) throws RemoteException;

	public void reportClientState(java.lang.String appId, int state)
			throws RemoteException;

	public void disconnect(java.lang.String appId) throws RemoteException;
}
