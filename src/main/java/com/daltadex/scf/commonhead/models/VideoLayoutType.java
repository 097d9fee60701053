package com.daltadex.scf.commonhead.models;

/**
 * Video layouts of a call. Grid comes first, so VideoLayoutInfo(true) picks it as the type.
 */
public enum VideoLayoutType {

	Grid,

	Focus,

	Stack,

	None,

	Overlay,

	Prominent
}
