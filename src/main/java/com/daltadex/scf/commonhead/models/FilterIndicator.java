/*
 * Indicator kinds a filter can carry, with None declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum FilterIndicator {
    None,
    External,
    AnnouncementSpace,
}
