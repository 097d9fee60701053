/*
 * Six banner kinds; declaration order matters because AlertBanner defaults to the first one,
 * Success.
 */
package com.daltadex.scf.commonhead.models;

public enum AlertBannerType {
    Success,
    Warning,
    Error,
    Announcement,
    General,
    Transient;
}
