/*
 * Server side of the invalidation service, decoding three calls in onTransact. Transaction 1
 * registers a callback binder with a name and replies with an int id. Transaction 2 unregisters a
 * callback binder and client id and replies with only the no-exception marker. Transaction 3
 * broadcasts a client id with table names and writes nothing to the reply. Each handler casts this
 * to MultiInstanceInvalidationBinder, so every instance must be that subclass or the call throws
 * ClassCastException.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationBinder;

public abstract class InvalidationServiceStub extends Binder implements IInterface {
    public InvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                // Reads the client id before the tables, matching the order the sender wrote them;
                // no reply is written for a broadcast.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int clientId = data.readInt();
                String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationBinder) this).broadcastInvalidation(clientId, tables);
                return true;
            }
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            // The parcelled binder becomes the local stub or a new proxy via asInterface; a null
            // binder yields a null callback.
            InvalidationCallback callback = InvalidationCallback.CallbackStub.asInterface(data.readStrongBinder());
            int clientId = data.readInt();
            ((MultiInstanceInvalidationBinder) this).unregisterCallback(callback, clientId);
            reply.writeNoException();
            return true;
        }
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback callback = InvalidationCallback.CallbackStub.asInterface(data.readStrongBinder());
        String name = data.readString();
        // The reply holds the no-exception marker followed by the id, and the caller must read
        // them back in that order.
        int id = ((MultiInstanceInvalidationBinder) this).registerCallback(callback, name);
        reply.writeNoException();
        reply.writeInt(id);
        return true;
    }
}
