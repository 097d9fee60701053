/*
 * Names the outcomes of a thumbnail download: no failure or two failure kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum ThumbnailDownloadFailureReason { NoFailure, GenericFailure, TooLarge }
