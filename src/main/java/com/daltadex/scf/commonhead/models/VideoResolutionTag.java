package com.daltadex.scf.commonhead.models;

/**
 * The constants between Auto and None run from the lowest to the highest resolution.
 */
public enum VideoResolutionTag {
    /**
     * Auto.
     */
    Auto,

    /**
     * 720p.
     */
    HD720p,

    /**
     * Full HD,1080p.
     */
    FullHD1080p,

    /**
     * Quad HD,1440p.
     */
    QuadHD1440p,

    /**
     * Ultra HD,2160p.
     */
    UltraHD2160p,

    /**
     * No bandwidth detected.
     */
    None
}
