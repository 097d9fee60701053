/*
 * Lists the kinds of error as named constants, covering unknown, internal-logic, meeting and
 * initialization failures.
 */
package com.daltadex.scf.commonhead.models;

public enum  ErrorType {
    Error_Unknow,
    Error_InternalLogic,
    Error_ScheduleMeeting,
    Error_UpdateMeeting,
    Error_DeleteMeeting,
    Error_GetMeeting,
    Error_Initialize,
    Error_MeetingSettings,
}
