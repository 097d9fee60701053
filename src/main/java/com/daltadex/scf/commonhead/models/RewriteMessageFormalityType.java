/*
 * Four formality levels; Unknown comes first and serves as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum RewriteMessageFormalityType {
    Unknown,
    Casual,
    Neutral,
    Formal,
}
