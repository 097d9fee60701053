/*
 * Names each conversation info operation that can fail, one constant per failed action, so a
 * failure can be reported as a single value.
 */
package com.daltadex.scf.commonhead.models;

public enum ConversationInfoViewModelFailureType { SetIsAnnouncementSpaceFailed
,SetGroupMentionFailed
,SetRoomAvatarFailed
,SetRoomTitleFailed
,ArchiveTeamRoomFailed
,MoveRoomToTeamFailed
,RemoveRoomFromTeamFailed
,SetTeamRoomNotificationTypeFailed
,SetOneToOneNotificationsMutedFailed
,ToggleLockRoomFailed
,LeaveSpaceFailed
,SetClassificationFailed
,MakePublicSpacePrivateFailed
}
