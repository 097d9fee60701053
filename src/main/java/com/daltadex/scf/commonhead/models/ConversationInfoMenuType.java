/*
 * Lists the entries a conversation info menu can offer, as plain constants with no fields or
 * methods, so only their names and declaration order carry meaning.
 */
package com.daltadex.scf.commonhead.models;

public enum ConversationInfoMenuType { ToggleLiveTranslation
,ViewSpaceSettings
,EditSpaceSettings
,CopySpaceLink
,OneToOneNotifications
,SpaceNotification
,Integrations
,RetentionPolicy
,ModeratorSettings
,ToggleDisableGroupMentions
,ToggleAnnouncementSpace
,MoveSpace
,RemoveFromTeam
,LockSpace
,ArchiveSpace
,MeetingCapabilities
,LeaveSpace
,MakeSpacePrivate
,MoveSpaceToGroup
,HideSmsChat
,MuteSmsChat
,LeaveSmsChat
,AiStudio
}
