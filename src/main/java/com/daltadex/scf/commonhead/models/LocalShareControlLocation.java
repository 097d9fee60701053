package com.daltadex.scf.commonhead.models;

public enum LocalShareControlLocation {
    /**
     * Keep None first: LocalShareControlItem defaults location to values()[0].
     */
    None,
    StartFirst,
    StartSecond,
    End
}
