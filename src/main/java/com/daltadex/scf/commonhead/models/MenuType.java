/*
 * Seven constants; declaration order sets each ordinal and values() index.
 */
package com.daltadex.scf.commonhead.models;

public enum MenuType {
    Agenda,

    BreakoutSession,

    Captions,

    WebexAssistant,

    WebApp,

    Whiteboard,

    WebsiteApp,

}
