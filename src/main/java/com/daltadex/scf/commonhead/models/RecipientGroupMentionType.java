/*
 * Group mention kinds; Unknown, listed first, is what Recipient's defaulting constructor picks.
 */
package com.daltadex.scf.commonhead.models;

public enum RecipientGroupMentionType {
    Unknown,
    AllPanelists;
}
