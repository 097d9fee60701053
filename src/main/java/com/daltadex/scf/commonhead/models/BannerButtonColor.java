/*
 * Six button colors; None is first and is BannerButton's default.
 */
package com.daltadex.scf.commonhead.models;

public enum BannerButtonColor {
        None, Default, Join, Cancel, Accent, Promotional

}
