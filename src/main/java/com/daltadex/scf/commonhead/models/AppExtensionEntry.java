package com.daltadex.scf.commonhead.models;

/**
 * @brief The App Extension entry.
 */
public enum AppExtensionEntry {
    /** App Extension is called from More menu. */
    MoreMenu,
    /** App Extension is called from AppsGallery. */
    AppsGallery
}
