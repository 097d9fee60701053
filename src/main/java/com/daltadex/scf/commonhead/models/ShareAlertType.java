/*
 * Enumerates alert kinds for sharing: start and stop prompts, annotation, camera, file-share and
 * remote-control cases, each a plain tag with Undefined at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareAlertType {

	Undefined,

	NoAlert,

	StartShare,

	StopShare,

	/**
	 * These four stop-for-all constants cover every combination of the two conditions in their
	 * names: with or without current, and with or without cached annotation.
	 */
	StopShareForAllWithCurrentButNoCachedAnnotate,

	StopShareForAllWithCurrentAndCachedAnnotate,

	StopShareForAllWithoutCurrentAndCachedAnnotation,

	StopShareForAllWithoutCurrentAndNoCachedAnnotation,
	
	StopShareForAllButOnlyWhiteboardSource,

	StopShareNoSharingSourceButAnnotated,

	StopFileShareAnnotation,

	StopFileShareAnnotationAndSharing,

	/**
	 * AnnotateLocal and AnnotateRemote also exist in ShareFeatureUsageActionType, but the two
	 * enums are separate types and one cannot be passed for the other.
	 */
	AnnotateLocal,

	AnnotateRemote,

	CanMoveCallIn,

	CanNotMoveCallIn,

	DisallowUnmuteVideo,
	
	VideoPolicyRegulated,

	ShareSelfVideo,

	SelfVideoMuted,

	MinimumRequirements,

	NoCamera,
	
	ImmersivePresenterOverlayOn,

	ImmersivePreconditon,

	VirtualCameraInUse,

	CameraInUse,

	CameraNotAuthorized,

	ConnectCameraFailed,

	FileShareSizeOverage,

	FileShareUnsupportedFormat,

	FileShareUploadFailed,

	FileShareTranscodingFailed,

	FileShareAtendeeTakeControl,
    
	FileShareAnnotationAttendeeTakeControl,

	FileShareAtendeeCannotTakeControl,
	
	FileShareCannotTakeControlSharingInOtherMeeting,
	
	FileSharePresenterBeTokenControl,
    
	FileShareAnnotationPresenterBeTokenControl,

	FileSharePagesOverFiftyStartShare,

	FileSharePagesOverFiftyTurnPage,

	FileShareInvalidPageNumber,
	
	FileShareAttendeeTakeControlFailed,

	FileSharePresenterTurnPageFailed,
    
	FileShareUrlInvaild,
		
	ShareSelfPolicyNotAllow,

	RdcRequestControlNotAllow,

	RdcGiveControlNotAllow,

	RdcConfirmRequestingControl,

	UnableToFileAnnotateForLocalVersionLow,

	UnableToFileAnnotateForAttendeeLocalVersionLow,

	UnableToFileAnnotateForPresenterVersionLow
	
}
