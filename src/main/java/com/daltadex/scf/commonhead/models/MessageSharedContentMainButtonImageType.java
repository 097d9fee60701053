package com.daltadex.scf.commonhead.models;

/**
 * Describes the image type to be rendered for the shard content main button.
 */
public enum MessageSharedContentMainButtonImageType {

    /**
     * No special main button icon is to be rendered
     */
    None,

    /**
     * Indicates that a spinner should be shown for the content.
     */
    Spinner,

    /**
     * Indicates that the downoad button should be shown for the content.
     */
    Download,

    /**
     * Indicates the content is blocked and that the blocked button image should be shown
     */
    Blocked,
}
