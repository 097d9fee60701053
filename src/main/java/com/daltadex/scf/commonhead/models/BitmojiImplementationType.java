/*
 * Three ways a Bitmoji feature can be provided: none, web or native.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiImplementationType
{
    None,
    Web,
    Native
}
