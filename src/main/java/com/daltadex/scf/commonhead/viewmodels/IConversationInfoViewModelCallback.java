/*
 * Lists the events a conversation-info listener can receive: info changes, conversation and SMS
 * chat id changes, failed actions, room-move validation results and menu item changes. Each event
 * pairs a no-op default handler with a *Native wrapper. The wrapper logs the arguments under
 * IConversationInfoViewModel and measures the handler in milliseconds with
 * System.currentTimeMillis. It logs the return from a finally block, so the return is recorded
 * even if the handler throws. The wrappers share no state and need no call order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ConversationInfo;
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem;
import com.daltadex.scf.commonhead.models.ConversationInfoViewModelFailureType;

import java.util.List;
import java.util.UUID;

public interface IConversationInfoViewModelCallback {
    default void onConversationInfoChanged(ConversationInfo info){}
    /**
     * The argument is logged under the label conversationInfo, not info.
     */
    default void onConversationInfoChangedNative(ConversationInfo info){
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onConversationInfoChanged", new String[]{"conversationInfo"}, new Object[]{info});
        long startTime=System.currentTimeMillis();
        try {
            onConversationInfoChanged(info);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onConversationInfoChanged", endTime-startTime, null);
        }
    }
    
    
    default void onConversationIdChanged(UUID convoId){}
    /**
     * The id is logged as newConversationId, and the UUID is passed to the handler unchanged.
     */
    default void onConversationIdChangedNative(UUID convoId){
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onConversationIdChanged", new String[]{"newConversationId"}, new Object[]{convoId});
        long startTime=System.currentTimeMillis();
        try {
            onConversationIdChanged(convoId);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onConversationIdChanged", endTime-startTime, null);
        }
    }
    
    
    default void onActionFailed(ConversationInfoViewModelFailureType failure, String failureTitle, String failureDescription){}
    /**
     * A failure type for program logic arrives together with a title and a description for
     * display; all three are logged before the handler runs.
     */
    default void onActionFailedNative(ConversationInfoViewModelFailureType failure, String failureTitle, String failureDescription){
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onActionFailed", new String[]{"failure","failureTitle","failureDescription"}, new Object[]{failure,failureTitle,failureDescription});
        long startTime=System.currentTimeMillis();
        try {
            onActionFailed(failure,failureTitle,failureDescription);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onActionFailed", endTime-startTime, null);
        }
    }
    
    
    default void onMoveRoomValidationResult(UUID teamId, boolean allowMove, String errorMessage){}
    /**
     * The allowMove flag and the error message travel together, and errorMessage is logged under
     * the label message.
     */
    default void onMoveRoomValidationResultNative(UUID teamId, boolean allowMove, String errorMessage){
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onMoveRoomValidationResult", new String[]{"teamId","allowMove","message"}, new Object[]{teamId,allowMove,errorMessage});
        long startTime=System.currentTimeMillis();
        try {
            onMoveRoomValidationResult(teamId,allowMove,errorMessage);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onMoveRoomValidationResult", endTime-startTime, null);
        }
    }
    
    
    default void onConversationMenuItemsChanged(List<ConversationInfoMenuItem> menuItems){}
    /**
     * The whole menu item list is handed over on each call, and the handler receives the same list
     * reference that was logged.
     */
    default void onConversationMenuItemsChangedNative(List<ConversationInfoMenuItem> menuItems){
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onConversationMenuItemsChanged", new String[]{"menuItems"}, new Object[]{menuItems});
        long startTime=System.currentTimeMillis();
        try {
            onConversationMenuItemsChanged(menuItems);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onConversationMenuItemsChanged", endTime-startTime, null);
        }
    }
    
    
    default void onSmsChatIdChanged(UUID smsChatId){}
    /**
     * The id is logged as newSmsChatId. If the handler throws, the finally block still writes the
     * return entry, and the exception then continues to the caller.
     */
    default void onSmsChatIdChangedNative(UUID smsChatId){
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onSmsChatIdChanged", new String[]{"newSmsChatId"}, new Object[]{smsChatId});
        long startTime=System.currentTimeMillis();
        try {
            onSmsChatIdChanged(smsChatId);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onSmsChatIdChanged", endTime-startTime, null);
        }
    }
    
    
}
