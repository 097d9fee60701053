/*
 * Three scale modes, with None first at ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

public enum ImageScaleType {
    None,
    AspectFit,
    AspectCrop
}
