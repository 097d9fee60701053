/*
 * Five states in order; NotStarted, declared first, is the model's default.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceAuthorizationState {
    NotStarted,
    Initializing,
    Authorization,
    Validation,
    Complete,
}
