/*
 * Enumerates fifteen user-agent kinds, grouped by platform as embedded web views, system browser
 * tabs or sessions, and cross-launch to a browser, ending with Default.
 */
package com.daltadex.scf.commonhead.models;

public enum OnBoardingAuthorizationUserAgentType {
  Android_WebView,
  Android_ChromeCustomTabs,
  Android_BrowserCrossLaunch,
  Ios_WKWebView,
  Ios_SFSafariViewController,
  Ios_ASWebAuthenticationSession,
  Ios_BrowserCrossLaunch,
  Windows_WebView2,
  Windows_BrowserCrossLaunch,
  Mac_WKWebView,
  Mac_ASWebAuthenticationSession,
  Mac_BrowserCrossLaunch,
  Linux_WebView,
  Linux_BrowserCrossLaunch,
  Default;
}
