/*
 * Places a messages-list button at the top or the bottom of the list.
 */
package com.daltadex.scf.commonhead.models;

public enum MessagesListButtonLocation {
    TopOfList,
    BottomOfList
}
