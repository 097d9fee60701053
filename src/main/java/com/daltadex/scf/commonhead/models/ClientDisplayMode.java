/*
 * Offers two constants, Wide and Narrow, with no further behaviour.
 */
package com.daltadex.scf.commonhead.models;

/**
 * ClientDisplayMode Model
 */
public enum ClientDisplayMode{
    Wide,
    Narrow,
}
