/*
 * Lists what the SSO browser can be told to do: none, background, front, close.
 */
package com.daltadex.scf.commonhead.models;

public enum UCLoginSSOBrowserVisibility
{
    None,
    InBackground,
    BringToFront,
    Close
}
