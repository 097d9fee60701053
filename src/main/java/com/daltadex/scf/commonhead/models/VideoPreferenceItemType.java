package com.daltadex.scf.commonhead.models;

/**
 * Kinds of video preference row; Unknown comes first and is VideoPreferenceSection's default item
 * type.
 */
public enum VideoPreferenceItemType {
	Unknown,
	Header,
	Video,
	ImproveVideoQualityOnCellular,
	ExternalCamera,
}
