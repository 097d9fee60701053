package com.daltadex.scf.commonhead.models;

/**
    Manual hightlight action.
*/
public enum ManualHighlightAction
{
    /**
     * ManualHighlight's default action is values()[0], so Create must stay first.
     */
    Create,
    Update,
    Delete,
}
