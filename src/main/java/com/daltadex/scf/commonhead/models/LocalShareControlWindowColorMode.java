package com.daltadex.scf.commonhead.models;

public enum LocalShareControlWindowColorMode {
    /**
     * Keep Orange first: LocalShareControlBarViewInfo defaults colorMode to values()[0].
     */
    Orange,
    Gray
}
