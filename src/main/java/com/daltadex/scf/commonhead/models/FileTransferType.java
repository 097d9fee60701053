/*
 * Transfer directions; None, at ordinal 0, is FileTransferProgress's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum FileTransferType {
    None,
    Upload,
    Download,
}
