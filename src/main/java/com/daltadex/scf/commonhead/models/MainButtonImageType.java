/*
 * Names the image a main button can show, or None.
 */
package com.daltadex.scf.commonhead.models;

public enum MainButtonImageType
{
    None,
    Spinner,
    Download,
    Blocked,
}
