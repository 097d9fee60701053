/*
 * Callback contract for escalation notifications, with two events: dismissal and failed
 * escalation. Each event has a wrapper ending in Native that logs an argument-free call under the
 * "ICallEscalationNotificationViewModel" group. The wrapper then times and runs the matching
 * handler and logs the return in a finally block, so the entry is recorded even when the handler
 * throws. Implementers override the handlers, whose defaults do nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface ICallEscalationNotificationViewModelCallback {
    default void onDismissCallEscalationNotificationNative() {
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "onDismissCallEscalationNotification",
                new String[]{}, new Object[]{});
        // The timestamp is taken after the call entry is logged, unlike in the view models, so the
        // duration covers only the handler.
        long timestamp = System.currentTimeMillis();
        try {
            onDismissCallEscalationNotification();
        } finally {
            LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "onDismissCallEscalationNotification",
                    System.currentTimeMillis() - timestamp, null);
        }
    }

    /**
     * The empty default lets an implementer handle just one of the two events.
     */
    default void onDismissCallEscalationNotification() {
    }

    default void onEscalateMeetingFailedNative() {
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "onEscalateMeetingFailed",
                new String[]{}, new Object[]{});
        // Same ordering as the dismissal wrapper: the call is logged first, then timing starts,
        // and null is logged as the result because the handler returns nothing.
        long timestamp = System.currentTimeMillis();
        try {
            onEscalateMeetingFailed();
        } finally {
            LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "onEscalateMeetingFailed",
                    System.currentTimeMillis() - timestamp, null);
        }
    }

    default void onEscalateMeetingFailed() {
    }
}
