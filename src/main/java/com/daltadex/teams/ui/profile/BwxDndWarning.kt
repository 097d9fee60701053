/*
 * Holds a warning's title, message and button title; being a data class, it compares by value and
 * supports copy.
 */
package com.daltadex.teams.ui.profile

data class BwxDndWarning(val warningTitle: String, val warningMessage: String, val buttonTitle: String)
