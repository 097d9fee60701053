/*
 * Kinds of URL the app can point to: help, main site or community.
 */
package com.daltadex.scf.commonhead.models;

public enum UrlType {
    DeskHelp,
    DeskDotCom,
    Community
}
