/*
 * Holds a file name and a URI string as one immutable value.
 */
package com.daltadex.teams.share3d

/**
 * Two instances are equal only when both strings match.
 */
data class Customized3DObject(val fileName: String,val uri: String)
