/*
 * Kinds of messages-list button; NewReply is the default in MessagesListButton.
 */
package com.daltadex.scf.commonhead.models;

public enum MessagesListButtonType {
    NewReply,
    NewMessage
}
