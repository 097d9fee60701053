package com.daltadex.scf.commonhead.models;

/**
 * OpenInBrowser must stay first; WebShortcutAction defaults to values()[0].
 */
public enum WebShortcutActionType {

    // open in browser
    OpenInBrowser,

    // reload
    Reload,

    // get info
    Info,

    // edit permission
    EditPermission,

}
