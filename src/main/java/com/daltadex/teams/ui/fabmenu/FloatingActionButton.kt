package com.daltadex.teams.ui.fabmenu

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * One item of a [FloatingActionMenu]. It is shown while its menu is open and it is marked as
 * one that should be visible.
 */
class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private var visibleInMenu = true

    val shouldBeVisible: Boolean
        get() = visibleInMenu

    var colorNormal: Int = 0
        set(value) {
            field = value
            backgroundTintList = ColorStateList.valueOf(value)
        }

    var iconColor: Int = 0
        set(value) {
            field = value
            imageTintList = ColorStateList.valueOf(value)
        }

    /**
     * The item's label. The button draws only its icon, so the label is shown as its tooltip
     * (long press or hover).
     */
    var labelText: String? = null
        set(value) {
            field = value
            tooltipText = value
        }

    fun setShouldBeVisible(shouldBeVisible: Boolean) {
        visibleInMenu = shouldBeVisible
        (parent as? FloatingActionMenu)?.updateItems()
    }
}
