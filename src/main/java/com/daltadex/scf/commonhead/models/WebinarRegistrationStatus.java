/*
 * Lists the registration states. The first one, Unknown, is the default in other classes.
 */
package com.daltadex.scf.commonhead.models;

public enum WebinarRegistrationStatus
{
    Unknown,

    Required,

    Pending,

    Declined,

    Approved,

    NotRequired

}
