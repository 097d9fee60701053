package com.daltadex.scf.commonhead.models;

/**
 * Gif, Mp4 and Mov are animated; only Still is static.
 */
public enum VideoBackgroundFileFormat {

    /**
     * Still background image.
     */
    Still,

    /**
     * Animated background in single image GIF format.
     */
    Gif,

    /**
     * Animated background video in MP4 format.
     */
    Mp4,

    /**
     * Animated background video in MOV format.
     */
    Mov
}
