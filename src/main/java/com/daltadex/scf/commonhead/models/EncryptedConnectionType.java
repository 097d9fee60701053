/*
 * Categories of encrypted connection, from None through Others.
 */
package com.daltadex.scf.commonhead.models;

public enum EncryptedConnectionType {
	None,
	Audio,
	Video,
	Share,
	Content,
	Chat,
	Whiteboard,
	Others
}
