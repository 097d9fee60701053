/*
 * Three organization kinds, with NA first and so at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

/** Organization type*/
public enum OnboardingOrgType {
	NA,
	Enterprise,
	Free,

}
