package com.daltadex.scf.commonhead.models;

/**
 * WebViewError enumeration for CallSettings web page.
 */
public enum CallSettingsWebViewError {
    /**
     * CallSettingsUnreachable is declared first and has ordinal zero.
     */
    CallSettingsUnreachable,
    ServerUnreachable,
    Authentication
}
