/*
 * Wraps a ShortArray of triangle vertex indices without allocation overhead.
 */
package com.daltadex.teams.share3d

@JvmInline
value class TriangleIndexArray(val shortArray: ShortArray)
