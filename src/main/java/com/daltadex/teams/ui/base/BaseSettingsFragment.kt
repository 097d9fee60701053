/*
 * Settings screens get a toolbar using the common layout, and both its builder flag and its
 * navigation icon follow toolbarHasNavUpFromBaseSettingFragment, so expanded or folded devices
 * show no up arrow. Titles are set through updateTitle, which also takes over the accessibility
 * work that the base toolbar hook would otherwise do.
 */
package com.daltadex.teams.ui.base

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

// the toolbar here is in settings page
abstract class BaseSettingsFragment : BaseFragment() {
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()
    override fun buildToolbar(): TeamsToolbar {
        val hasNavUp = toolbarHasNavUpFromBaseSettingFragment()
        return getToolbarBuilder(hasNavUp)
            .withChildLayout(R.layout.toolbar_common)
            .withShowNavigationIcon(hasNavUp)
            .build()
    }

    protected fun updateTitle(@StringRes titleStrResId: Int) {
        viewWithTeamsToolbar.findViewById<TextView>(R.id.commonToolbarTitle)?.let {
            try {
                it.text = getString(titleStrResId)
                // Only when accessibility is on and the title is non-empty is the title announced,
                // the content view ordered before the app bar for traversal, and the app bar
                // marked important.
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext()) && it.text.isNotEmpty()) {
                    AccessibilityUtil.announceForAccessibilityCompat(toolbarBinding.toolbar, it.text)
                    viewWithTeamsToolbar.setAccessibilityTraversalBefore(toolbarBinding.appbar.id)
                    toolbarBinding.appbar.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            } catch (e: Exception) {
                // Any exception, such as from a detached fragment, is logged and swallowed.
                TeamsLogger.error("WebexTeams", e, "updateTitle failed.")
            }
        }
    }

    override fun handleToolbarAccessibility() {
        // accessibility of the title is handled in updateTitle
    }

    /**
     * A null fold value counts as not folded; e.g. isExpandedScreen false with isFold null gives
     * true.
     */
    protected open fun toolbarHasNavUpFromBaseSettingFragment(): Boolean =
        !deviceInfoManager.isExpandedScreen(requireActivity()) && appViewModel.isFold().value != true
}
