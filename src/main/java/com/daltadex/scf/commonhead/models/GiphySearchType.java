package com.daltadex.scf.commonhead.models;

/** The Giphy search type model. */
public enum GiphySearchType {
    /** Used to indicate a search. */
    Search,

    /** Used to indicate the current trending. */
    Trending,

    /** Used to indicate a category. */
    Category
}
