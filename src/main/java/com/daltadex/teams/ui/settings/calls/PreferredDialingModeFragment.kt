/*
 * Builds a settings screen where the user picks a preferred dialing mode and, when the view model
 * offers any, a default outgoing caller ID, all as rows inflated into one container layout.
 * Dialing-mode rows are created once in onViewCreated. The caller-ID divider, header and rows are
 * tracked in lists so removeCurrentOptions can tear them down and generateDefaultCallerIdModes can
 * rebuild them each time a dialing mode is clicked. Checked state is not kept per row: the update
 * methods recompute it by comparing each row's name with the selected title. Caller-ID change
 * events arrive through view model LiveData and drive a status banner; a failure also reverts the
 * caller-ID checks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.scf.commonhead.models.DefaultCallerIdInfo
import com.daltadex.scf.commonhead.models.DialingModeInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentPreferredDialingModeSettingsBinding
import com.daltadex.teams.databinding.ListItemSettingsDividerLineBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBinding
import com.daltadex.teams.databinding.ListItemUcSettingHeaderBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.databinding.ListItemUcSettingSwitchOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R.string
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PreferredDialingModeFragment : BaseSettingsFragment() {

    /**
     * Set in onCreateView; every later method adds or removes rows in its
     * preferredDialingModeLayout, so none of them may run before that.
     */
    lateinit var binding: FragmentPreferredDialingModeSettingsBinding

    /**
     * Dialing-mode rows. Unlike the lists below, removeCurrentOptions does not clear them, so the
     * click handlers can still recheck them.
     */
    private val modeBindings: MutableList<ListItemUcSettingRadioOptionBinding> = java.util.ArrayList()
    /**
     * Filled only when the view model reports exactly one caller ID mode, which is shown as a
     * switch instead of a radio list.
     */
    private val callerIdModeSwitchButtonBindings: MutableList<ListItemUcSettingSwitchOptionBinding> = java.util.ArrayList()
    private val callerIdModeRadioButtonBindings: MutableList<ListItemUcSettingRadioOptionBinding> = java.util.ArrayList()
    /**
     * Divider and header rows are kept here only so removeCurrentOptions can find and remove them
     * before the section is rebuilt.
     */
    private val dividerBindings: MutableList<ListItemSettingsDividerLineBinding> = java.util.ArrayList()
    private val titleBindings: MutableList<ListItemUcSettingHeaderBinding> = java.util.ArrayList()
    /**
     * Dialing mode currently shown as checked; updateDefaultMode matches rows against its title.
     */
    private lateinit var defaultInfo: DialingModeInfo
    /**
     * Caller ID title captured at the last rebuild. Null means setupBanners has not yet run for
     * this view; the failure observer uses it to restore the previous checks.
     */
    private var bannerTitleBefore: String? = null

    /**
     * Scoped to the hosting activity, so the selections it holds outlive this fragment's view.
     */
    private val preferredDialingModeViewModel by activityViewModel<PreferredDialingModeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because injectToolbar wraps the root, and the wrapped
        // viewWithTeamsToolbar is what gets returned instead of binding.root.
        binding = FragmentPreferredDialingModeSettingsBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        injectToolbar(inflater, binding.root)
        updateTitle(string.LS_DefaultCallingMode)
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true)
        .withChildLayout(R.layout.toolbar_common)
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts from the view model's stored choices so the screen shows the current selection.
        // Resetting bannerTitleBefore makes the first caller-ID build of this view register the
        // banner observers.
        defaultInfo = preferredDialingModeViewModel.selectedDialingMode
        bannerTitleBefore = null
        val preferredDialingModes = preferredDialingModeViewModel.preferredDialingModes

        preferredDialingModes.forEach { mode ->
            val bind = ListItemUcSettingRadioOptionBinding.inflate(
                layoutInflater,
                binding.preferredDialingModeLayout,
                false
            )
            bind.nameText = mode.title
            bind.description.visibility = View.GONE
            // A new CobrandingColorsHelper is built for each row to obtain the branded tint for
            // its radio button.
            bind.radioButton.buttonTintList = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            ).radioButtonColorStates
            bind.radioButton.tag = mode.title

            modeBindings.add(bind)
            // Order matters on click: the old caller-ID section is removed, the view model is told
            // about the new mode, and only then is the section rebuilt. That way the rebuild reads
            // the view model's caller ID list after the change.
            bind.setClickListener {
                defaultInfo = mode
                removeCurrentOptions()
                preferredDialingModeViewModel.selectDialingMode(defaultInfo.mode)
                updateDefaultMode()
                if (preferredDialingModeViewModel.callerIdModes.isNotEmpty())
                    generateDefaultCallerIdModes()
            }
            binding.preferredDialingModeLayout.addView(bind.root)
        }

        // The explanatory tooltip is added only when there is a real choice, that is two or more
        // dialing modes.
        if (preferredDialingModes.size > 1) {
            val tooltip = ListItemUcSettingBasicSubtitleBinding.inflate(
                layoutInflater,
                binding.preferredDialingModeLayout,
                false
            )
            tooltip.name.visibility = View.GONE
            tooltip.descriptionText =
                preferredDialingModeViewModel.preferredDialingModeTooltip
            binding.preferredDialingModeLayout.addView(tooltip.root)
        }

        // Rows end up in this order: dialing modes, optional tooltip, then the caller-ID section.
        // Rebuilt caller-ID rows are appended at the end, so they stay below the tooltip.
        if (preferredDialingModeViewModel.callerIdModes.isNotEmpty())
            generateDefaultCallerIdModes()

        // Runs after all rows exist, so every row whose title equals defaultInfo.title is checked.
        // If no title matches, none is checked.
        updateDefaultMode()
    }

    /**
     * Appends a divider, a header and the caller-ID rows, then syncs their checks to the view
     * model's selected caller ID. Both callers skip this method when the list is empty.
     */
    private fun generateDefaultCallerIdModes() {
        val callerIdModes = preferredDialingModeViewModel.callerIdModes

        if (callerIdModes.isNotEmpty()) {
            addDivider()
            val titleBind = ListItemUcSettingHeaderBinding.inflate(
                layoutInflater,
                binding.preferredDialingModeLayout,
                false
            )
            titleBind.nameText = preferredDialingModeViewModel.callerIdModeTitle
            titleBindings.add(titleBind)
            binding.preferredDialingModeLayout.addView(titleBind.root)
        }

        // Example: one mode yields a single switch row; three modes yield three radio rows and no
        // switch.
        if (callerIdModes.size == 1) {
            val callerModeSwitch = ListItemUcSettingSwitchOptionBinding.inflate(
                layoutInflater,
                binding.preferredDialingModeLayout,
                false
            )
            callerModeSwitch.nameText = callerIdModes[0].title
            callerModeSwitch.root.visibility = View.VISIBLE
            callerModeSwitch.switchButton.tag = callerIdModes[0].title
            callerIdModeSwitchButtonBindings.add(callerModeSwitch)
            callerModeSwitch.setClickListener {
                // If the switch reads as checked, the plain DefaultCallerIdInfo mode is selected
                // and its title passed on, so the row stays selected only if that title equals its
                // own. Otherwise the one listed mode is selected and its row is marked.
                if (callerModeSwitch.switchButton.isChecked) {
                    preferredDialingModeViewModel.selectDefaultCallerIdMode(DefaultCallerIdInfo().mode)
                    updateSwitchButtonStatus(DefaultCallerIdInfo().title)
                } else {
                    preferredDialingModeViewModel.selectDefaultCallerIdMode(callerIdModes[0].mode)
                    updateSwitchButtonStatus(callerIdModes[0].title)
                }
            }
            binding.preferredDialingModeLayout.addView(callerModeSwitch.root)
        } else {
            callerIdModes.forEach { callerIdMode ->
                val callerModeRadioButton = ListItemUcSettingRadioOptionBinding.inflate(
                    layoutInflater,
                    binding.preferredDialingModeLayout,
                    false
                )

                callerModeRadioButton.nameText = callerIdMode.title
                callerModeRadioButton.description.visibility = View.VISIBLE
                callerModeRadioButton.radioButton.buttonTintList = CobrandingColorsHelper(
                    requireContext(),
                    getKoinScope().get<CobrandingViewModel>(),
                    getKoinScope().get<MobileSettingsViewModel>()
                ).radioButtonColorStates
                callerModeRadioButton.radioButton.tag = callerIdMode.title
                callerIdModeRadioButtonBindings.add(callerModeRadioButton)
                callerModeRadioButton.setClickListener {
                    preferredDialingModeViewModel.selectDefaultCallerIdMode(callerIdMode.mode)
                    updateRadioButtonsStatus(callerIdMode.title)
                }

                binding.preferredDialingModeLayout.addView(callerModeRadioButton.root)
            }
        }
        // Whichever list was filled above gets its check from the selected title; the other call
        // only walks its own list.
        if (callerIdModes.isNotEmpty()) {
            val callerIdModeTitle = preferredDialingModeViewModel.selectedCallerIdMode.title
            updateRadioButtonsStatus(callerIdModeTitle)
            updateSwitchButtonStatus(callerIdModeTitle)
        }

        // setupBanners runs only on the first build after onViewCreated, so the LiveData observers
        // are not registered again on each dialing-mode click. Later builds only update the
        // remembered title.
        val titleBefore = preferredDialingModeViewModel.selectedCallerIdMode.title
        if (bannerTitleBefore == null) setupBanners(titleBefore)
        bannerTitleBefore = titleBefore
    }

    /**
     * Takes out every caller-ID row, header and divider and empties the tracking lists, so the
     * next build starts from an empty section; dialing-mode rows and the tooltip stay. The lambda
     * parameters shadow the binding field, hence this.binding.
     */
    private fun removeCurrentOptions() {
        titleBindings.forEach { title -> binding.preferredDialingModeLayout.removeView(title.root) }
        titleBindings.clear()
        callerIdModeRadioButtonBindings.forEach { binding ->
            this.binding.preferredDialingModeLayout.removeView(
                binding.root
            )
        }
        callerIdModeRadioButtonBindings.clear()
        callerIdModeSwitchButtonBindings.forEach { binding ->
            this.binding.preferredDialingModeLayout.removeView(
                binding.root
            )
        }
        callerIdModeSwitchButtonBindings.clear()
        dividerBindings.forEach { binding ->
            this.binding.preferredDialingModeLayout.removeView(binding.root)
        }
        dividerBindings.clear()
    }

    private fun addDivider() {
        val divider = ListItemSettingsDividerLineBinding.inflate(
            layoutInflater,
            binding.preferredDialingModeLayout,
            false
        )
        dividerBindings.add(divider)
        binding.preferredDialingModeLayout.addView(divider.root)
    }

    /**
     * Selection is by title, not by object, so two modes with the same title would both show as
     * checked.
     */
    private fun updateDefaultMode() {
        modeBindings.forEach { binding ->
            val name = binding.nameText.toString()
            val checked = name == defaultInfo.title
            binding.setSelected(checked)
        }
    }

    private fun updateSwitchButtonStatus(name: String) {
        callerIdModeSwitchButtonBindings.forEach { binding ->
            val checked = binding.nameText.toString() == name
            binding.setSelected(checked)
        }
    }

    /**
     * Works like updateSwitchButtonStatus but on radio rows; a name that matches no row leaves all
     * of them unchecked.
     */
    private fun updateRadioButtonsStatus(name: String) {
        callerIdModeRadioButtonBindings.forEach { binding ->
            val checked = binding.nameText.toString() == name
            binding.setSelected(checked)
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and a new
     * view registers its own.
     */
    private fun setupBanners(titleBefore: String) {
        preferredDialingModeViewModel.defaultOutgoingModeChangeStartLiveData.observe(
            viewLifecycleOwner
        ) {
            // A start event shows a progress banner; finish and update events hide it again.
            binding.bannerOutgoingModeStatus.visibility = View.VISIBLE
            binding.bannerOutgoingModeStatus.setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    WebexBanner.ConnectionBanner(
                        label = resources.getString(string.LS_OutgoingCallerIDProgress),
                    )
                }
            }
        }
        preferredDialingModeViewModel.defaultOutgoingModeChangeFinishLiveData.observe(
            viewLifecycleOwner
        ) {
            binding.bannerOutgoingModeStatus.visibility = View.GONE
        }
        preferredDialingModeViewModel.defaultOutgoingModeChangeUpdateLiveData.observe(
            viewLifecycleOwner
        ) {
            binding.bannerOutgoingModeStatus.visibility = View.GONE
        }
        preferredDialingModeViewModel.defaultOutgoingModeChangeFailLiveData.observe(
            viewLifecycleOwner
        ) {
            // A failure shows an error banner with the emitted message as its label, and tapping
            // its icon hides the banner.
            binding.bannerOutgoingModeStatus.visibility = View.VISIBLE

            binding.bannerOutgoingModeStatus.setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    WebexBanner.ErrorBanner(
                        label = it,
                        showIcon = true,
                        onIconClick = {
                            binding.bannerOutgoingModeStatus.visibility = View.GONE
                        },
                        maxLines = 5,
                    )
                }
            }

            // Revert the selection to the caller ID that was active before the failed change
            updateRadioButtonsStatus(bannerTitleBefore ?: titleBefore)
            // The fallback titleBefore is the title captured when the observers were registered;
            // bannerTitleBefore is set right after that and takes precedence once it is non-null.
            updateSwitchButtonStatus(bannerTitleBefore ?: titleBefore)
        }
    }
}
