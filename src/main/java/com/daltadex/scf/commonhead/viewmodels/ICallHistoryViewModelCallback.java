/*
 * Defines the call history event hooks a listener can implement, each paired with a default
 * wrapper whose name adds Native. Every wrapper follows one pattern. It logs the call with
 * parameter labels and values, records the start time, and invokes the matching plain hook. It
 * then logs the return in a finally block with the elapsed milliseconds and a null result. All
 * plain hooks default to empty bodies, so an implementer overrides only the events it cares about
 * while the wrappers still log every event. Log entries use the name ICallHistoryViewModel rather
 * than the interface's own name.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallHistoryContextMenuItem;
import com.daltadex.scf.commonhead.models.CallHistoryInfo;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;

import java.util.List;

public interface ICallHistoryViewModelCallback
{
    /**
     * Empty by default, so when this hook is not overridden its wrapper only logs the event and
     * does nothing else; every other plain hook below follows the same rule.
     */
    default void onCallHistoryAdded(List<CallHistoryRecord> addedCallHistoryRecords) {
    }

    /**
     * The wrapper reaches the plain hook through an ordinary virtual call, so an implementer's
     * override of onCallHistoryAdded runs here between the two log entries; overriding the wrapper
     * itself would replace that logging too.
     */
    default void onCallHistoryAddedNative(List<CallHistoryRecord> addedCallHistoryRecords)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryAdded", new String[] {"addedCallHistoryRecords"}, new Object[]{addedCallHistoryRecords});
        // The clock starts after the entry log is written, so the logged duration covers only the
        // hook; for example, a hook entered at 5000 ms that returns at 5012 ms is logged as 12.
        long startTime = System.currentTimeMillis();
        // None of these hooks returns a value, so result stays null and every wrapper in this
        // interface logs a null result.
        String result = null;
        // The finally block writes the return log even when the hook throws; the exception still
        // propagates to the caller once the log is written.
        try {
onCallHistoryAdded(addedCallHistoryRecords);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryAdded", System.currentTimeMillis() - startTime, result); 
        }
}

    /**
     * Changed records arrive as full CallHistoryRecord objects, the same shape as added records.
     */
    default void onCallHistoryChanged(List<CallHistoryRecord> changedCallHistoryRecords) {
    }

    default void onCallHistoryChangedNative(List<CallHistoryRecord> changedCallHistoryRecords)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryChanged", new String[] {"changedCallHistoryRecords"}, new Object[]{changedCallHistoryRecords});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallHistoryChanged(changedCallHistoryRecords);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryChanged", System.currentTimeMillis() - startTime, result); 
        }
}

    /**
     * Removal is reported by grouping id strings rather than by records, unlike the add, change
     * and display name hooks, which receive CallHistoryRecord lists.
     */
    default void onCallHistoryRemoved(List<String> removedRecordGroupingIds) {
    }

    default void onCallHistoryRemovedNative(List<String> removedRecordGroupingIds)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryRemoved", new String[] {"removedRecordGroupingIds"}, new Object[]{removedRecordGroupingIds});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallHistoryRemoved(removedRecordGroupingIds);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryRemoved", System.currentTimeMillis() - startTime, result); 
        }
}

    /**
     * A failed removal arrives as a single MessageAlert instead of a list of ids.
     */
    default void onCallHistoryRemoveFailed(MessageAlert msgAlert) {
    }

    default void onCallHistoryRemoveFailedNative(MessageAlert msgAlert)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryRemoveFailed", new String[] {"msgAlert"}, new Object[]{msgAlert});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallHistoryRemoveFailed(msgAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryRemoveFailed", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onCallHistoryInfoChanged(CallHistoryInfo info) {
    }

    /**
     * Unlike the list-based events, this one passes a single CallHistoryInfo object, which becomes
     * the only element of the value array handed to the logger.
     */
    default void onCallHistoryInfoChangedNative(CallHistoryInfo info)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryInfoChanged", new String[] {"info"}, new Object[]{info});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallHistoryInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryInfoChanged", System.currentTimeMillis() - startTime, result); 
        }
}

    /**
     * Display name updates use a hook of their own even though they carry the same record list
     * type as onCallHistoryChanged.
     */
    default void onCallHistoryDisplayNameChanged(List<CallHistoryRecord> changedCallHistoryRecords) {
    }

    default void onCallHistoryDisplayNameChangedNative(List<CallHistoryRecord> changedCallHistoryRecords)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryDisplayNameChanged", new String[] {"changedCallHistoryRecords"}, new Object[]{changedCallHistoryRecords});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallHistoryDisplayNameChanged(changedCallHistoryRecords);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryDisplayNameChanged", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onUnreadMissedCallCountChange(long currentCount) {
    }

    default void onUnreadMissedCallCountChangeNative(long currentCount)
    {
        // The primitive count is autoboxed to a Long so it fits the Object array handed to the
        // logger.
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onUnreadMissedCallCountChange", new String[] {"currentCount"}, new Object[]{currentCount});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onUnreadMissedCallCountChange(currentCount);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onUnreadMissedCallCountChange", System.currentTimeMillis() - startTime, result); 
        }
}

    /**
     * Pounce status changes are keyed by contact id strings, not by call history records.
     */
    default void onCallHistoryItemPounceStatusChanged(List<String> contactIds) {
    }

    default void onCallHistoryItemPounceStatusChangedNative(List<String> contactIds)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryItemPounceStatusChanged", new String[] {"contactIds"}, new Object[]{contactIds});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallHistoryItemPounceStatusChanged(contactIds);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryItemPounceStatusChanged", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onPounceErrorHappened(MessageAlert messageAlert) {
    }

    default void onPounceErrorHappenedNative(MessageAlert messageAlert)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onPounceErrorHappened", new String[] {"messageAlert"}, new Object[]{messageAlert});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onPounceErrorHappened(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onPounceErrorHappened", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onVoicemailConnectionStateChanged(VoicemailConnectionState voicemailConnectionState) {
    }

    /**
     * The connection state object is logged as given and passed unchanged to the plain hook.
     */
    default void onVoicemailConnectionStateChangedNative(VoicemailConnectionState voicemailConnectionState)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onVoicemailConnectionStateChanged", new String[] {"voicemailConnectionState"}, new Object[]{voicemailConnectionState});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onVoicemailConnectionStateChanged(voicemailConnectionState);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onVoicemailConnectionStateChanged", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onVoicemailLayoutChanged(VoicemailLayout voicemailLayout) {
    }

    default void onVoicemailLayoutChangedNative(VoicemailLayout voicemailLayout)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onVoicemailLayoutChanged", new String[] {"voicemailLayout"}, new Object[]{voicemailLayout});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onVoicemailLayoutChanged(voicemailLayout);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onVoicemailLayoutChanged", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onContextMenuItemChanged(CallHistoryContextMenuItem item) {
    }

    default void onContextMenuItemChangedNative(CallHistoryContextMenuItem item)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onContextMenuItemChanged", new String[] {"item"}, new Object[]{item});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onContextMenuItemChanged(item);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onContextMenuItemChanged", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onCallHistoryCrossLaunchFailed(String id, String errorText) {
    }

    default void onCallHistoryCrossLaunchFailedNative(String id, String errorText)
    {
        // The first argument is logged under the label origin rather than id, so log searches for
        // this event need that label.
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryCrossLaunchFailed", new String[] {"origin","errorText"}, new Object[]{id,errorText});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallHistoryCrossLaunchFailed(id,errorText);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryCrossLaunchFailed", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onCustomContactCreated() {
    }

    default void onCustomContactCreatedNative()
    {
        // With no parameters, both the label and value arrays are empty, so the entry log carries
        // only the class and method names.
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCustomContactCreated", new String[] {}, new Object[]{});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCustomContactCreated();
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCustomContactCreated", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onCustomContactUpdated() {
    }

    default void onCustomContactUpdatedNative()
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCustomContactUpdated", new String[] {}, new Object[]{});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCustomContactUpdated();
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCustomContactUpdated", System.currentTimeMillis() - startTime, result); 
        }
}

    default void onGetOrCreateSmsChatResult(boolean success, RenderedEntity renderedEntity, MessageAlert messageAlert) {
    }

    default void onGetOrCreateSmsChatResultNative(boolean success, RenderedEntity renderedEntity, MessageAlert messageAlert)
    {
        // The rendered entity is logged under the label entity, and success is autoboxed to a
        // Boolean for the value array.
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onGetOrCreateSmsChatResult", new String[] {"success","entity","messageAlert"}, new Object[]{success,renderedEntity,messageAlert});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onGetOrCreateSmsChatResult(success,renderedEntity,messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onGetOrCreateSmsChatResult", System.currentTimeMillis() - startTime, result); 
        }
}

    /**
     * Receives only a conversation id string; the default body does nothing, so opening the chat
     * is left entirely to an implementer's override.
     */
    default void onOpenChatRequested(String conversationId) {
    }

    default void onOpenChatRequestedNative(String conversationId)
    {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onOpenChatRequested", new String[] {"conversationId"}, new Object[]{conversationId});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onOpenChatRequested(conversationId);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onOpenChatRequested", System.currentTimeMillis() - startTime, result); 
        }
}
}
