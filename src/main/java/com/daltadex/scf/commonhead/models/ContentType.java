package com.daltadex.scf.commonhead.models;

/**
 * ContentType is enumeration to represent the content type.
 */
public enum ContentType {

    /**
     * Represents any other file types.
     */
    File,

    /**
     * Represents image file content.
     */
    Image,

    /**
     * Represents sticky content.
     */
    Sticky,

    /**
     * Represents whiteboard content.
     */
    Whiteboard,

    /**
     * Represents unfurl content.
     */
    Unfurl,

    /**
     * Represents giphy content.
     */
    Giphy,

    /**
     * Represents unknown ECM provider file content.
     */
    ECMUnknown,

    /**
     * Represents OneDrive For Business ECM provider file content.
     */
    ECMOneDriveForBusiness,

    /**
     * Represents OneDrive Personal ECM provider file content.
     */
    ECMOneDrivePersonal,

    /**
     * Represents Sharepoint ECM provider file content.
     */
    ECMSharepoint,

    /**
     * Represents Google Drive ECM provider file content.
     */
    ECMGoogleDrive,

    /**
     * Represents Box ECM provider file content.
     */
    ECMBox,

    /**
     * Represents card reference content.
     */
    CardReference,

    /**
     * Represents bitmoji content.
     */
    Bitmoji,

    /**
     * Represents unknown content.
     */
    UnknownContentType

}
