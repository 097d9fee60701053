/*
 * Lists the alert states: none, an invalid number or a duplicated number.
 */
package com.daltadex.teams.ui.settings.calls

enum class ErrorAlertType {
    NONE,
    INVALID_NUMBER,
    DUPLICATED_NUMBER,
    ;
}
