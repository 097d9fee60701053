/*
 * Inflates a toolbar layout through ToolbarLayoutFactory and configures it from a TeamsToolbar
 * description. The background color applies to every toolbar. Registration, up navigation, icon,
 * title, content description, padding and elevation apply only when the host is an
 * AppCompatActivity and the description asks to register. Those steps run after bindNavigation,
 * because it makes the toolbar the support action bar that later steps reach through
 * supportActionBar.
 */
package com.daltadex.teams.ui.views.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ToolbarBinding

class ToolbarManager(val context: Context, val activity: FragmentActivity?,
                     val fragment: Fragment,
                     val navigationImpl: TeamsToolbarNavigation = TeamsToolbarNavigationImpl()) {

    /**
     * Assigned only inside inflateToolbar; being lateinit, reading it before the first inflation
     * throws.
     */
    lateinit var toolbarBinding: ToolbarBinding

    /**
     * Generate empty toolbar, back icon will be present
     **/
    fun inflateToolbar(inflater: LayoutInflater, container: View): View {
        // Same path as the three-argument overload, with the configuration from buildEmptyToolbar.
        return inflateToolbar(inflater, container, buildEmptyToolbar())
    }

    /**
     * Provide default toolbar
     **/
    fun buildEmptyToolbar(): TeamsToolbar {
        val builder = TeamsToolbar.Builder()
                .withId(R.id.toolbar)
                .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
                .withLayout(R.layout.toolbar)

        return builder.build()
    }

    fun inflateToolbar(inflater: LayoutInflater, container: View, teamsToolbar: TeamsToolbar): View {
        val toolbarFactory = ToolbarLayoutFactory(container, teamsToolbar.childLayoutId)
        val inflated = toolbarFactory.produceLayout(inflater, container)
        // The binding is read from the factory after produceLayout, and the elevation step below
        // writes to its appbar.
        toolbarBinding = toolbarFactory.toolbarBinding

        // The layout must contain a Toolbar with the description's resId; otherwise the !! throws
        // a NullPointerException.
        val toolbar = inflated.findViewById<Toolbar>(teamsToolbar.resId)!!

        updateBackgroundColor(toolbar, teamsToolbar)
        // Attach the toolbar to the activity and apply the toolbar configuration
        if (activity != null && activity is AppCompatActivity && teamsToolbar.register) {
            // Runs first: setSupportActionBar here sets what supportActionBar refers to in the
            // following calls.
            bindNavigation(toolbar, teamsToolbar)
            isEnableNavigateUp(activity, teamsToolbar)
            setNavigateUpIcon(toolbar, teamsToolbar)
            // Runs after setNavigateUpIcon, so a hidden icon stays hidden even when a custom one
            // was set.
            isShowNavigationIcon(toolbar, teamsToolbar)
            isShowTitle(activity, toolbar, teamsToolbar)
            setNavigationContentDescription(toolbar, teamsToolbar)
            setStartPadding(toolbar, teamsToolbar)
            toolbarBinding.appbar.elevation = teamsToolbar.elevation
        }
        // Runs for every toolbar, registered or not. The toolbar's own description wins; without
        // one and with a null activity it passes null.
        toolbar.setNavigationContentDescription(teamsToolbar.navigationContentDescription ?: activity?.getText(R.string.back_button_accessibility))
        return inflated
    }

    private fun updateBackgroundColor(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        // Zero means no color was chosen, and the layout's background is kept.
        if (teamsToolbar.backgroundColorId != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(context, teamsToolbar.backgroundColorId))
        }
    }

    private fun isEnableNavigateUp(compatActivity: AppCompatActivity, teamsToolbar: TeamsToolbar) {
        // Only switches up navigation off; when it is enabled, the action bar's setting is left as
        // it is.
        if (!teamsToolbar.isNavigateUpEnabled) {
            compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(teamsToolbar.isNavigateUpEnabled)
        }
    }

    private fun setNavigateUpIcon(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        // Zero keeps the icon already on the toolbar.
        if(teamsToolbar.navigateUpIcon != 0) {
            toolbar.setNavigationIcon(teamsToolbar.navigateUpIcon)
        }
    }

    private fun setStartPadding(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        // -1 keeps the layout's padding; any other value replaces only the left padding, e.g. 16
        // gives left 16 with top, right and bottom unchanged.
        if (teamsToolbar.paddingStart != -1) {
            toolbar.setPadding(teamsToolbar.paddingStart, toolbar.paddingTop, toolbar.paddingRight, toolbar.paddingBottom)
        }
    }

    private fun isShowNavigationIcon(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        if (!teamsToolbar.isShowNavigationIcon) {
            toolbar.navigationIcon = null
        }
    }

    private fun isShowTitle(compatActivity: AppCompatActivity, toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        // Hiding the title also removes the whole toolbar from layout with GONE.
        if (!teamsToolbar.isShowTitle) {
            compatActivity.supportActionBar?.setDisplayShowTitleEnabled(teamsToolbar.isShowTitle)
            toolbar.visibility = View.GONE
        }
    }

    private fun setNavigationContentDescription(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        // Sets the back-button default first, then overrides it with the description's own text
        // when it has one.
        toolbar.setNavigationContentDescription(activity?.getString(R.string.back_button_accessibility))
        teamsToolbar.navigationContentDescription?.let { description ->
            toolbar.setNavigationContentDescription(description)
        }
    }

    /**
     * Does nothing unless the activity is an AppCompatActivity; the toolbar becomes the action bar
     * even when the navigation icon is hidden, but navigationImpl is wired up only when it is
     * shown.
     */
    fun bindNavigation(toolbar: Toolbar, teamsToolbar: TeamsToolbar) {
        (activity as? AppCompatActivity)?.let { compatActivity ->
            compatActivity.setSupportActionBar(toolbar)
            if (teamsToolbar.isShowNavigationIcon) {
                navigationImpl.bindNavigation(fragment, toolbar, teamsToolbar, compatActivity.supportActionBar)
            }
        }
    }
}
