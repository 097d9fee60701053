/*
 * Lifecycle states an entity can hold; None is EntityModel's default.
 */
package com.daltadex.scf.commonhead.models;

public enum EntityState
{
    None,
    Fetching,
    Streaming,
    Finished,
    Warning,
    Error
}
