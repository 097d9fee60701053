/*
 * Pairs a logging wrapper with an overridable no-op handler for a meeting encryption info update.
 * onMeetingEncryptionInfoUpdateNative reports the call and its argument to LogHelper, runs
 * onMeetingEncryptionInfoUpdate, and reports the elapsed milliseconds even if the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface IMeetingEncryptionInfoViewModelCallback
{
    default void onMeetingEncryptionInfoUpdateNative( com.daltadex.scf.commonhead.models.MeetingEncryptionInfo meetingEncryptionInfo ) {
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingEncryptionInfoViewModel",
                                                 "onMeetingEncryptionInfoUpdate",
                                                 new String[]{ "meetingEncryptionInfo" },
                                                 new Object[]{ meetingEncryptionInfo } );
        // Timing starts after the call report, so only the handler's run time is measured; for
        // example, a start of 5000 and an end of 5007 reports 7.
        long startTime = System.currentTimeMillis();
        try {
            onMeetingEncryptionInfoUpdate( meetingEncryptionInfo );
        }
        finally
        {
            com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingEncryptionInfoViewModel",
                                                       "onMeetingEncryptionInfoUpdate",
                                                       java.lang.System.currentTimeMillis() - startTime,    null );
        }
    }

    default void onMeetingEncryptionInfoUpdate( com.daltadex.scf.commonhead.models.MeetingEncryptionInfo meetingEncryptionInfo ) {}
}
