/*
 * Declares five constants; NA is declared first and has ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackHelpIconType
{
	NA, QuestionMarkIcon, CommunityIcon, CustomerRepIcon, ContactUsIcon
}
