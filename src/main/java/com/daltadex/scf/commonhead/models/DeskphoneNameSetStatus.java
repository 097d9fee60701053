/*
 * Status values for setting a deskphone name: none, in progress, success and failed.
 */
package com.daltadex.scf.commonhead.models;

public enum DeskphoneNameSetStatus
{
    None,
    InProgress,
    Success,
    Failed
}
