/*
 * Selectable app contexts, with NoContext first, then messaging, meetings and calling.
 */
package com.daltadex.scf.commonhead.models;

public enum AppContextSelection {
    NoContext,

    Messaging,

    Meetings,

    Calling
}
