/*
 * Three banner kinds, with None as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum BannerType {
        None, Warning, Info

}
