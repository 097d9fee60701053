/*
 * Delivers PinInfo updates for the pin validation view model. onPinInfoUpdatedNative logs its
 * argument, calls the empty overridable onPinInfoUpdated, and logs the elapsed time in a finally
 * block, so the return entry is written even if the hook throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.PinInfo;

public interface IMeetingPinValidationViewModelCallback {
   // Interface is business state change notification
   default void onPinInfoUpdatedNative (PinInfo pinInfo) {
      String functionName = "onPinInfoUpdated";
      LogHelper.logFunctionCall("IMeetingPinValidationViewModel", functionName, new String[] { "pinInfo" },
            new Object[] { pinInfo });
      long startMs = System.currentTimeMillis();
      try {
         onPinInfoUpdated(pinInfo);
      } finally {
         LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", functionName, System.currentTimeMillis()
               - startMs, null);
      }
   }

   default void onPinInfoUpdated(PinInfo pinInfo) {

   }

}
