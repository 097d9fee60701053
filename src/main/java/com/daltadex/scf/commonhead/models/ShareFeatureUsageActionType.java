/*
 * Tags share-related user actions, such as zoom, pause and resume, control bar moves, shortcuts,
 * policy refusals and remote-control permission cases, as plain constants with no attached
 * behaviour. Several names, such as AnnotateLocal, AnnotateRemote and GrabOthersShare, repeat
 * constants in ShareAlertType or ShareAlertReason, yet each enum is its own type and they do not
 * convert into each other.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareFeatureUsageActionType {
	
	ShareZoomIn,
	
	ShareZoomReset,
	
	ShareZoomOut,
	
	AnnotateRemote,
	
	StartIMOnlyShareInCallWindow,
	
	ShareMaximize,
	
	ShareMinimize,
	
	ShareSourceLinkClicked,
	
	ShareSomethingElse,
	
	PauseShare,
	
	ResumeShareAfterPaused,
	
	ResumeShareAfterGrabbed,
	
	CancelShare,
	
	SharePreviewShow,
	
	SharePreviewHide,
	
	TwoFingerTapMagnify,
	
	TwoFingerTapMinify,
	
	ChangeShareControlBarDirection,
	
	MoveShareControlBar,
	
	ChangeSharePreference, 
	
	ExcludeWindowForHfpsShare,
	
	ShareAudioInControlBar,
		
	ShareAutoDetectInControlBar,

	NormalShareInControlBar,

	HfpsShareInControlBar,
	
	AnnotateLocal,
	
	ShortcutShareContent,

	ShortcutStopShare,
	
	ShortcutPauseResumeShare,
	
	ShortcutStartRemoteControl,
	
	ShortcutStopRemoteControl,
	
	ShortcutStartAnnotate,
	
	ShortcutShareZoomIn,

	ShortcutShareZoomOut,

    ShareComputerAudioAlertShow,
	
	ShareComputerAudioOnAlertClicked,

	EnableLimitShareFps,

	DisableLimitShareFps,
	
	ShareFromTaskbar,
	
	StopShareFromTaskbar,
	
	ShareCameraPreview,
	
	HidePIP,
	
	ShowPIP,
	
	IncludeWebexInShare,
	
	ExcludeWebexFromShare,
	
	EnterCleanMode,
	
	MoveLocalShareControlBarToAnotherScreen,
	
	ShareDesktopNotAllowed,
	
	ShareAppNotAllowed,
	
	ShareDesktopAndAppNotAllowed,
	
	ShareCameraNotAllowed,
	
	ShareFileNotAllowed,
	
	ShareFileContentBlocked,

	ShareFileUploadSizeOver100MB,
	
	GrabOthersShare,
	
	/**
	 * The eight Disallow constants form a grid: request or give control, desktop or app, refused
	 * by self or by remote.
	 */
	DisallowRequestControlDesktopBySelf,
	
	DisallowRequestControlDesktopByRemote,
	
	DisallowGiveControlDesktopBySelf,
	
	DisallowGiveControlDesktopByRemote,
	
	DisallowRequestControlAppBySelf,
	
	DisallowRequestControlAppByRemote,
	
	DisallowGiveControlAppBySelf,
	
	DisallowGiveControlAppByRemote,
	
	AR3DSampleFile,
	
	AR3DLocalFile,
	
	AR3DOneDriveFile,
	
	AR3DBoxFile,
	
	AR3DGoogleDriveFile,
	
	AR3DMenu,
	
	PopupShareContextMenu,
	
	RemoteControlPrivilege,
	
	SwitchSharedContent,
	
	StopSharingAllSources,
	
	StopSharingOneSource,
	
	MinimizeMainWindowInLocalShare,
	
	ChangeDefaultShowPIP,
	
	UseMacSystemSharingPicker,

    /**
     * ShareAutoDetect, NormalShare, HfpsShare and ShareAudio match the InControlBar constants
     * above without that suffix, yet they are distinct values.
     */
    ShareAutoDetect,

    NormalShare,

    HfpsShare,

    ShareAudio,

    EnableImmersiveShare,

    DisableImmersiveShare,



    ShareDialogSortingApplicationsType
}
