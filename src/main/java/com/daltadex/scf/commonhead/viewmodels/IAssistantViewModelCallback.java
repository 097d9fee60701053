/*
 * Defines the event handlers an assistant view model reports through, each a default no-op with a
 * logged wrapper. Each *Native method records the call under the tag IAssistantViewModel, times
 * the matching handler, and logs the return with the elapsed milliseconds in a finally block.
 * Implementers override only the plain handlers, so the logging stays in place for every event.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AssistantAlertType;
import com.daltadex.scf.commonhead.models.AssistantTabModel;
import com.daltadex.scf.commonhead.models.EntityChanges;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;

import java.util.UUID;

/**
 * Every handler has an empty default body, so an implementer may override any subset of them;
 * events it skips are still logged by their wrappers.
 */
public interface IAssistantViewModelCallback {
    default void onTabModelChanged(AssistantTabModel model) {}
    default void onEntitiesChanged(EntityChanges changes) {}
    default void onOpenAiAssistantOptionDialog(UUID callId) {}
    default void onAlertRequested(AssistantAlertType alertType, MessageAlert messageAlert) {}
    default void onDismissSummaryAlert(AssistantAlertType alertType) {}
    default void onContainerReady(UUID containerId, SpaceTabActivityType tab, UUID inMeetingChatConversationId, boolean ready) {}
    /**
     * The timer is taken after the call is logged: if the handler starts at 500 and ends at 530,
     * the return entry shows 30.
     */
    default void onTabModelChangedNative(AssistantTabModel model) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onTabModelChanged", new String[] {"model"}, new Object[] {model});
        long timeGap = System.currentTimeMillis();

        try {
            onTabModelChanged(model);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            // The return value is logged as null because the handler is void.
            LogHelper.logFunctionReturn("IAssistantViewModel", "onTabModelChanged", timeGapEnd, null);
        }
    }

    default void onEntitiesChangedNative(EntityChanges changes) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onEntitiesChanged", new String[] {"changes"}, new Object[] {changes});
        long timeGap = System.currentTimeMillis();

        try {
            onEntitiesChanged(changes);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAssistantViewModel", "onEntitiesChanged", timeGapEnd, null);
        }
    }

    /**
     * This wrapper follows the same pattern with a single identifier; the log label callId matches
     * the parameter name here.
     */
    default void onOpenAiAssistantOptionDialogNative(UUID callId) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onOpenAiAssistantOptionDialog", new String[] {"callId"}, new Object[] {callId});
        long timeGap = System.currentTimeMillis();

        try {
            onOpenAiAssistantOptionDialog(callId);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAssistantViewModel", "onOpenAiAssistantOptionDialog", timeGapEnd, null);
        }
    }

    /**
     * Both the alert type and the message are logged before the handler receives them.
     */
    default void onAlertRequestedNative(AssistantAlertType alertType, MessageAlert messageAlert) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onAlertRequested", new String[] {"alertType","messageAlert"}, new Object[] {alertType,messageAlert});
        long timeGap = System.currentTimeMillis();

        try {
            onAlertRequested(alertType,messageAlert);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAssistantViewModel", "onAlertRequested", timeGapEnd, null);
        }
    }

    default void onDismissSummaryAlertNative(AssistantAlertType alertType) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onDismissSummaryAlert", new String[] {"alertType"}, new Object[] {alertType});
        long timeGap = System.currentTimeMillis();

        try {
            onDismissSummaryAlert(alertType);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAssistantViewModel", "onDismissSummaryAlert", timeGapEnd, null);
        }
    }

    /**
     * All four values, including the readiness flag, are logged in parameter order and passed
     * through unchanged.
     */
    default void onContainerReadyNative(UUID containerId, SpaceTabActivityType tab, UUID inMeetingChatConversationId, boolean ready) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onContainerReady", new String[] {"containerId","tab","inMeetingChatConversationId","ready"}, new Object[] {containerId,tab,inMeetingChatConversationId,ready});
        long timeGap = System.currentTimeMillis();

        try {
            onContainerReady(containerId,tab,inMeetingChatConversationId,ready);
        } finally {
            long timeGapEnd = System.currentTimeMillis() - timeGap;
            LogHelper.logFunctionReturn("IAssistantViewModel", "onContainerReady", timeGapEnd, null);
        }
    }
}
