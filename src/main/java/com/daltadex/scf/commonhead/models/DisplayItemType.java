package com.daltadex.scf.commonhead.models;

/**
 * Enumerates six display items: window and content titles, a placeholder, and save and cancel
 * buttons.
 */
public enum DisplayItemType {
	WindowTitle,
	ContentTitle,
	ContentTitleWithSubTitle,
	PlaceHolder,
	SaveButton,
	CancelButton
}
