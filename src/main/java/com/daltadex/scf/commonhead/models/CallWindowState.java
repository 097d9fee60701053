/*
 * Declares two constant states, Active and Inactive, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum CallWindowState {
    Active, Inactive
}
