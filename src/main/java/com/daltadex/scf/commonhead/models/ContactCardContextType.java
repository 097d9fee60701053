/*
 * Context kinds; ContactCardContext defaults to the first one listed.
 */
package com.daltadex.scf.commonhead.models;

public enum ContactCardContextType {
    None,
    Meeting,
    Conversation,
}
