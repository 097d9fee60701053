/*
 * Lists the two page kinds, audio and transcript. Audio comes first and so is the default page
 * type.
 */
package com.daltadex.scf.commonhead.models;

public enum AINotePageType {

	Audio,

	Transcript
}
