package com.daltadex.scf.commonhead.models;

public enum SiInterpreterActionViewType {
	/**
	 * The info constructor uses values()[0] as its default, so None must stay first.
	 */
	None,

	// hand off to next
	HandOffToNext,

	HandOffToNextResponse,

	AskToInterpret,

	AskToInterpretResponse,
}
