/*
 * Kinds of rendered entity; RenderedEntity defaults to the first, Conversation.
 */
package com.daltadex.scf.commonhead.models;

public enum RenderedEntityType {
    Conversation,
    Sms,
}
