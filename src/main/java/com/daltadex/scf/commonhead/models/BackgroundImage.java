/*
 * Six background image choices; Default is first, so values()[0] yields it.
 */
package com.daltadex.scf.commonhead.models;

public enum BackgroundImage {
        Default, GreenHill, City, Nature, Custom, None

}
