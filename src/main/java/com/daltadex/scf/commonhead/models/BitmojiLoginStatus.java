/*
 * Two outcomes of a Bitmoji login attempt: success or failure.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiLoginStatus
{
    Success,
    Failure
}
