package com.daltadex.scf.commonhead.models;

    /**
     * Area values for MediaGroup, whose default is the first, None.
     */
    public enum MediaGroupArea {
        None,
        PrimaryStage,
        SecondaryStage,
        AdditionalStage,
        PrimaryInnerFloat,
        SecondaryInnerFloat,
        Filmstrip
    }
