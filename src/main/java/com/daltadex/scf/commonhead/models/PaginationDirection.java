package com.daltadex.scf.commonhead.models;

/**
 * Direction of a page change of a media group.
 */
public enum PaginationDirection {

	Previous,

	Next
}
