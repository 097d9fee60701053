package com.daltadex.scf.commonhead.models;

/**
 * Lists the actions a video tile menu entry can carry. None comes first, so VideoPipMenuItem's
 * default constructor picks it through values()[0].
 */
public enum VideoPipMenuItemType {
	None,
	MoveToStage,
	MoveOutofStage,
	SelfViewLocation,
	ImmsersiveShareShowPresenter,
	AlwaysShowSelfView,
	MirrorSelfView,
	VirtualBackground,
	SwapCamera,
	CameraSettings,
	EmbeddedSelfVideo,
	MoveToFront,
	EditDisplayName,
	Chat,
	ChatDirectly,
	PeopleInsights,
	MobileSelfViewPin,
	MobileSelfViewUnpin,
	MakePresenter,
	StopVideo,
	Muted,
	Unmuted,
	HardMuted,
	PopOutSignInterpreter,
	MobilePopout,
	VisionSpatial,
	MuteUnmuteButton,
	CropLocalVideo,
}
