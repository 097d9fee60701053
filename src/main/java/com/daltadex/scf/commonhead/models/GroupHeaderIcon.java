/*
 * Group header icon choices: none or favourites.
 */
package com.daltadex.scf.commonhead.models;

public enum GroupHeaderIcon {

  None,

  Favourites,
}
