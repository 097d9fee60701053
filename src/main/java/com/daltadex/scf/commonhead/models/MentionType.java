/*
 * Three constants; declaration order fixes each ordinal and values() position.
 */
package com.daltadex.scf.commonhead.models;

public enum MentionType {
    Self,

    All,

    Contact,

}
