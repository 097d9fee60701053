/*
 * Declares the callback for the meeting-room-card view model, a single event. Its empty default is
 * wrapped by a Native-suffixed method that logs, times and dispatches to it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingRoomCardModel;

public interface IMeetingRoomCardViewModelCallback
{
    /**
     * call this function to notify upper layer that **meeting room card is obtained**
     */
    default void onMeetingRoomCardFetched(MeetingRoomCardModel meetingRoomCard)
    {
    }
    /**
     * Logs the card object, times the override, and writes the return log in finally even if the
     * override throws.
     */
    default void onMeetingRoomCardFetchedNative(MeetingRoomCardModel meetingRoomCard)
    {
        LogHelper.logFunctionCall("IMeetingRoomCardViewModel", "onMeetingRoomCardFetched", new String[] {"meetingRoomCard"}, new Object[] {meetingRoomCard});
        long startTime = System.currentTimeMillis();
        try
        {onMeetingRoomCardFetched( meetingRoomCard);}
        finally{
            LogHelper.logFunctionReturn("IMeetingRoomCardViewModel", "onMeetingRoomCardFetched", System.currentTimeMillis() - startTime, null);
        }
    }
}
