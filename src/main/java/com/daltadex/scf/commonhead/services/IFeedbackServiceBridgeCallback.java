package com.daltadex.scf.commonhead.services;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DisabledReason;

/**
 * Native code calls the ...Native methods. Each one logs, then forwards to the plain method of the
 * same name, which implementers override; by default these do nothing.
 */
public interface IFeedbackServiceBridgeCallback {

    /** Notify when dynamic logging enabled
    * @param clientPin PIN code for dynamic logging
    */
    default void onDynamicLoggingEnabledNative(String clientPin) {
        // clientPin is handed to the call log as received.
        LogHelper.logFunctionCall("IFeedbackServiceBridge", "onDynamicLoggingEnabled", new String[] {"clientPin"}, new Object[] {clientPin});
        long start = System.currentTimeMillis();
        try {
            onDynamicLoggingEnabled(clientPin);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackServiceBridge", "onDynamicLoggingEnabled", System.currentTimeMillis() - start, null);
        }
    }

    /** Notify when dynamic logging is disabled
    * @param reason Enumeration of reasons for dynamic logging to be auto disabled
    */
    default void onDynamicLoggingDisabledNative(DisabledReason reason) {
        // reason may be any DisabledReason. It is logged before the override runs.
        LogHelper.logFunctionCall("IFeedbackServiceBridge", "onDynamicLoggingDisabled", new String[] {"reason"}, new Object[] {reason});
        long start = System.currentTimeMillis();
        try {
            onDynamicLoggingDisabled(reason);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackServiceBridge", "onDynamicLoggingDisabled", System.currentTimeMillis() - start, null);
        }
    }

    /** Notify when dynamic logging enabled
    * @param clientPin PIN code for dynamic logging
    */
		default void onDynamicLoggingEnabled(String clientPin) {}
    /** Notify when dynamic logging is disabled
    * @param reason Enumeration of reasons for dynamic logging to be auto disabled
    */
		default void onDynamicLoggingDisabled(DisabledReason reason) {}
}
