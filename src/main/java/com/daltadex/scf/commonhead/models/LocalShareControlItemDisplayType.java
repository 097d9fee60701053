package com.daltadex.scf.commonhead.models;

public enum LocalShareControlItemDisplayType {
    /**
     * Keep None first: LocalShareControlItem defaults displayType to values()[0].
     */
    None,
    Icon,
    Label,
    LinkButton,
    PillButton,
    RoundButton,
    DualLeftButton,
    DualRightButton,
    ContainerView,
    Separator
}
