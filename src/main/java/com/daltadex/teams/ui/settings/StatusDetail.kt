/*
 * Pairs a name with a status string that may be null.
 */
package com.daltadex.teams.ui.settings

class StatusDetail(val name: String, val status: String?)
