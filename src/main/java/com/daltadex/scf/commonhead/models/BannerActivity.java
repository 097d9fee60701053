/*
 * Two banner activity kinds; Chat is first, with ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum BannerActivity {
        Chat, InMeetingFiles

}
