/*
 * List filters; All, at ordinal 0, is FilterEmptyState's default filterListType.
 */
package com.daltadex.scf.commonhead.models;

public enum FilterListType {
    All,
    People,
    Spaces,
    PublicSpaces,
}
