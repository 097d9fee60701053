/*
 * Options a filter list item can toggle; ShowSections, first, is FilterListOptionItem's default.
 */
package com.daltadex.scf.commonhead.models;

public enum FilterOptionType {
    ShowSections,
    SplitPeopleSpaces,
    ShowCompactView,
    ShowMessageHighlights,
    EditSpaceGroups,
}
