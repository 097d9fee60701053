package com.daltadex.scf.commonhead.models;

/**
 * @brief The type of the app image.
 */
public enum AppExtensionImageType {
    /** Screenshot image type. */
    ScreenShot,
    /** Thumbnail image type. */
    Thumbnail,
    /** Logo image type. */
    Logo,
    /** None type. */
    None
}
