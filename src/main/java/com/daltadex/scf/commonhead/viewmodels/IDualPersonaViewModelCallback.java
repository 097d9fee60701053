package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallerIdData;

/**
 * Every callback has an empty default, so applications override only what they need. The Native
 * variants are the entry points that wrap each one with logging under the "IDualPersonaViewModel"
 * tag.
 */
public interface IDualPersonaViewModelCallback {
  /**
   * The dual persona setting on the UI needs to be updated based on callerIdData.
   * <p><em>Important Notes:</em></p><p> This callback is ONLY for BroadSoft Cloud PBX/Hosted UC-One
   * users.
   *
   * @param callerIdData CallerIdData information about the caller ID options.
   */
  default void onDualPersonaSettingsDidChange(CallerIdData callerIdData) {
  }

  /**
   * The dual persona setting on the UI needs to be updated as the previous change has been
   * completed.
   */
  default void onOldDualPersonaSettingsDidChange() {
  }

  /**
   * The dual persona setting on the UI needs to be displayed.
   * <p><em>Important Notes:</em></p><p> This callback is ONLY for BroadSoft Cloud PBX/Hosted UC-One
   * users.
   */
  default void onDualPersonaSettingsDisplay() {
  }

  /**
   * The dual persona setting on the UI needs to be updated based on callerIdData.
   * <p><em>Important Notes:</em></p><p> This callback is ONLY for BroadSoft Cloud PBX/Hosted UC-One
   * users.
   *
   * @param callerIdData CallerIdData information about the caller ID options.
   */
  default void onDualPersonaSettingsDidChangeNative(CallerIdData callerIdData) {
    // The caller ID data object is passed to the logger unchanged.
    LogHelper.logFunctionCall(
        "IDualPersonaViewModel",
        "onDualPersonaSettingsDidChange",
        new String[] {"callerIdData"},
        new Object[] {callerIdData});

    final long startTimeMillis = System.currentTimeMillis();

    // The finally block logs the return even if the override throws. The exception still reaches
    // the native caller.
    try {
      onDualPersonaSettingsDidChange(callerIdData);
    } finally {
      LogHelper.logFunctionReturn(
          "IDualPersonaViewModel",
          "onDualPersonaSettingsDidChange",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }

  /**
   * The dual persona setting on the UI needs to be updated as the previous change has been
   * completed.
   */
  default void onOldDualPersonaSettingsDidChangeNative() {
    // There are no parameters, so empty name and value arrays are logged.
    LogHelper.logFunctionCall(
        "IDualPersonaViewModel", "onOldDualPersonaSettingsDidChange", new String[] {}, new Object[] {
        });

    final long startTimeMillis = System.currentTimeMillis();

    try {
      onOldDualPersonaSettingsDidChange();
    } finally {
      LogHelper.logFunctionReturn(
          "IDualPersonaViewModel",
          "onOldDualPersonaSettingsDidChange",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }

  /**
   * The dual persona setting on the UI needs to be displayed.
   * <p><em>Important Notes:</em></p><p> This callback is ONLY for BroadSoft Cloud PBX/Hosted UC-One
   * users.
   */
  default void onDualPersonaSettingsDisplayNative() {
    LogHelper.logFunctionCall(
        "IDualPersonaViewModel", "onDualPersonaSettingsDisplay", new String[] {}, new Object[] {
        });

    final long startTimeMillis = System.currentTimeMillis();

    try {
      onDualPersonaSettingsDisplay();
    } finally {
      LogHelper.logFunctionReturn(
          "IDualPersonaViewModel",
          "onDualPersonaSettingsDisplay",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }
}
