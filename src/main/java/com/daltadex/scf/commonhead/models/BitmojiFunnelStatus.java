/*
 * Funnel outcomes; Success, listed first, is the behavioral metric's default status.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiFunnelStatus
{
    Success,
    Error,
    Cancel,
    AvatarAccessUnavailable,
    AuthApiError,
    GenericApiError
}
