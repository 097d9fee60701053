/*
 * Six constants; reordering them changes each ordinal and values() index.
 */
package com.daltadex.scf.commonhead.models;

public enum MenuGroup {
    WebexTools,

    InMeeting,

    AllApps,

    Favorites,

    Featured,

    Trending,

}
