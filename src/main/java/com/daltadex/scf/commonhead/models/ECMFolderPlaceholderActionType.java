/*
 * Lists the placeholder button actions. Retry is declared first, so it is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMFolderPlaceholderActionType {
    Retry,
    SignIn,
    RequestPermission,
    RemoveFolder
}
