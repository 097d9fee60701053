/*
 * Behaviours for an end button click, starting with Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum EndButtonClickBehavior {
	Unknown,
	ShowCloseDialog,
	DirectAction
}
