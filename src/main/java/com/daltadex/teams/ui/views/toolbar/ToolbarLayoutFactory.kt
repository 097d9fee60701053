package com.daltadex.teams.ui.views.toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.daltadex.teams.databinding.ToolbarBinding

/**
 * Helper class for factory to produce view with [ToolbarBinding].
 *
 * You may need another [LayoutFactory] impl to produce the layout
 * with other Toolbar.
 *
 * @param child the view wrapped below the toolbar
 * @param layout layout place holder of the child view
 */
internal class ToolbarLayoutFactory(
        private val child: View,
        @LayoutRes private val layout: Int?
) : LayoutFactory {

    /**
     * Assigned only in produceLayout. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarBinding: ToolbarBinding

    override fun produceLayout(inflater: LayoutInflater, container: View): View {
        with(LinearLayout(inflater.context)) {
            this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Copies the child's background and direction, so the wrapper looks and lays out the
            // way the child did.
            this.background = child.background
            this.layoutDirection = child.layoutDirection
            orientation = LinearLayout.VERTICAL

            // Attached first, so the toolbar sits above the child in the vertical layout.
            toolbarBinding = ToolbarBinding.inflate(inflater, this, true)
            val layoutParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layout?.let {
                // Both null and -1 mean no placeholder layout, and the container keeps its default
                // visibility.
                if (it != -1) {
                    // Inflate child resource within place holder view
                    toolbarBinding.toolbarContainer.setVisibility(View.VISIBLE)
                    inflater.inflate(it, toolbarBinding.toolbarContainer)
                }
            }

            // A view can have only one parent, and addView throws IllegalStateException if the
            // child is still attached elsewhere.
            if (child.parent != null && child.parent is ViewGroup) {
                val parent = child.parent as ViewGroup
                parent.removeViewAt(parent.indexOfChild(child))
            }

            addView(child, layoutParam)

            return this
        }
    }
}
