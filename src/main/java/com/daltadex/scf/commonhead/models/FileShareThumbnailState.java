/*
 * Names thumbnail panel states; FileShareThumbnailInfo defaults to Hide, the first.
 */
package com.daltadex.scf.commonhead.models;

public enum FileShareThumbnailState {
    Hide,
    Show,
    Update,
    Clear,
}
