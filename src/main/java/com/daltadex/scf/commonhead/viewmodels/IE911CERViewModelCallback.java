package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * The only notification is onExE911CERLocationInfoChanged, whose default does nothing. The Native
 * variant is the entry point that adds logging around the override.
 */
public interface IE911CERViewModelCallback {
  /**
   * This method is invoked to notify the E911 CER feature setting, as well as location change,
   * special status and validity, active network type. <p> The E911 CER setting is confirmed for the
   * UC-One account during login. It cannot be changed after the login is completed. <p>
   * ILocationInfoManagerEx is used to get the the UC-One account's location info. Based on that and
   * the currently active network type, the isLocationValid indicates whether the current location
   * is valid. It doesn’t indicate that the location is updated / changed. And the Application
   * should pay attention to address/status in the onLocationChanged callback of
   * ILocationInfoManagerEx. <p> Special status represents the validation result of the location
   * info in onLocationChanged callback of ILocationInfoManagerEx. The active network type basically
   * indicates whether it is Corporate. <p> A Location change is determined by the whole location
   * info but not just the “special status”. However the changes of “special status” indicate that
   * the E911 CER Location is invalid.
   *
   * @param isEnabled       true if E911 CER feature is enabled. Otherwise false.
   * @param isLocationValid true if the E911 CER location info is valid. Otherwise false.
   *
   *                        See Also: isE911CEREnabled / isE911CERLocationValid.
   */
  default void onExE911CERLocationInfoChanged(boolean isEnabled, boolean isLocationValid) {
    // Override the method if you are interested in.
  }

  /**
   * This method is invoked to notify the E911 CER feature setting, as well as location change,
   * special status and validity, active network type. <p> The E911 CER setting is confirmed for the
   * UC-One account during login. It cannot be changed after the login is completed. <p>
   * ILocationInfoManagerEx is used to get the the UC-One account's location info. Based on that and
   * the currently active network type, the isLocationValid indicates whether the current location
   * is valid. It doesn’t indicate that the location is updated / changed. And the Application
   * should pay attention to address/status in the onLocationChanged callback of
   * ILocationInfoManagerEx. <p> Special status represents the validation result of the location
   * info in onLocationChanged callback of ILocationInfoManagerEx. The active network type basically
   * indicates whether it is Corporate. <p> A Location change is determined by the whole location
   * info but not just the “special status”. However the changes of “special status” indicate that
   * the E911 CER Location is invalid.
   *
   * @param isEnabled       true if E911 CER feature is enabled. Otherwise false.
   * @param isLocationValid true if the E911 CER location info is valid. Otherwise false.
   *
   *                        See Also: isE911CEREnabled / isE911CERLocationValid.
   */
  default void onExE911CERLocationInfoChangedNative(boolean isEnabled, boolean isLocationValid) {
    // The log uses the viewmodel's tag "IE911CERViewModel", not the interface name. Both flags are
    // autoboxed into the value array.
    LogHelper.logFunctionCall(
        "IE911CERViewModel",
        "onExE911CERLocationInfoChanged",
        new String[] {"isEnabled", "isLocationValid"},
        new Object[] {isEnabled, isLocationValid});

    // The start time is taken after the call log, so the duration measures only the override.
    final long startTimeMillis = System.currentTimeMillis();

    // The finally block logs the return with a null value even if the override throws. The
    // exception still propagates to the caller.
    try {
      onExE911CERLocationInfoChanged(isEnabled, isLocationValid);
    } finally {
      LogHelper.logFunctionReturn(
          "IE911CERViewModel",
          "onExE911CERLocationInfoChanged",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }
}
