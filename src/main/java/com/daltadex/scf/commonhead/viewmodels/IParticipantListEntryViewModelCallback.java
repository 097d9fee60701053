/*
 * Defines a listener for entry status changes: onEntryStatusChangedNative logs both arguments,
 * calls the overridable onEntryStatusChanged, which is empty by default, and logs the return with
 * elapsed milliseconds in a finally block, so the return is logged even if the override throws and
 * the exception still propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus;

/**
* Callback for when the entry status changes.
*
*/
public interface IParticipantListEntryViewModelCallback
{
    default void onEntryStatusChangedNative(String entryParticipantId, ParticipantListEntryStatus newstatus)
    {
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "onEntryStatusChanged", new String[] { "callId", "status" }, new Object[] { entryParticipantId, newstatus });
        long startTime = System.currentTimeMillis();
        try
        {
            onEntryStatusChanged(entryParticipantId, newstatus);
        }
        finally
        {
            LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "onEntryStatusChanged", (System.currentTimeMillis() - startTime), null);
        }
    }

    default void onEntryStatusChanged(String entryParticipantId, ParticipantListEntryStatus newstatus)
    {
    }
}
