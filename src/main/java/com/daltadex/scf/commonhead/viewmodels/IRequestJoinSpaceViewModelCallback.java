/*
 * Defines callbacks for a join-space flow. The three event methods default to no-ops, so an
 * implementer overrides only the events it handles. Each ...Native default method logs the call
 * under the name IRequestJoinSpaceViewModel, times it, forwards to the matching event method, and
 * logs the return.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface IRequestJoinSpaceViewModelCallback {
    default void onConversationJoinFailed(java.lang.String messageTitle, java.lang.String message) {}
    default void onConversationJoined(java.util.UUID conversationId) {}
    default void onMessageNavigated(java.util.UUID conversationId, java.util.UUID messageId) {}
    
    default void onMessageNavigatedNative(java.util.UUID conversationId, java.util.UUID messageId) {
        LogHelper.logFunctionCall("IRequestJoinSpaceViewModel", "onMessageNavigated", new String[]{"conversationId", "messageId"}, new Object[]{conversationId, messageId});
        // Timing starts after the call entry is logged, so logging time is left out of the figure.
        // For example, a start at 1000 ms and a finish at 1007 ms logs 7.
        long startTime = System.currentTimeMillis();
        try {
            onMessageNavigated(conversationId, messageId);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinSpaceViewModel", "onMessageNavigated", System.currentTimeMillis() - startTime, null);
        }
    }
    default void onConversationJoinedNative(java.util.UUID conversationId) {
        LogHelper.logFunctionCall("IRequestJoinSpaceViewModel", "onConversationJoined", new String[]{"conversationId"}, new Object[]{conversationId});
        long startTime = System.currentTimeMillis();
        try {
            onConversationJoined(conversationId);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinSpaceViewModel", "onConversationJoined", System.currentTimeMillis() - startTime, null);
        }
    }
    default void onConversationJoinFailedNative(java.lang.String messageTitle, java.lang.String message) {
        LogHelper.logFunctionCall("IRequestJoinSpaceViewModel", "onConversationJoinFailed", new String[]{"messageTitle", "message"}, new Object[]{messageTitle, message});
        long startTime = System.currentTimeMillis();
        try {
            onConversationJoinFailed(messageTitle, message);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinSpaceViewModel", "onConversationJoinFailed", System.currentTimeMillis() - startTime, null);
        }
    }
}
