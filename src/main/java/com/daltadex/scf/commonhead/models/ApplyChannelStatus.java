package com.daltadex.scf.commonhead.models;

public enum ApplyChannelStatus {

    /**
     * Declared first, so it has ordinal 0 and is values()[0].
     */
    Idle,

    /**
     * User changed something, however smth wrong.
     */
    CannotApply,

    /**
     * User changed something - the changes were valid and can be saved/apply.
     */
    CanApply,

    /**
     * Changes are being applied.
     */
    Applying
}
