package com.daltadex.scf.commonhead.models;

    /**
     * Two collapse states; Unfold, declared first, is MediaGroup's default.
     */
    public enum MediaGroupCollapseType {
        Unfold,
        Fold
    }
