package com.daltadex.scf.commonhead.models;

/**
 * Whether names are shown in the videos.
 */
public enum NamesInVideosState {

	None,

	AutomaticallyHide
}
