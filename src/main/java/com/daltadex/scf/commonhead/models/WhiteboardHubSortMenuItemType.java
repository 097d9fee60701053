/*
 * Kinds of sort menu entry; the first, None, is the constructor default.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubSortMenuItemType {
    None,
    Header,
    SortByAlphabet,
    SortByDate,
    SortByEdit,
    OrderByAsc,
    OrderByDesc
}
