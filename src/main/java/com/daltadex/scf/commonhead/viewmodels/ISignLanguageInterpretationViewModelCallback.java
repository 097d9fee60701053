/*
 * Declares the sign language interpretation events as pairs, in the same form as the share
 * callbacks. Each event has a no-op default handler and a Native companion that logs the call
 * under "ISignLanguageInterpretationViewModel", times the handler, and writes the return log in a
 * finally block, so the log is written even when the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SignLanguageInterpretationPanelInfo;

public interface ISignLanguageInterpretationViewModelCallback {
    /**
    * Indicates the event that force to popout the signlanguageinterpretationview
    */
    default void onEnforcePopoutSignLanguageInterpretationView(boolean isPopout) {}

    default void onEnforcePopoutSignLanguageInterpretationViewNative(boolean isPopout) {
      String CallName = "onEnforcePopoutSignLanguageInterpretationView";
      // isPopout is autoboxed and logged under the label "popout".
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] { "popout" }, new Object[] { isPopout });
      long startTime = System.currentTimeMillis();
      try {
        onEnforcePopoutSignLanguageInterpretationView(isPopout);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, null);
      }
    }

    /**
    * Indicates change event of signlanguage source panel info changed
    */
    default void onSignLanguageInterpretationPanelInfoChanged(SignLanguageInterpretationPanelInfo info) {}

    default void onSignLanguageInterpretationPanelInfoChangedNative(SignLanguageInterpretationPanelInfo info) {
      String CallName = "onSignLanguageInterpretationPanelInfoChanged";
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] { "info" }, new Object[] { info });
      long startTime = System.currentTimeMillis();
      try {
        onSignLanguageInterpretationPanelInfoChanged(info);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, null);
      }
    }
}
