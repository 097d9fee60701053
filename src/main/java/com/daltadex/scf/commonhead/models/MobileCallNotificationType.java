/*
 * Lists call notification kinds, with Unknown declared first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileCallNotificationType
{
    Unknown,
    AndroidFullScreenCallAlerts,
    AnswerCallsLockScreenIOS,
}
