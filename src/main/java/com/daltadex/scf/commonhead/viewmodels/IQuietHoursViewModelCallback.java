/*
 * Defines the callback a quiet-hours view model uses to report changed notification info, changed
 * mobile notification info and the outcome of a set request. Each of the three plain handlers is
 * an empty default, so an implementer overrides only the ones it needs. Each ...Native method
 * wraps one handler: it logs the call with its argument, invokes the handler, and logs the return
 * with the elapsed time.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo;
import com.daltadex.scf.commonhead.models.QuietHoursNotificationInfo;

public interface IQuietHoursViewModelCallback {
    
    default void onQuietHoursNotificationInfoChanged(QuietHoursNotificationInfo quietHourInfo) {
    }

    default void onMobileQuietHoursNotificationInfoChanged(MobileQuietHoursNotificationInfo quietHourInfo) {
    }

    default void onSetQuietHoursResponse(boolean success) {
    }

    /**
     * Logs under the view model's name rather than the callback's. The finally block writes the
     * return entry, with elapsed milliseconds from currentTimeMillis, even when the override
     * throws.
     */
    default void onQuietHoursNotificationInfoChangedNative(QuietHoursNotificationInfo quietHourInfo) {
        LogHelper.logFunctionCall("IQuietHoursViewModel", "onQuietHoursNotificationInfoChanged", new String[]{"quietHourInfo"}, new Object[]{quietHourInfo});
        long startNs = System.currentTimeMillis();
        try {
            this.onQuietHoursNotificationInfoChanged(quietHourInfo);
        } finally {
            LogHelper.logFunctionReturn("IQuietHoursViewModel", "onQuietHoursNotificationInfoChanged", (System.currentTimeMillis() - startNs), null);
        }
    }

    default void onMobileQuietHoursNotificationInfoChangedNative(MobileQuietHoursNotificationInfo quietHourInfo) {
        LogHelper.logFunctionCall("IQuietHoursViewModel", "onMobileQuietHoursNotificationInfoChanged", new String[]{"quietHourInfo"}, new Object[]{quietHourInfo});
        long startNs = System.currentTimeMillis();
        try {
            this.onMobileQuietHoursNotificationInfoChanged(quietHourInfo);
        } finally {
            LogHelper.logFunctionReturn("IQuietHoursViewModel", "onMobileQuietHoursNotificationInfoChanged", (System.currentTimeMillis() - startNs), null);
        }
    }

    /**
     * The boolean is boxed into the Object array so the logger receives it as an argument value.
     */
    default void onSetQuietHoursResponseNative(boolean success) {
        LogHelper.logFunctionCall("IQuietHoursViewModel", "onSetQuietHoursResponse", new String[]{"success"}, new Object[]{success});
        long startNs = System.currentTimeMillis();
        try {
            this.onSetQuietHoursResponse(success);
        } finally {
            LogHelper.logFunctionReturn("IQuietHoursViewModel", "onSetQuietHoursResponse", (System.currentTimeMillis() - startNs), null);
        }
    }

}
