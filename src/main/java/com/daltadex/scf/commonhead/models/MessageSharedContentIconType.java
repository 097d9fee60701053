package com.daltadex.scf.commonhead.models;

/**
 * Describes the icon type to be rendered for the shared content.
 */
public enum MessageSharedContentIconType {

    /**
     * Icon type to be rendered for the shared content.
     */
    Text,

    /**
     * Icon type to be rendered for the shared content.
     */
    SpreadSheet,

    /**
     * Icon type to be rendered for the shared content.
     */
    Ppt,

    /**
     * Icon type to be rendered for the shared content.
     */
    Pdf,

    /**
     * Icon type to be rendered for the shared content.
     */
    Image,

    /**
     * Icon type to be rendered for the shared content.
     */
    Audio,

    /**
     * Icon type to be rendered for the shared content.
     */
    Video,

    /**
     * Icon type to be rendered for the shared content.
     */
    Zip,

    /**
     * Icon type to be rendered for the shared content.
     */
    Exe,

    /**
     * Icon to be rendered for the shared content when icon type is not found.
     */
    Default,
}
