/*
 * Two layouts for the file list: a list or a grid.
 */
package com.daltadex.scf.commonhead.models;

public enum FilesViewMode {
    ListViewMode,
    GridViewMode,
}
