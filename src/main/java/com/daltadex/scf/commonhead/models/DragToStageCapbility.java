package com.daltadex.scf.commonhead.models;

/**
 * Enumerates three drag-to-stage levels: None, DragOnly and DragDrop.
 */
public enum DragToStageCapbility {
	None,
	DragOnly,
	DragDrop
}
