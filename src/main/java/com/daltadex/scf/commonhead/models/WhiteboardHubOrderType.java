/*
 * Lists sort directions for hub lists, with Unknown as the first, default constant.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubOrderType {

    Unknown,
    Ascending,
    Descending
}
