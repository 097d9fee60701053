/*
 * Enumerates proxy kinds; ProxyInfo uses None as its empty default.
 */
package com.daltadex.android.common.proxy;

public enum ProxyType {
    None,
    HTTP,
    SOCKS;
}
