/*
 * Breakout session notification kinds; Unknown comes first, so values()[0] selects it as the
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingBreakoutSessionNotificationType
{
  Unknown,  ShowBreakoutSessionStarted,  ShowJoinBreakoutSession,  ShowBreakoutSessionMoving,  ShowReturnToMainSession;
  
  private MeetingBreakoutSessionNotificationType() {}
}
