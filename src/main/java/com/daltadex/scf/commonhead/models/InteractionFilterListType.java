/*
 * Lists the interaction filter lists: Live, Waiting and Closed.
 */
package com.daltadex.scf.commonhead.models;

public enum InteractionFilterListType {
    Live,
    Waiting,
    Closed
}
