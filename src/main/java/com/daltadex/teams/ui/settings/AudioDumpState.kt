/*
 * Holds one audio dump option's description text and whether it is checked.
 */
package com.daltadex.teams.ui.settings

data class AudioDumpState(val desc: String, val checked: Boolean)
