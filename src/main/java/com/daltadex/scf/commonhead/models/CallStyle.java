/*
 * Two-valued enum of call styles; declaration order fixes each constant's ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum CallStyle {
    Meeting,
    Call;
}
