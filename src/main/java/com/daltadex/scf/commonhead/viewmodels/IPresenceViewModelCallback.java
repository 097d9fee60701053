/*
 * Declares presence callbacks whose handlers default to no-ops, so implementers override only what
 * they need. Each Native-suffixed default logs the call with its arguments, runs the handler, and
 * logs the elapsed time in a finally block, so the return is logged even if the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Presence;

public interface IPresenceViewModelCallback {

  /*  CALLBACK TARGET SIGNATURES  */
  default public void onPresenceChangedNative(Presence presence) {
    LogHelper.logFunctionCall("IPresenceViewModel", "onPresenceChanged", new String[]{"presence"}, new Object[]{presence});
    final long __startTime = System.currentTimeMillis();
    try {
      onPresenceChanged(presence);
    } finally {
      LogHelper.logFunctionReturn("IPresenceViewModel", "onPresenceChanged", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onPresenceChanged(Presence presence) {}
  default public void onPublishLogNative() {
    LogHelper.logFunctionCall("IPresenceViewModel", "onPublishLog", new String[]{}, new Object[]{});
    final long __startTime = System.currentTimeMillis();
    try {
      onPublishLog();
    } finally {
      LogHelper.logFunctionReturn("IPresenceViewModel", "onPublishLog", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onPublishLog() {}

}
