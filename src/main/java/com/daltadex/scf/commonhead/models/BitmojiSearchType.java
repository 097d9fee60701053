/*
 * Two ways to look up stickers: by search or by pack.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiSearchType
{
    Search,
    Pack
}
