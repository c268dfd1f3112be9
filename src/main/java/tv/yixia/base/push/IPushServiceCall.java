/*
 * Binder interface through which the push service calls back into the client: connect success,
 * connect error and a request for the PushClientInfo. Stub receives and dispatches calls, and
 * Proxy2 marshals calls into parcels on the sending side. asInterface returns the local Stub
 * within one process and a Proxy2 across processes. Both sides must agree on the descriptor and
 * the transaction codes.
 */
package tv.yixia.base.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushServiceCall extends IInterface {
	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends Binder implements IPushServiceCall {
		/**
		 * Written as the interface token by Proxy2 and checked by enforceInterface in onTransact,
		 * so it must be identical in both processes.
		 */
		private static final java.lang.String DESCRIPTOR = "tv.yixia.base.push.IPushServiceCall";
		/** Construct the stub at attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IPushServiceCall interface,
		 * generating a proxy if needed.
		 */
		public static IPushServiceCall asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// In the same process the local object is returned directly, and calls skip parceling.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IPushServiceCall))) {
				return ((IPushServiceCall) iin);
			}
			return new IPushServiceCall.Stub.Proxy2(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			// Answers the framework's descriptor query, which needs no interface token.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onPushServiceConnectSucc: {
				data.enforceInterface(DESCRIPTOR);
				this.onPushServiceConnectSucc();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onPushServiceConnectErr: {
				data.enforceInterface(DESCRIPTOR);
				this.onPushServiceConnectErr();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getClientInfo: {
				data.enforceInterface(DESCRIPTOR);
				PushClientInfo _result = this.getClientInfo();
				reply.writeNoException();
				// The leading int tells the reader whether a PushClientInfo follows (1) or whether
				// the result is null (0). Proxy2.getClientInfo reads it in that order.
				if ((_result != null)) {
					reply.writeInt(1);
					_result.writeToParcel(reply,
							android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Codes are FIRST_CALL_TRANSACTION plus 0, 1 and 2. Both sides must use the same numbers,
		 * or calls reach the wrong method.
		 */
		static final int TRANSACTION_onPushServiceConnectSucc = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_onPushServiceConnectErr = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_getClientInfo = (IBinder.FIRST_CALL_TRANSACTION + 2);

		private static class Proxy2 implements IPushServiceCall {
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
			public void onPushServiceConnectSucc() throws RemoteException {
				// Parcels are pooled, so they are recycled in finally even when transact throws.
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(
							IPushServiceCall.Stub.TRANSACTION_onPushServiceConnectSucc,
							_data, _reply, 0);
					// Rethrows an exception the remote side wrote with its reply, instead of
					// returning normally.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}                                    
			}
                                            
			@Override
			public void onPushServiceConnectErr() throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(
							IPushServiceCall.Stub.TRANSACTION_onPushServiceConnectErr,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public PushClientInfo getClientInfo() throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				PushClientInfo _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(
							IPushServiceCall.Stub.TRANSACTION_getClientInfo,
							_data, _reply, 0);
					_reply.readException();
					if ((0 != _reply.readInt())) {
						// Reads the three strings in the order PushClientInfo.writeToParcel wrote
						// them.
						_result = PushClientInfo.CREATOR
								.createFromParcel(_reply);
					} else {
						_result = null;
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}

	public void onPushServiceConnectSucc() throws RemoteException;
	public void onPushServiceConnectErr() throws RemoteException;
	public PushClientInfo getClientInfo() throws RemoteException;
}
