/*
 * Delivers table-invalidation notices between processes through Binder. A caller in another
 * process goes through CallbackProxy, which parcels the table names as transaction 1, and
 * CallbackStub.onTransact unpacks them and calls its own onInvalidated. Both sides use the same
 * descriptor string: the proxy writes it as the interface token, and the stub checks it before
 * reading. In the same process, asInterface hands back the stub itself, so calls skip parcelling
 * entirely.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public void onInvalidated(String[] tables) throws RemoteException;

    public static abstract class CallbackStub extends Binder implements InvalidationCallback {
        public CallbackStub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 delivers the invalidated tables; the proxy sends it one-way, so nothing is
            // written to reply. The last recognised code only answers with the descriptor.
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            }
            // enforceInterface throws SecurityException when the parcel's token is not this
            // descriptor, so a parcel meant for another interface never reaches onInvalidated.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            onInvalidated(data.createStringArray());
            return true;
        }

        public static InvalidationCallback asInterface(IBinder obj) {
            // A null binder maps to a null callback rather than a proxy around nothing.
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // queryLocalInterface returns the object registered by attachInterface only when obj
            // lives in this process; otherwise each call is marshalled through a new
            // CallbackProxy.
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
                    _data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    // The string array is written right after the token, in the same order the
                    // stub reads it back with createStringArray.
                    _data.writeStringArray(tables);
                    // One-way, with no reply parcel, so this returns without waiting for the remote
                    // handler.
                    this.mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
