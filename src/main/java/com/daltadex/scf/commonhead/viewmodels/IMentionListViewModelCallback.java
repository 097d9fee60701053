/*
 * Defines the listener contract for mention list updates: three events with empty default bodies,
 * so an implementer overrides only what it needs. Each event has a ...Native wrapper that logs the
 * call, with parallel parameter name and value arrays, under the class name
 * "IMentionListViewModel". The wrapper times the delegated event with System.currentTimeMillis and
 * logs the elapsed milliseconds in a finally block, so the return entry is written even when the
 * override throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MentionListItem;

import java.util.List;

public interface IMentionListViewModelCallback {
    public default void onMentionsAdded(List<MentionListItem> mentionListItems) {
    }

    public default void onMentionsChanged(List<MentionListItem> mentionListItems) {
    }

    /**
     * Removals identify mentions by a conversation id plus message ids rather than by
     * MentionListItem, so an implementation must match its items on those ids.
     */
    public default void onMentionsRemoved(String conversationId, List<String> messageIds) {
    }

    public default void onMentionsRemovedNative(String conversationId, java.util.List<String> messageIds) {
        final String className = "IMentionListViewModel";
        final String methodName = "onMentionsRemoved";
        final String[] paramNames = new String[]{
                "conversationId",
                "messageIds"
        };
        // These values line up by index with paramNames: conversationId at 0 and messageIds at 1.
        final Object[] paramValues = new Object[]{
                conversationId,
                messageIds
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            // The call dispatches through this, reaching the implementer's override or else the
            // empty default.
            this.onMentionsRemoved(conversationId, messageIds);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onMentionsAddedNative(java.util.List<MentionListItem> mentionListItems) {
        final String className = "IMentionListViewModel";
        final String methodName = "onMentionsAdded";
        final String[] paramNames = new String[]{
                "mentionListItems"
        };
        final Object[] paramValues = new Object[]{
                mentionListItems
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            // Additions and changes both pass full MentionListItem lists, unlike removals.
            this.onMentionsAdded(mentionListItems);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onMentionsChangedNative(java.util.List<MentionListItem> mentionListItems) {
        final String className = "IMentionListViewModel";
        final String methodName = "onMentionsChanged";
        final String[] paramNames = new String[]{
                "mentionListItems"
        };
        final Object[] paramValues = new Object[]{
                mentionListItems
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onMentionsChanged(mentionListItems);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            // null is logged as the return value because onMentionsChanged is void.
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
}
