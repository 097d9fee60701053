/*
 * Kinds of non-color menu rows: two labels and a separator.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

enum class AnnotationMenuItemType {
    ANNOTATION_MENU_LABEL_COLOR,
    ANNOTATION_MENU_LABEL_THICKNESS,
    ANNOTATION_MENU_SEPARATOR,
}
