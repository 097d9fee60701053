package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Declares the survey callbacks: a survey URL with its session id, and a dismiss request. Each has
 * a no-op default handler and a ...Native wrapper that logs the call under
 * IAppNotificationViewModel and times the handler. The wrapper logs the return in finally, even
 * when the handler throws.
 */
public interface IAppNotificationViewModelCallback {
    default void onSurveyUrlReceived(String sessionId, String url) {}

    default void onSurveyDismissRequest() {}

    default void onSurveyUrlReceivedNative(String sessionId, String url) {
        // Both sessionId and url are written to the call log in full.
        LogHelper.logFunctionCall("IAppNotificationViewModel", "onSurveyUrlReceived", new String[]{"sessionId", "url"}, new Object[]{sessionId, url});
        long before = System.currentTimeMillis();
        try {
            this.onSurveyUrlReceived(sessionId, url);
        } finally {
            LogHelper.logFunctionReturn("IAppNotificationViewModel", "onSurveyUrlReceived", System.currentTimeMillis() - before, null);
        }
    }

    default void onSurveyDismissRequestNative() {
        LogHelper.logFunctionCall("IAppNotificationViewModel", "onSurveyDismissRequest", new String[]{}, new Object[]{});
        long before = System.currentTimeMillis();
        try {
            this.onSurveyDismissRequest();
        } finally {
            LogHelper.logFunctionReturn("IAppNotificationViewModel", "onSurveyDismissRequest", System.currentTimeMillis() - before, null);
        }
    }
}
