/*
 * Forwards lifecycle events to an InputModeLifecycleHelper: ON_CREATE calls its onCreate,
 * ON_DESTROY calls its onDestroy, and every other event, as well as the any-event pass, does
 * nothing.
 */
package com.daltadex.teams.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InputModeLifecycleHelper_LifecycleAdapter implements GeneratedAdapter {
    final InputModeLifecycleHelper receiver;

    InputModeLifecycleHelper_LifecycleAdapter(InputModeLifecycleHelper receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the call always runs; with one, it runs only if approveCall allows
            // it.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                receiver.onCreate(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                receiver.onDestroy(owner);
            }
            return;
        }
    }
}
