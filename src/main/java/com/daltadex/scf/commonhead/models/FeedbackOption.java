/*
 * Lists thumbs ratings followed by specific thumbs-down reasons.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackOption {
	Unknown,
	ThumbsUp,
	ThumbsDown,
	ThumbsNone,
	// Thumbs down list
	Harmful,
	Offensive,
	Irrelevant,
	Incorrect,
	TooLong,
	TooShort,
	Unsatisfactory;
}
