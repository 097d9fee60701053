/*
 * Seven button kinds; BannerButton defaults to None, the first.
 */
package com.daltadex.scf.commonhead.models;

public enum BannerButtonType {
        None, Primary, Secondary, Tertiary, Refresh, Dropdown, Close

}
