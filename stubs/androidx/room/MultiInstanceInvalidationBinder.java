// Stand-in for Room's MultiInstanceInvalidationService binder: keeps callbacks by client id and name, relays broadcasts.
package androidx.room;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import app.invalidation.InvalidationCallback;
import app.invalidation.InvalidationServiceStub;

public class MultiInstanceInvalidationBinder extends InvalidationServiceStub {
    public final Map<Integer, InvalidationCallback> callbacks = new HashMap<>();
    public final Map<Integer, String> names = new HashMap<>();
    public int maxClientId;

    /**
     * Any name, null included, gets a new id here, unlike Room, which answers 0 and registers
     * nothing for a null name.
     */
    public int registerCallback(InvalidationCallback callback, String name) {
        int clientId = ++this.maxClientId;
        this.callbacks.put(clientId, callback);
        this.names.put(clientId, name);
        return clientId;
    }

    public void unregisterCallback(InvalidationCallback callback, int clientId) {
        this.callbacks.remove(clientId);
        this.names.remove(clientId);
    }

    /** Sends the tables to every other client registered under the sender's name. */
    public void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
        String name = this.names.get(clientId);
        for (Map.Entry<Integer, InvalidationCallback> entry : this.callbacks.entrySet()) {
            if (entry.getKey() != clientId && this.names.get(entry.getKey()).equals(name)) {
                entry.getValue().onInvalidated(tables);
            }
        }
    }
}
