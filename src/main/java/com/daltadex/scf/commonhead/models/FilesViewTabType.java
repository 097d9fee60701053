/*
 * Kinds of tab in the files view; SHARED_FILES, first, is FilesViewTab's default.
 */
package com.daltadex.scf.commonhead.models;

public enum FilesViewTabType {
    SHARED_FILES,
    ECM_FOLDERS,
}
