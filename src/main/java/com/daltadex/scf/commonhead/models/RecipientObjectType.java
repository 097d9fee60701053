/*
 * Recipient categories; Unknown, listed first, is what Recipient's defaulting constructor picks.
 */
package com.daltadex.scf.commonhead.models;

public enum RecipientObjectType {
    Unknown,
    GroupMention,
    Person;
}
