package com.daltadex.teams.ui.messages.pins

/**
 * Whether the pinned list is being viewed or edited.
 */
enum class Mode { Viewing, Editing }
