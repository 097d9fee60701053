/*
 * Kinds of marker search list rows; ContactMention, declared first, is the default.
 */
package com.daltadex.scf.commonhead.models;

    public enum MarkerSearchListItemType {
        ContactMention,
        GroupMention,
        TaskItem,
        SpaceMention,
        ContactMentionHeader,
        SpaceMentionHeader
    }
