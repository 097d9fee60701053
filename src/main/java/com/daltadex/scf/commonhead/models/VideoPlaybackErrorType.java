package com.daltadex.scf.commonhead.models;

/**
 * Enumerates video playback error categories, with NoError as the first constant.
 */
public enum VideoPlaybackErrorType {
	NoError,
	ResourceError,
	FormatError,
	NetworkError,
	AccessDenied,
	ServiceMissing,
	UnknownError,
}
