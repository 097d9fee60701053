package com.daltadex.scf.commonhead.models;

/**
 * ViewState enumeration of Call.
 */
public enum CallViewState {
    /**
     * Connected is declared first, so it has ordinal zero.
     */
    Connected,

    OnHold
}
