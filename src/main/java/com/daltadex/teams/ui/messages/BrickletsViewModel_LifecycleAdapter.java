/*
 * Forwards lifecycle events from an owner to BrickletsViewModel: ON_START calls its onStart and
 * ON_STOP its onStop, each with the owner, while other events and the onAny pass return without
 * calling anything. When a logger is supplied, the call runs only if the logger approves it.
 */
package com.daltadex.teams.ui.messages;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BrickletsViewModel_LifecycleAdapter implements GeneratedAdapter {
  final BrickletsViewModel mReceiver;

  BrickletsViewModel_LifecycleAdapter(BrickletsViewModel receiver) {
    mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 2)) {
        mReceiver.onStart(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 2)) {
        mReceiver.onStop(owner);
      }
    }
  }
}
