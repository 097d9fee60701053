/*
 * Holds a website's display title and its URL as one immutable value.
 */
package com.daltadex.teams.ui

data class PendingEmbeddedWebsite(val title: String, val url: String)
