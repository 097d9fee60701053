/*
 * Three-valued enum (None, General, Advanced) with no fields or methods of its own.
 */
package com.daltadex.teams.appshared.ui.calls.incall.moremenu

enum class CallControlType {
    None,
    General,
    Advanced
}
