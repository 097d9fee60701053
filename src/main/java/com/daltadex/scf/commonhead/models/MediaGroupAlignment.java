package com.daltadex.scf.commonhead.models;

    /**
     * Alignment choices for MediaGroup; None, declared first, is the default.
     */
    public enum MediaGroupAlignment {
        None,
        Top,
        Left,
        Right,
        Bottom,
        Floating
    }
