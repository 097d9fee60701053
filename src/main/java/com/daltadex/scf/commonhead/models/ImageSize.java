/*
 * Three sizes; Small, the first, is Image's default size.
 */
package com.daltadex.scf.commonhead.models;

public enum ImageSize {
    Small,
    Large,
    Original
}
