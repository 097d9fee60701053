/*
 * User actions in a Bitmoji funnel, such as login, send or cancel.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiFunnelAction
{
    Login,
    Logout,
    Send,
    Close,
    GetStarted,
    LearnMore,
    Cancel
}
