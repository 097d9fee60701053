/*
 * Three join phases, declared in the order Unjoined, Joining, Joined.
 */
package com.daltadex.scf.commonhead.models;

public enum JoinState
{
    Unjoined,
    Joining,
    Joined;
}
