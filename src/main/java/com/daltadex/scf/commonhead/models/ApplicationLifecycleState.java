/*
 * Names the stages of the application's life, from start through logging in and signing out to
 * exit.
 */
package com.daltadex.scf.commonhead.models;

public enum ApplicationLifecycleState {
    started,
    logging_in,
    logged_in,
    signing_out,
    exiting
}
