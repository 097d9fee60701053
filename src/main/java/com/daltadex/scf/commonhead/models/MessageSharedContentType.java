package com.daltadex.scf.commonhead.models;

/**
 * Describes the message shared content type.
 */
public enum MessageSharedContentType {

    /**
     * Content is file attachment type content.
     */
    File,

    /**
     * Content is image type content.
     */
    Image,

    /**
     * Content is link type content.
     */
    Unfurl,

    /**
     * Content is giphy link type content.
     */
    Giphy,

    /**
     * Content is voice clip type content.
     */
    VoiceClip,

    /**
     * Content is ECM file type with unknown ecm type.
     */
    EcmUnknown,

    /**
     * Content is ECM File Type with OneDrive for Business type.
     */
    EcmOneDriveForBusiness,

    /**
     * Content is ECM File Type with OneDrive Personal type.
     */
    EcmOneDrivePersonal,

    /**
     * Content is ECM File Type with SharePoint type.
     */
    EcmSharepoint,

    /**
     * Content is ECM File Type with GoogleDrive type.
     */
    EcmGoogleDrive,

    /**
     * Content is ECM File type with Box ECM type.
     */
    EcmBox,

    /**
     * Content is Bitmoji type content.
     */
    Bitmoji,

    /**
     * Content is unknown type.
     */
    Unknown,

    /**
     * Content is none type.
     */
    None,
}
