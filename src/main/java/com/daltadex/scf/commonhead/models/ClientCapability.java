/*
 * Lists ten constants, from Call to ContactCenter, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

/**
 * ClientCapability Model
 */
public enum ClientCapability{
    Call,
    Meet,
    Message,
    Pair,
    Presence,
    Share,
    Whiteboard,
    Contacts,
    SMS,
    ContactCenter,
}
