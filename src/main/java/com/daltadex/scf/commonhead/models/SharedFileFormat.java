/*
 * Lists shared file formats: three office document kinds and PDF, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum SharedFileFormat {

    Unknown,
    Office_PowerPoint,
    Office_Excel,
    Office_Doc,
    PDF
}
