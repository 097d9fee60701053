/*
 * Listener for edit-participant-name events: two hooks with empty defaults, plus a Native wrapper
 * for each that logs the call, runs the hook and, in a finally block, logs the return with the
 * elapsed milliseconds.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.EditNameResult;

public interface IEditParticipantNameViewModelCallback {

    /**
     * The empty defaults let an implementer handle just one of the two events.
     */
    default void onEditParticipantNameResult(EditNameResult editResult) {};
    default void onNotifyEditDialogDismiss() {};

    default void onEditParticipantNameResultNative(EditNameResult editResult) {
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "onEditParticipantNameResult", new String[]{"editResult"}, new Object[]{editResult});
        long startTimeMs = System.currentTimeMillis();
        try {
            onEditParticipantNameResult(editResult);
        }
        finally {
            LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "onEditParticipantNameResult", System.currentTimeMillis() - startTimeMs, null);
        }
    }

    default void onNotifyEditDialogDismissNative() {
        // The arrays are empty because the dismiss hook takes no arguments; the entry still
        // records the call and its timing.
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "onNotifyEditDialogDismiss", new String[]{}, new Object[]{});
        long startTimeMs = System.currentTimeMillis();
        try {
            onNotifyEditDialogDismiss();
        }
        finally {
            LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "onNotifyEditDialogDismiss", System.currentTimeMillis() - startTimeMs, null);
        }
    }
}
