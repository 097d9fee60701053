/*
 * Twelve background kinds; None comes first, so VideoBackgroundItem's default picks it.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoBackgroundType {
    None,
    Blur,
    Portrait,
    Preset,
    Customized,
    UploadButton,
    AdminUploaded,
    EmptyItem,
    DownloadItem,
    NotDownloadItem,
    DownloadingItem,
    DownloadFailItem;
}
