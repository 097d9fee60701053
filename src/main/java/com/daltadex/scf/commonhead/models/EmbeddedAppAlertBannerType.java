/*
 * Alert banner kinds for embedded app favorite and validation errors.
 */
package com.daltadex.scf.commonhead.models;

public enum EmbeddedAppAlertBannerType {
    FavoriteError,
    UnfavoriteError,
    MaxLimitReachedError,
    DomainValidationError,
    DoNotShowAgainError;
}
