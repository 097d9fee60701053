package com.daltadex.scf.commonhead.models;

public enum DeviceAuthorizationElementType
{
	/**
	 * Must stay first: DeviceAuthorizationElement defaults type to values()[0].
	 */
	NA,
	/**
	 * The Text.
	 */
	Text,
	/**
	 * The RefreshButton.
	 */
	RefreshButton,
	/**
	 * The SignUpButton.
	 */
	SignUpButton,
}
