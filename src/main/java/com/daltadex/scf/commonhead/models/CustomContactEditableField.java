package com.daltadex.scf.commonhead.models;

/**
 * The enum options that define a custom contact's editable fields.
 */
public enum CustomContactEditableField
{
	/** Everything can be editable. */
	All,
	/** Only the phone number can be editable. */
	PhoneOnly,
	/** Only phone number and display name can be editable. */
	PhoneAndDisplayNameOnly,
	/** No information is editable. */
	None
}
