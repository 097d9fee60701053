package com.daltadex.scf.commonhead.models;

/** The Giphy image type model. */
public enum GiphyImageType {
    /** Used to indicate the original image. */
    Original,

    /** Used to indicate the preview image. */
    Preview,

    /** Used to indicate the still image. */
    Still
}
