/*
 * Wraps a row type so label and separator rows can be adapter items.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

data class AnnotationMenuItemData(val type: AnnotationMenuItemType)
