/*
 * Lists the file actions; Unknown comes first, so it is FileActionButton's default.
 */
package com.daltadex.scf.commonhead.models;

public enum FileActionType {
        Unknown,
        Upload,
        Download,
        ShowInFolder,
        Delete
    }
