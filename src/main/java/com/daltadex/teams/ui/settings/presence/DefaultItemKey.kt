/*
 * Key selector that maps every item, whatever its type, to null.
 */
package com.daltadex.teams.ui.settings.presence

internal val DefaultItemKey: (item: Any?) -> Any? = { null }
