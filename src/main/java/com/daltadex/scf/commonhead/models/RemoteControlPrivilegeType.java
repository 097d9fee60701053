/*
 * Names three privilege levels: unknown, automatic acceptance, or approval needed.
 */
package com.daltadex.scf.commonhead.models;

public enum RemoteControlPrivilegeType {
    Unknown,
    AutoAccept,
    NeedApproval
}
