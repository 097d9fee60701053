/*
 * Two file-share permission levels, View and Edit, in that order.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMFileSharePermission {
    View,
    Edit,
}
