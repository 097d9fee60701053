package com.daltadex.scf.commonhead.models;

/**
 * The options that define a custom contact's information type.
 */
public enum CustomContactInfoType
{
	/**
	 * Ordinal 0. Email comes before phone number, so reordering changes ordinals.
	 */
	EmailType,
	PhoneNumberType
}
