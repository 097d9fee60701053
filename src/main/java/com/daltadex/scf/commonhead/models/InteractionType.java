/*
 * Lists interaction kinds: an Unknown default and Copy.
 */
package com.daltadex.scf.commonhead.models;

public enum InteractionType {
    Unknown,
    Copy
}
