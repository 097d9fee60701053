package com.daltadex.scf.commonhead.models;

/**
 * Default must stay first, because SentenceText picks values()[0] as its style.
 */
public enum SentenceStyleType {
    /** Default style */
    Default,

    /** Bold typeface */
    Bold
}
