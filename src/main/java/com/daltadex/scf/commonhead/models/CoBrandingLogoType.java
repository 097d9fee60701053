/*
 * Names the places a co-branding logo appears: about modal, favicon and navigation bar.
 */
package com.daltadex.scf.commonhead.models;

public enum CoBrandingLogoType {
    AboutModal,
    Favicon,
    NavBar,
}
