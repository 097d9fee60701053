/*
 * Three state values, with None first so its ordinal is zero.
 */
package com.daltadex.scf.commonhead.models;

public enum BestEffortE2EEState {
        None, Strong, ZeroTrust

}
