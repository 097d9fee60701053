/*
 * Gives a logging wrapper and an empty default handler for meeting information updates.
 * onMeetingInfoUpdateNative reports the call to LogHelper, runs onMeetingInfoUpdate, and reports
 * the elapsed time in finally, so exceptions from the override still propagate.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface IMeetingInfoViewModelCallback
{
/**
* Meeting Information update
* @param meetingInformation meeting info data.
*/
default void onMeetingInfoUpdateNative( com.daltadex.scf.commonhead.models.MeetingInformation meetingInformation) {
com.daltadex.scf.LogHelper.logFunctionCall("IMeetingInfoViewModel", "onMeetingInfoUpdate",
new String[]{ "meetingInformation" }, new Object[]{meetingInformation});
long startTime = java.lang.System.currentTimeMillis();
try {onMeetingInfoUpdate(meetingInformation);}
finally {com.daltadex.scf.LogHelper.logFunctionReturn("IMeetingInfoViewModel", "onMeetingInfoUpdate",
java.lang.System.currentTimeMillis() - startTime, null);}
}
default void onMeetingInfoUpdate( com.daltadex.scf.commonhead.models.MeetingInformation meetingInformation) {}
}
