/*
 * Recipient sets: unknown, one user, all panelists, or one user plus all panelists.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Recipients Type
 */
public enum RecipientsType {
    Unknown,
    SingleUser,
    AllPanelists,
    UserAndAllPanelists;
}
