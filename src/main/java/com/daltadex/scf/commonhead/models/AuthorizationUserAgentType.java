package com.daltadex.scf.commonhead.models;

/**
 * AuthorizationUserAgentType.
 */
public enum AuthorizationUserAgentType {
    /**
     * Android_WebView
     */
    Android_WebView,

    /**
     * Android_ChromeCustomTabs
     */
    Android_ChromeCustomTabs,

    /**
     * Android_BrowserCrossLaunch
     */
    Android_BrowserCrossLaunch,

    /**
     * Ios_WKWebView
     */
    Ios_WKWebView,

    /**
     * Ios_SFSafariViewController
     */
    Ios_SFSafariViewController,

    /**
     * Ios_ASWebAuthenticationSession
     */
    Ios_ASWebAuthenticationSession,

    /**
     * Ios_BrowserCrossLaunch
     */
    Ios_BrowserCrossLaunch,

    /**
     * Windows_WebView2
     */
    Windows_WebView2,

    /**
     * Windows_BrowserCrossLaunch
     */
    Windows_BrowserCrossLaunch,

    /**
     * Mac_WKWebView
     */
    Mac_WKWebView,

    /**
     * Mac_ASWebAuthenticationSession
     */
    Mac_ASWebAuthenticationSession,

    /**
     * Mac_BrowserCrossLaunch
     */
    Mac_BrowserCrossLaunch,

    /**
     * Linux_WebView
     */
    Linux_WebView,

    /**
     * Linux_BrowserCrossLaunch
     */
    Linux_BrowserCrossLaunch,

    /**
     * Default ones.
     */
    Default
}
