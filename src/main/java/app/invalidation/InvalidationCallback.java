package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public void onInvalidated(String[] tables) throws RemoteException;

    public static abstract class CallbackStub extends Binder implements InvalidationCallback {
        /**
         * Returns null for a null binder. A binder whose local interface is already an
         * InvalidationCallback is returned as is, with no marshalling. Any other binder is wrapped
         * in a proxy.
         */
        public static InvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InvalidationCallback)) {
                return new CallbackProxy(obj);
            }
            return (InvalidationCallback) queryLocalInterface;
        }

        public static class CallbackProxy implements InvalidationCallback {
            public IBinder mRemote;

            public CallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    // The token must equal the descriptor the receiving side enforces, or that
                    // side rejects the call.
                    _data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    _data.writeStringArray(tables);
                    // Flag 1 is IBinder.FLAG_ONEWAY and the reply parcel is null, so this returns
                    // without waiting for the remote handler.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
