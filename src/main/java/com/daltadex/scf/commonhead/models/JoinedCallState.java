/*
 * Call status values; Unknown comes first, so JoinedCallInfo defaults to it.
 */
package com.daltadex.scf.commonhead.models;

public enum JoinedCallState
{
    Unknown,
    Hold,
    Active;
}
