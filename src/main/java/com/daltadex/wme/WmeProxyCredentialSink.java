package com.daltadex.wme;

/**
 * Asked by WmeProxyManager for credentials when the media engine meets a proxy that requires them;
 * the answer goes back through WmeProxyManager.setProxyUsernamePassword.
 */
public interface WmeProxyCredentialSink {
    void onProxyCredentialRequired(String addr, int port, String realm);
}
