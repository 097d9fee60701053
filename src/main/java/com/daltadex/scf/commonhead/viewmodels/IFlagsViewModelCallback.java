/*
 * Declares listener hooks for flag changes, each a no-op by default, so an implementer overrides
 * only the ones it needs. Every hook has a Native twin that logs the call with labelled arguments,
 * times the plain hook, and logs its return in a finally block. The return is therefore logged
 * even when an override throws, and the exception still propagates to the caller.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FlaggedMessage;

import java.util.List;

public interface IFlagsViewModelCallback {
    default void onFlagsAdded(List<FlaggedMessage> updated_flagged_messages) {}

    /**
     * Removals arrive as two string lists, conversation IDs and message IDs, rather than as
     * FlaggedMessage objects.
     */
    default void onFlagsRemoved(List<String> conversation_ids, List<String> message_ids) {}

    default void onFlagsChanged(List<FlaggedMessage> updated_flagged_messages) {}

    default void onFlagsAddedNative(List<FlaggedMessage> updated_flagged_messages) {
        LogHelper.logFunctionCall("IFlagsViewModel", "onFlagsAdded", new String[] {"updatedFlaggedMessages"}, new Object[] { updated_flagged_messages });        
        // The clock starts after the entry log, so only the override's own run time is measured.
        long nStartTime = System.currentTimeMillis();
        try {
            onFlagsAdded(updated_flagged_messages);
        }
        finally {
            LogHelper.logFunctionReturn("IFlagsViewModel", "onFlagsAdded", System.currentTimeMillis() - nStartTime, null);
        }
    }

    default void onFlagsRemovedNative(List<String> conversation_ids, List<String> message_ids) {
        LogHelper.logFunctionCall("IFlagsViewModel", "onFlagsRemoved", new String[] {"conversationIds", "messageIds"}, new Object[] { conversation_ids, message_ids });        
        long nStartTime = System.currentTimeMillis();
        try {
            onFlagsRemoved(conversation_ids, message_ids);
        }
        finally {
            LogHelper.logFunctionReturn("IFlagsViewModel", "onFlagsRemoved", System.currentTimeMillis() - nStartTime, null);
        }
    }

    default void onFlagsChangedNative(List<FlaggedMessage> updated_flagged_messages) {
        LogHelper.logFunctionCall("IFlagsViewModel", "onFlagsChanged", new String[] {"updatedFlaggedMessages"}, new Object[] { updated_flagged_messages });        
        long nStartTime = System.currentTimeMillis();
        try {
            onFlagsChanged(updated_flagged_messages);
        }
        finally {
            LogHelper.logFunctionReturn("IFlagsViewModel", "onFlagsChanged", System.currentTimeMillis() - nStartTime, null);
        }
    }

}
