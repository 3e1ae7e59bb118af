package com.FenroLix.MockupMaker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START reaches it; onAny calls and all other
 * events are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = true;
        if (logger == null) {
            hasLogger = false;
        }
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With a logger, onStart is only called the first time
                if (hasLogger) {
                    // The logger marks the call as made, so every later ON_START through the same
                    // logger is skipped.
                    boolean approved = logger.approveCall("onStart", 1);
                    if (!approved) {
                        return;
                    }
                }
                this.mReceiver.onStart();
            }
        }
    }
}
