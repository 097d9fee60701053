/*
 * Lists five marker kinds, with Invalid as the first constant.
 */
package com.daltadex.scf.commonhead.models;

    public enum MarkerType {
        Invalid,
        Contact,
        GroupAll,
        Space,
        Meeting
    }
