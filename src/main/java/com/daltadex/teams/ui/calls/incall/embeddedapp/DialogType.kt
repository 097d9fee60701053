/*
 * Names the kinds of dialog an embedded app screen may show, with NONE for none.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

enum class DialogType {
  NONE,
  SHARED_APP,
  FETCH_APP_EXTENSION_FAILED,
  NOT_SUPPORTED_APP
}
