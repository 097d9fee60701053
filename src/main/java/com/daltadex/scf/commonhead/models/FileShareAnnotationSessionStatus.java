/*
 * Names annotation session states; FileShareControlBarInfo defaults to Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum FileShareAnnotationSessionStatus {
    Unknown,
    Started,
    Closed,
}
