/*
 * Builds a developer settings screen as a RecyclerView list of DeveloperOption rows, where each
 * row carries its own tap and switch behaviour. onCreateView reads three flags from the mobile
 * settings view model, builds the ordered option list (two rows only under conditions) and
 * installs the toolbar. onViewCreated then hands that list to a ListAdapter, whose view holder
 * binds each row's text, state and listeners and picks by option type whether a switch is shown.
 * The nested row classes either map the option base type onto plain onClick and onChecked hooks,
 * or pass through a listener the fragment builds so they can reach its navigation and view models.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.NativeUtilities
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.databinding.FragmentDeveloperConsoleBinding
import com.daltadex.teams.databinding.ListItemDevConsoleBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.settings.developeroptions.DeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.ForceConsumerJourneys
import com.daltadex.teams.ui.settings.developeroptions.NewVideoFormatCovertDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.ResetSoftLandingCompletionSettings
import com.daltadex.teams.ui.settings.developeroptions.ThreadStackDumpDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.UserGuidance
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.util.CookieUtils
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperConsoleFragment : BaseSettingsFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so that call order is required; reading
     * a lateinit before assignment throws.
     */
    private lateinit var binding: FragmentDeveloperConsoleBinding

    /**
     * Built with the fragment, not with its view; it receives its list in onViewCreated.
     */
    private val developerConsoleAdapter = DeveloperConsoleAdapter()

    /**
     * Resolved from the Koin container on first access rather than when the fragment is
     * constructed.
     */
    private val coreFramework: CoreFramework by lazy {
        getKoin().get<CoreFramework>()
    }
    private val settingsViewModel: SettingsViewModel by lazy {
        getKoin().get<SettingsViewModel>()
    }
    private val mobileSettingsViewModel: MobileSettingsViewModel by lazy {
        getKoin().get<MobileSettingsViewModel>()
    }
    /**
     * The Koin viewModel delegate scopes this view model to the fragment, unlike the container
     * lookups above.
     */
    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()
    private val serviceHealthChecker: IServiceHealthCheckerViewModel by lazy {
        getKoin().get<IServiceHealthCheckerViewModel>()
    }
    // Developer options
    private lateinit var developerOptions: MutableList<DeveloperOption>
    // Consumer learning journey settings
    private val forceWelcomeJourneysEnabled = mobileSettingsViewModel.getValue(UserGuidance.forceWelcomeJourneysKey, "false").toBoolean()
    /**
     * Each flag is a string setting parsed with toBoolean, so only a case-insensitive "true"
     * counts and a missing key falls back to "false"; all three are read once, while the fragment
     * object is constructed.
     */
    private val mobileUserGuidanceEnabled = mobileSettingsViewModel.getValue(UserGuidance.mobileUserGuidanceKey, "false").toBoolean()
    private val mobileForceConsumerJourneys = mobileSettingsViewModel.getValue("mobile-force-consumer-user-journeys-v2", "false").toBoolean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; injectToolbar below places binding.root inside
        // the toolbar layout.
        binding = FragmentDeveloperConsoleBinding.inflate(inflater, container, false)

        // Initialize developer options
        developerOptions = mutableListOf(
                UserGuidance(requireContext(), coreFramework, mobileSettingsViewModel, forceWelcomeJourneysEnabled and mobileUserGuidanceEnabled),
                ForceConsumerJourneys(requireContext(), coreFramework, mobileSettingsViewModel, mobileForceConsumerJourneys),
                ResetSoftLandingCompletionSettings(requireContext(), coreFramework, mobileSettingsViewModel),
                ClearCookiesDeveloperOption(requireContext()),
                DumpJniReferenceTableDeveloperOption(requireContext(), coreFramework),
                ThreadStackDumpDeveloperOption(requireContext(), coreFramework),
                ServiceHealthCheckerOption(requireContext(), serviceHealthChecker),
                FeatureTogglesDeveloperOption(requireContext(), featureToggleClickListener())
        )

        // Under instrumentation tests this row is left out.
        if (shouldShowIntegrationEnvDeveloperOption()) {
            developerOptions.add(IntegrationEnvDeveloperOption(requireContext(), settingsViewModel))
        }

        if (shouldShowDetectMemoryLeaksDeveloperOption()) {
            developerOptions.add(DetectMemoryLeaksDeveloperOption(requireContext(), activity, settingsViewModel))
        }

        // Added after the conditional rows, so these two always end the list whichever conditional
        // rows were added.
        developerOptions.add(ClearLocalCalendars(requireContext(), getClearLocalCalendarsClickListener()))
        developerOptions.add(NewVideoFormatCovertDeveloperOption(requireContext(), activity, settingsViewModel))

        // The returned view is viewWithTeamsToolbar, the base class's toolbar wrapper, not
        // binding.root.
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.developer_options)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the list is submitted; ListAdapter diffs the submitted
        // list off the main thread and keeps a reference to this same mutable list.
        binding.recyclerView.adapter = developerConsoleAdapter
        developerConsoleAdapter.submitList(developerOptions)
    }

    private fun shouldShowIntegrationEnvDeveloperOption(): Boolean = !TestUtils.isInstrumentation()

    /**
     * Built in the fragment because it needs calendarPickerViewModel; it passes an empty list to
     * updateCalendars, then toasts.
     */
    private fun getClearLocalCalendarsClickListener() =
            View.OnClickListener {
                calendarPickerViewModel.updateCalendars(ArrayList())
                Toaster.showShort(requireContext(), "Local Calendars Removed.")
            }

    /**
     * Built in the fragment because it needs findNavController, which the nested option class
     * cannot reach.
     */
    private fun featureToggleClickListener() =
            View.OnClickListener {
                findNavController().navigate(R.id.action_developersConsoleFragment_to_featureToggleList)
            }

    private fun shouldShowDetectMemoryLeaksDeveloperOption(): Boolean = false

    /*
     * The options that the developeroptions package draws as composable rows (its own console), as rows of
     * this list: each does on a tap or on its switch what that row does.
     */
    abstract class ListRowOption(name: String, description: String = "", state: Boolean = false) :
        DeveloperOption(name, description, state) {
        /**
         * Default no-ops, so a subclass overrides only the hook its row uses.
         */
        open fun onClick() {}
        open fun onChecked(isChecked: Boolean) {}
        /**
         * Each call makes a new listener; the view holder calls this on every bind.
         */
        override fun createClickListener() = View.OnClickListener { onClick() }
        /**
         * state is updated before onChecked runs, so the hook and any later rebind see the new
         * value.
         */
        override fun createCheckedChangeListener() = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            state = isChecked
            onChecked(isChecked)
        }
    }

    /**
     * Tap-only row: shouldShowOptionSwitch falls to false for this type, so no switch is drawn.
     */
    class ClearCookiesDeveloperOption(val context: Context) : ListRowOption("Clear Cookies") {
        override fun onClick() {
            CookieUtils.clearCookies()
            Toaster.showShort(context, "Cookies Cleared")
        }
    }

    class DumpJniReferenceTableDeveloperOption(val context: Context, val coreFramework: CoreFramework) :
        ListRowOption("Dump JNI Reference Table") {
        override fun onClick() {
            // The toast only confirms that this call returned.
            NativeUtilities.dumpJniReferenceTable()
            Toaster.showShort(context, "Created a dump of JNI ref table")
        }
    }

    class ServiceHealthCheckerOption(val context: Context, val serviceHealthChecker: IServiceHealthCheckerViewModel) :
        ListRowOption("Service Health Check") {
        override fun onClick() {
            // The three checks are started in order and the toast follows at once; nothing here
            // reads their results.
            serviceHealthChecker.reachabilityCheck()
            serviceHealthChecker.serverStatusCheck()
            serviceHealthChecker.simpleStatusCheck()
            Toaster.showShort(context, "Running reachability check")
        }
    }

    class FeatureTogglesDeveloperOption(val context: Context, val listener: View.OnClickListener) :
        ListRowOption("Feature Toggles") {
        /**
         * Replacing createClickListener bypasses the onClick hook; the switch listener still comes
         * from ListRowOption.
         */
        override fun createClickListener() = listener
    }

    class ClearLocalCalendars(val context: Context, val listener: View.OnClickListener) :
        ListRowOption("Clear Local Calendars") {
        override fun createClickListener() = listener
    }

    /**
     * The switch's starting state is read from settingsViewModel.integrationEnvEnabled when the
     * option is constructed.
     */
    class IntegrationEnvDeveloperOption(val context: Context, val settingsViewModel: SettingsViewModel) : ListRowOption(
        "Integration Environment",
        "Enabled = Integration, Disabled = Production \n" +
            "NOTE : Restart app in order to switch environment once this toggle is modified",
        settingsViewModel.integrationEnvEnabled
    ) {
        /**
         * Stores the choice, tells the user and logs it, then deletes the Firebase registration
         * token.
         */
        override fun onChecked(isChecked: Boolean) {
            settingsViewModel.integrationEnvEnabled = isChecked
            Toaster.showLong(context, if (isChecked) "Using Integration Environment" else "Using Production Environment")
            TeamsLogger.debug("DevOptions", if (isChecked) "Using INTEGRATION Environment" else "Using PRODUCTION Environment")
            // Resolved from the global Koin context because this nested class has no fragment to
            // call getKoin on.
            org.koin.java.KoinJavaComponent.get<NotificationManager>(NotificationManager::class.java).deleteFirebaseRegistrationToken()
        }
    }

    class DetectMemoryLeaksDeveloperOption(val context: Context, val activity: FragmentActivity?, val settingsViewModel: SettingsViewModel) :
        ListRowOption("Detect Memory Leaks", "Detects the memory leaks in the app using leak Canary", settingsViewModel.shouldDetectMemoryLeaks) {
        override fun onChecked(isChecked: Boolean) {
            (activity as? TeamsActivity)?.initializeLeakCanary(isChecked)
            settingsViewModel.setShouldDetectMemoryLeaks(isChecked)
            Toaster.showShort(context, if (isChecked) "Enabled detecting memory leaks" else "Disabled detecting memory leaks")
        }
    }

    /**
     * Rows are matched and compared by DeveloperOptionsDiffCallback.
     */
    class DeveloperConsoleAdapter : ListAdapter<DeveloperOption, DeveloperConsoleViewHolder>(DeveloperOptionsDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeveloperConsoleViewHolder {
            return DeveloperConsoleViewHolder(
                    ListItemDevConsoleBinding.inflate(
                            LayoutInflater.from(parent.context!!),
                            parent,
                            false
                    )
            )
        }

        override fun onBindViewHolder(holder: DeveloperConsoleViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    class DeveloperConsoleViewHolder(val binding: ListItemDevConsoleBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeveloperOption) {
            with(binding) {
                name = item.name
                description = item.description

                // Rows built with the default "" description hide the description view, as do null
                // or blank ones.
                if (!description.isNullOrBlank()) {
                    devOptionDesc.visibility = View.VISIBLE
                } else {
                    devOptionDesc.visibility = View.GONE
                }

                // state feeds the layout variable; the switch's isChecked is set only when the
                // switch is shown.
                state = item.state

                if (shouldShowOptionSwitch(item)) {
                    devOptionSwitch.visibility = View.VISIBLE
                    devOptionSwitch.isChecked = item.state
                } else {
                    devOptionSwitch.visibility = View.GONE
                }

                // Listeners are rebuilt on every bind, so a recycled holder takes on the new
                // item's behaviour.
                onCheckedChangeListener = item.createCheckedChangeListener()
                onClickListener = item.createClickListener()

                // Applies the binding variables now instead of on the next frame, so a recycled
                // row does not briefly show the previous item's values.
                executePendingBindings()
            }
        }

        /**
         * Switch visibility is chosen by option type: for example ClearCookiesDeveloperOption
         * reaches else and shows none.
         */
        private fun shouldShowOptionSwitch(item: DeveloperOption): Boolean = when (item) {
            is IntegrationEnvDeveloperOption -> shouldShowIntegrationEnvDeveloperOption()
            is DetectMemoryLeaksDeveloperOption -> shouldShowDetectMemoryLeaksDeveloperOption()
            is UserGuidance, is ForceConsumerJourneys, is NewVideoFormatCovertDeveloperOption -> true
            else -> false
        }

        /**
         * Repeats the fragment's check because a nested (non-inner) class cannot call the
         * fragment's private methods.
         */
        private fun shouldShowIntegrationEnvDeveloperOption(): Boolean = !TestUtils.isInstrumentation()

        private fun shouldShowDetectMemoryLeaksDeveloperOption(): Boolean = false
    }

    class DeveloperOptionsDiffCallback : DiffUtil.ItemCallback<DeveloperOption>() {
        override fun areItemsTheSame(oldItem: DeveloperOption, newItem: DeveloperOption): Boolean {
            // Identity is the name alone, so two options with the same name count as one row.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: DeveloperOption, newItem: DeveloperOption): Boolean {
            // Compares names only, so a change to description or state alone is not reported as a
            // content change and does not cause a rebind.
            return oldItem.name == newItem.name
        }
    }
}
