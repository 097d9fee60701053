/*
 * Kinds of app: all, embedded app, bot, or unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum AppType {
	All,
	EmbeddedApp,
	Bot,
	Unknown,
}
