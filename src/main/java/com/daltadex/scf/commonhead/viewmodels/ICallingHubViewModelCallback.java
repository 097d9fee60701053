/*
 * Callback interface for the calling-hub view model, with two empty default handlers: one for
 * hub-info changes and one for unread recording-count changes. Each is paired with a ...Native
 * wrapper that logs under the tag ICallingHubViewModel, times the handler, and logs the return in
 * a finally block even if the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingHubInfo;

public interface ICallingHubViewModelCallback {

    default void onCallingHubInfoChanged(CallingHubInfo callingHubInfo) {}

    default void onUnreadCallRecordingsCountChange(long unreadCount) {}

    public default void onCallingHubInfoChangedNative(CallingHubInfo callingHubInfo)
    {
        LogHelper.logFunctionCall("ICallingHubViewModel", "onCallingHubInfoChanged", new String[]{"info"}, new Object[]{callingHubInfo});
        long ts = System.currentTimeMillis();
        try {
            onCallingHubInfoChanged(callingHubInfo);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubViewModel", "onCallingHubInfoChanged", ts, null);
        }
    }

    public default void onUnreadCallRecordingsCountChangeNative(long unreadCount)
    {
        // The count is logged under the label currentCount and forwarded as a long with no range
        // check, so zero or any other value reaches the handler as given.
        LogHelper.logFunctionCall("ICallingHubViewModel", "onUnreadCallRecordingsCountChange", new String[]{"currentCount"}, new Object[]{unreadCount});
        long ts = System.currentTimeMillis();
        try {
            onUnreadCallRecordingsCountChange(unreadCount);
        } finally {
            ts = System.currentTimeMillis() - ts;
            LogHelper.logFunctionReturn("ICallingHubViewModel", "onUnreadCallRecordingsCountChange", ts, null);
        }
    }




}
