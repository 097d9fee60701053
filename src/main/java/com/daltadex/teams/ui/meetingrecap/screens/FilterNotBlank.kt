/*
 * Passes on only the strings that hold some non-whitespace character.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<String>.filterNotBlank(): Flow<String> = this.filter {
    it.isNotBlank()
}
