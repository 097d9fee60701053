/*
 * Kinds of error message; Unknown is ErrorMessageDetails' default.
 */
package com.daltadex.scf.commonhead.models;

public enum ErrorMessageType
{
    Unknown,
    LineNotExist
}
