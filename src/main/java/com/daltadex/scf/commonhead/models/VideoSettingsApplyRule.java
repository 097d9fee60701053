package com.daltadex.scf.commonhead.models;

/**
 * Preview alone has no effect in call; only Both covers preview and call.
 */
public enum VideoSettingsApplyRule {
    /**
     * The value is properly applied only in preview.
     */
    Preview,

    /**
     * The value is applied both in preview and in call.
     */
    Both,

    /**
     * There is no immediate effect. Only store the value.
     */
    SaveValue
}
