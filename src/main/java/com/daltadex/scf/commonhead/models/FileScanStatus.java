/*
 * Names file scan outcomes; FileScanInfo defaults to None, the first.
 */
package com.daltadex.scf.commonhead.models;

public enum FileScanStatus {
    None,
    Pass,
    Fail,
}
