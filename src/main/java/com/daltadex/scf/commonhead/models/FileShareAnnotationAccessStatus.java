/*
 * Names the possible states of annotation access on a shared file.
 */
package com.daltadex.scf.commonhead.models;

public enum FileShareAnnotationAccessStatus {
    Unknown,
    NotStarted,
    ViolatePolicy,
    Image,
    Stream,
}
