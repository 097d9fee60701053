/*
 * Three privacy states for an app: not yet chosen, allowed, or not allowed.
 */
package com.daltadex.scf.commonhead.models;

public enum AppPrivacyState {
	NotSelected,
	Allowed,
	NotAllowed,
}
