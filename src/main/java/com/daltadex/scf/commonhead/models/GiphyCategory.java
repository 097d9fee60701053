/*
 * Lists twelve fixed category constants; their declaration order sets each constant's ordinal.
 */
package com.daltadex.scf.commonhead.models;

/** The Giphy categories model. */
public enum GiphyCategory {
    Yes,

    No,

    Agree,

    Awesome,

    Wow,

    HighFive,

    FacePalm,

    Popcorn,

    Please,

    Thanks,

    ThumbsUp,

    ThumbsDown
}
