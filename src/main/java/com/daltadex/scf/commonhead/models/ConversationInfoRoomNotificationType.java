/*
 * Plain constants for a room's notification level, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum ConversationInfoRoomNotificationType { Global
,All
,Mentions
,Off
,Unknown
}
