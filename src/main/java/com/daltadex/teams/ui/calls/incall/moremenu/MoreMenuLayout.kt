/*
 * Inflates the more-menu layout into this FrameLayout and shows call control menu items in its
 * menuList through a MoreMenuAdapter. The setup method must run before update, which hands each
 * new item list to that adapter.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.databinding.LayoutMoreMenuBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class MoreMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToParent true adds the inflated views as children of this layout.
     */
    private val binding = LayoutMoreMenuBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * This is set only by setup, so calling update before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MoreMenuAdapter

    fun setup(cobrandingColorsHelper: CobrandingColorsHelper, listener: MoreMenuListener) {
        adapter = MoreMenuAdapter(cobrandingColorsHelper, listener)
        binding.menuList.adapter = adapter
    }

    fun update(data: List<MobileCallControlMenuItem>) {
        adapter.submitList(data)
    }
}
