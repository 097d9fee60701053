package com.daltadex.scf.commonhead.models;

/**
 * State of the sign language interpreter pane.
 */
public enum SignInterpreterPaneState {

	None
}
