package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ToolbarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.ui.views.toolbar.ToolbarManager
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject

/**
 * Abstract class one level above PreferenceFragmentCompat,
 * including toolbar inflation and applying insets.
 * The purpose of this class is to ensure we only need to implement [titleStrResId]
 * in subclass to set up the toolbar.
 *
 * It also saves the toolbar binding to [toolbarBinding] when the view is created.
 */
abstract class TeamsPreferenceFragmentCompatWithToolbar : PreferenceFragmentCompat() {
    /**
     * Binding of the toolbar inflated in [onCreateView].
     */
    protected lateinit var toolbarBinding: ToolbarBinding

    /**
     * Get the title string resource id for preference title, implemented by subclass
     */
    @get:StringRes
    abstract val titleStrResId: Int

    /**
     * Whether the navigate up (back arrow) button is shown on the toolbar.
     */
    open val isNavigateUpEnabled: Boolean = true

    // Settings view model resolved from the Koin root scope.
    protected val settingsViewModel: SettingsViewModel by inject()

    /**
     * Looks up a preference by key and casts it to the requested subclass of Preference.
     *
     * If no preference is found for the key, a warning is logged.
     *
     * @param key Preference key value
     * @return preference class object extends [Preference], or null if not found
     */
    override fun <T : Preference> findPreference(key: CharSequence): T? {
        // The lookup uses plain Preference so that a missing key can be logged before the
        // unchecked cast. A wrong T fails only where the caller uses the result.
        val preference = super.findPreference<Preference>(key)
        if(preference == null) {
            TeamsLogger.warn("Not able to locate Preference class object with key {" + key + "}")
        }
        @Suppress("UNCHECKED_CAST")
        return preference as T?
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preference list built here is wrapped with the toolbar, and the returned root
        // becomes this fragment's view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val toolbarManager = ToolbarManager(requireContext(), activity, this)
        val root = toolbarManager.inflateToolbar(
            inflater,
            view as View,
            buildToolbar()
        )
        toolbarBinding = toolbarManager.toolbarBinding
        toolbarBinding.toolbar.setNavigationOnClickListener {
            UIUtils.hideSoftKeyboard(requireActivity())
            // When the back stack has nothing to pop, such as at the start destination, the
            // activity handles back instead.
            if (!findNavController().popBackStack()) {
                requireActivity().onBackPressed()
            }
        }
        // The title goes into the toolbar_common child layout. If commonToolbarTitle is absent,
        // the title is skipped without error.
        root.findViewById<TextView>(R.id.commonToolbarTitle)?.text = this.resources.getString(titleStrResId)
        return root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view here is the toolbar wrapper returned by onCreateView, so insets pad the wrapper
        // and not the list alone.
        applyWindowInsets(view)
    }

    protected open fun applyWindowInsets(rootView: View?) {
        rootView ?: return

        rootView.fitsSystemWindows = true

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { targetView, insets ->
            UIUtils.applyWindowTopInsets(targetView, insets)
        }
    }

    private fun buildToolbar(): TeamsToolbar {
        // One flag drives both up navigation and the icon, so overriding isNavigateUpEnabled hides
        // or shows both together.
        return getToolbarBuilder()
            .withNavigateUp(isNavigateUpEnabled)
            .withShowNavigationIcon(isNavigateUpEnabled)
            .withChildLayout(R.layout.toolbar_common)
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
            .build()
    }
}
