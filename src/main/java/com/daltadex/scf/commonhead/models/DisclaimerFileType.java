/*
 * Enumerates two disclaimer file formats, TXT and HTML.
 */
package com.daltadex.scf.commonhead.models;

public enum DisclaimerFileType {
	TXT,
	HTML
}
