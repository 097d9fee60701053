/*
 * Relays lifecycle events from a LifecycleOwner to the PairingManager given at construction,
 * calling its onStart or onStop with that owner and ignoring every other event.
 */
package com.daltadex.teams.ui.pairing;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to PairingManager: ON_START calls onForeground,
 * ON_STOP calls onBackground.
 */
public class PairingManager_LifecycleAdapter implements GeneratedAdapter {
  final PairingManager mReceiver;

  PairingManager_LifecycleAdapter(PairingManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing here reacts to the catch-all pass, so calls with onAny set return at once; only the
    // specific ON_START and ON_STOP passes do work.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, its approveCall, keyed by method name and the value 2, decides whether the
      // call runs; without a logger the call always goes through.
      if (!hasLogger || logger.approveCall("onStart", 2)) {
        mReceiver.onStart(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 2)) {
        mReceiver.onStop(owner);
      }
      return;
    }
  }
}
