/*
 * MentionListItem defaults type to values()[0], which is All, so order matters.
 */
package com.daltadex.scf.commonhead.models;

public enum MentionListType {
    All,

    Me,

}
