/*
 * Four error-type constants, including No_Error as an explicit value.
 */
package com.daltadex.scf.commonhead.models;

public enum TryInEventErrorType {
	Meeting_Failed,
	App_Not_Available,
	Bot_Not_Added,
	No_Error
}
