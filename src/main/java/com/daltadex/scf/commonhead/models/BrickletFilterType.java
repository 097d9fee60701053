/*
 * Lists bricklet filters: base filters, then People, Spaces and PublicSpaces variants. Threads has
 * no variant, and SMS has only a People one.
 */
package com.daltadex.scf.commonhead.models;

public enum BrickletFilterType {
	All,
	Notifications,
	Unread,
	People,
	Favorites,
	Ignored,
	Drafts,
	Threads,
	SMS,
	NotificationsPeople,
	UnreadPeople,
	FavoritesPeople,
	IgnoredPeople,
	DraftsPeople,
	SMSPeople,
	AllSpaces,
	NotificationsSpaces,
	UnreadSpaces,
	FavoritesSpaces,
	IgnoredSpaces,
	DraftsSpaces,
	AllPublicSpaces,
	NotificationsPublicSpaces,
	UnreadPublicSpaces,
	FavoritesPublicSpaces,
	IgnoredPublicSpaces,
	DraftsPublicSpaces;
}
