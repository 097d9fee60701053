/*
 * Scroll directions, with None meaning no direction.
 */
package com.daltadex.scf.commonhead.models;

public enum InfiniteScrollDirection {

    None,

    Up,

    Down

}
