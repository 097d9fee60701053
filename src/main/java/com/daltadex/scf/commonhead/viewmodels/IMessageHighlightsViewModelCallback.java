/*
 * Delivers highlight updates to an implementer through two no-op default callbacks, each paired
 * with a Native wrapper. A wrapper logs its call and arguments under the label
 * IMessageHighlightsViewModel, times the delegated call in wall-clock milliseconds, then logs the
 * return with that duration and a null result, even when the override throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageHighlight;

import java.util.List;

public interface IMessageHighlightsViewModelCallback {
    default void onNewHighlightsAvailable() { }
    default void onHighlightsChanged(List<MessageHighlight> messageHighlights) { }

    /**
     * Logs an empty name array and an empty value array because the event carries no data; the
     * trace name drops the Native suffix so it matches the plain callback.
     */
    default void onNewHighlightsAvailableNative() {
        String traceFuncName = "onNewHighlightsAvailable";
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", traceFuncName, new String[]{}, new Object[]{});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageHighlightsViewModelCallback.this.onNewHighlightsAvailable();
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageHighlightsViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    default void onHighlightsChangedNative(List<MessageHighlight> messageHighlights) {
        String traceFuncName = "onHighlightsChanged";
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", traceFuncName, new String[]{"messageHighlights"}, new Object[]{messageHighlights});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessageHighlightsViewModelCallback.this.onHighlightsChanged(messageHighlights);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessageHighlightsViewModel", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }
}
