/*
 * Four named translation states; reordering them changes each constant's ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum TranslationStatus {
	Original,
	Translated,
	Processing,
	Failed
}
