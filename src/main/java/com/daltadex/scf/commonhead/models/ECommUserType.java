/*
 * Account tiers, from Unknown through three Free variants to Paid.
 */
package com.daltadex.scf.commonhead.models;

public enum ECommUserType
{
    Unknown,
    Free20,
    Free25,
    Free30,
    Paid;
}
