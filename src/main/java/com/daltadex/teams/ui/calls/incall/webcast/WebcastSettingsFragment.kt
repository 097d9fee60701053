/*
 * Shows a full-screen settings screen for a webcast in a call, where the user picks one video
 * layout and one share layout, toggles following the synced stage layout, copies a view-only link
 * and starts the webcast from the toolbar. onCreateView reads the call id, initializes the view
 * model with it, inflates the binding, wires listeners and then observes the view model's settings
 * LiveData. Each emission rewrites the texts, rebuilds both Compose views and sets the radio and
 * border of every listed layout button. A layout click reports to the view model, checks only the
 * clicked radio within its group of three, and then refreshes the accessibility text of all six
 * rows.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.webcast

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.WebcastLayoutType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentWebcastSettingsBinding
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen settings screen for one call, identified by the call id passed in its arguments.
 */
class WebcastSettingsFragment : FullScreenDialogFragment() {

    /**
     * Assigned in onCreateView; every helper reads it, so calling any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWebcastSettingsBinding
    private lateinit var callId: String
    /**
     * Koin-provided view model that supplies the settings and receives every user action from this
     * screen.
     */
    internal val webcastSettingsViewModel: WebcastSettingsViewModel by viewModel()
    /**
     * Used only to read the app theme name for the learn-more text.
     */
    internal val perUserSettings: PerUserSettings by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws IllegalStateException when the fragment has no arguments;
        // newInstance supplies a bundle.
        val args = WebcastSettingsFragmentArgs.fromBundle(requireArguments())
        callId = args.callId
        // Must run before setupViews, which reads getSettingsInfo for the initial go-live title,
        // and before subscribeUI.
        webcastSettingsViewModel.initialized(callId)
        binding = FragmentWebcastSettingsBinding.inflate(inflater, container, false)
        // The toolbar menu is inflated here, so the go_live item exists by the time the observer
        // retitles it.
        setupViews()
        subscribeUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top insets are handled only under the conditions checked in applyWindowInsets.
        applyWindowInsets(view)

        val isAccessibilityEnabled = AccessibilityUtil.isAccessibilityEnabled(requireContext())
        // The screen name is announced only when accessibility services are on; otherwise it stays
        // silent.
        if (isAccessibilityEnabled) {
            AccessibilityUtil.announceForAccessibilityCompat(
                binding.toolbar,
                R.string.accessibility_webcast_view
            )
        }
        // Marks the toolbar title as a heading for screen readers, whether or not accessibility is
        // enabled.
        binding.toolbar.setToolBarAccessibilityHeading()
    }

    private fun applyWindowInsets(rootView: View?) {
        // Applies only when the host is TeamsActivity and the device is not resizable; in all
        // other cases the default inset handling stays.
        if (rootView != null && requireActivity() is TeamsActivity && !OSUtils.isResizeableDevice()) {
            rootView.fitsSystemWindows = true
            // The listener's return value, from UIUtils.applyWindowTopInsets, replaces the default
            // inset dispatch for this view.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                UIUtils.applyWindowTopInsets(v, insets)
            }
        }
    }

    /**
     * Shown as a dialog it dismisses itself; hosted as a navigation destination it pops the back
     * stack instead.
     */
    private fun close() {
        if (showsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setupViews() {
        binding.toolbar.apply {
            inflateMenu(R.menu.webcast_setting_menu)
            val goLiveItem = menu.findItem(R.id.go_live)
            // The info can still be null at this point, giving a null title; the observer sets it
            // again from primaryButton.
            goLiveItem.title = webcastSettingsViewModel.getSettingsInfo()?.primaryButton?.text
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.go_live -> {
                        // The action is reported before closing, so the view model gets it while
                        // this screen still exists.
                        webcastSettingsViewModel.handleActionButtonClicked()
                        close()
                        // Returning true consumes the click; other menu ids return false and fall
                        // through to default handling.
                        true
                    }
                    else -> false
                }
            }

            setNavigationOnClickListener { close() }
        }

        // Copies whatever text the observer last set on the link view; the toast appears even when
        // no clipboard service was found.
        binding.linkCopy.setOnClickListener {
            copyToClipBoard(binding.webcastLink.text)
            Toaster.showShort(context, R.string.content_copied)
        }

        // Video rows go through updateLayoutViewState and share rows through updateShareViewState,
        // so a choice in one group never changes the other.
        binding.gridLayout.setOnClickListener {
            updateLayoutViewState(WebcastLayoutType.VideoGrid)
        }

        binding.stackLayout.setOnClickListener {
            updateLayoutViewState(WebcastLayoutType.VideoStage)
        }

        binding.focusLayout.setOnClickListener {
            updateLayoutViewState(WebcastLayoutType.VideoFocus)
        }
        binding.shareStageLayout.setOnClickListener {
            updateShareViewState(WebcastLayoutType.ContentStage)
        }

        binding.shareFocusSpeakerLayout.setOnClickListener {
            updateShareViewState(WebcastLayoutType.ContentAndActiveSpeaker)
        }

        binding.shareFocusLayout.setOnClickListener {
            updateShareViewState(WebcastLayoutType.ContentOnly)
        }
    }

    /**
     * Rebuilds all six descriptions from each row's label and radio state; it must follow any
     * radio change so screen readers report the current choice.
     */
    private fun updateAllContentDescription() {
        updateVideoLayoutContentDescription(
            binding.gridLayout,
            binding.gridTxt.text.toString(),
            binding.gridSelectedRadio.isChecked
        )
        updateVideoLayoutContentDescription(
            binding.stackLayout,
            binding.stackTxt.text.toString(),
            binding.stackSelectedRadio.isChecked
        )
        updateVideoLayoutContentDescription(
            binding.focusLayout,
            binding.focusTxt.text.toString(),
            binding.focusSelectedRadio.isChecked
        )
        updateShareLayoutContentDescription(
            binding.shareStageLayout,
            binding.shareStageTxt.text.toString(),
            binding.shareStageSelectedRadio.isChecked
        )
        updateShareLayoutContentDescription(
            binding.shareFocusSpeakerLayout,
            binding.shareFocusSpeakerTxt.text.toString(),
            binding.shareFocusSpeakerSelectedRadio.isChecked
        )
        updateShareLayoutContentDescription(
            binding.shareFocusLayout,
            binding.shareFocusSelectedTxt.text.toString(),
            binding.shareFocusSelectedRadio.isChecked
        )
    }

    /**
     * Produces "<label> <selected or not-selected text>, <video layout text>"; which middle string
     * is used depends only on isChecked.
     */
    private fun updateVideoLayoutContentDescription(
        layout: View,
        button: String,
        isChecked: Boolean
    ) {
        layout.contentDescription = if (isChecked) {
           "$button ${getString(R.string.accessibility_option_selected)}, ${getString(R.string.accessibility_webcast_video_layout)}"
        } else {
           "$button ${getString(R.string.accessibility_option_not_selected)}, ${getString(R.string.accessibility_webcast_video_layout)}"
        }
    }

    /**
     * Same format as the video rows, but ends with the share-layout string so both groups can be
     * told apart when heard.
     */
    private fun updateShareLayoutContentDescription(
        layout: View,
        button: String,
        isChecked: Boolean
    ) {
        layout.contentDescription = if (isChecked) {
            "$button ${getString(R.string.accessibility_option_selected)}, ${getString(R.string.accessibility_webcast_share_layout)}"
        } else {
            "$button ${getString(R.string.accessibility_option_not_selected)}, ${getString(R.string.accessibility_webcast_share_layout)}"
        }
    }

    private fun subscribeUI() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed; each
        // emission rebinds the whole screen.
        webcastSettingsViewModel.settingsInfoLiveData.observe(viewLifecycleOwner, Observer { viewInfo ->
            binding.dividerText.text = viewInfo.seperatorLabel
            // setContent is called again on every emission, replacing the lambda that renders the
            // switch.
            binding.syncedLayoutContent.setContent {
                WebexTeamsTheme(
                    themeType = toolkitThemeType
                ) {

                    // The switch is on only when the view model reports ButtonState.On; any other
                    // state shows it off.
                    val checkBoxInitialValue =
                        viewInfo.followSyncedStageLayoutCheckbox.buttonState == ButtonState.On
                    // The initial value seeds the state only when rememberSaveable first creates
                    // it; afterwards user toggles drive it.
                    val checkBoxState: MutableState<Boolean> =
                        rememberSaveable { mutableStateOf(checkBoxInitialValue) }
                    val checkBoxLabel = viewInfo.followSyncedStageLayoutCheckbox.text
                    // An empty tooltip becomes null, so no supporting text is passed to the list
                    // item.
                    val checkBoxHelpText = viewInfo.followSyncedStageTooltip.takeIf { it.isNotEmpty() }

                    // On toggle the local state is updated first, then the new value goes to the
                    // view model.
                    WebexListItem.SwitchListItem(
                        headlineText = checkBoxLabel,
                        supportingText = checkBoxHelpText,
                        checked = checkBoxState.value,
                        onCheckedChange = { newValue ->
                            checkBoxState.value = newValue
                            webcastSettingsViewModel.handleCheckBoxClicked(checkBoxState.value)
                        },
                        colors = CobrandingColorsHelper(
                            context = requireContext(),
                            cobrandingViewModel = getKoinScope().get<CobrandingViewModel>(),
                            mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
                        ).getSwitchColors(switchColors = WebexTeamsTheme.colors.themeControlColors)
                    )
                }
            }

            binding.webcastLayoutText.text = viewInfo.chooseLayoutLabel
            binding.webcastLink.text = viewInfo.viewOnlyLink
            binding.webcastLinkText.text = viewInfo.viewOnlyLinkLabel
            binding.toolbar.title = viewInfo.title
            // Overrides the title set in setupViews, keeping the go-live item in step with the
            // latest primaryButton text.
            binding.toolbar.menu.findItem(R.id.go_live).title = viewInfo.primaryButton.text

            // Forced visible on each emission, whatever visibility the layout gives it.
            binding.webcastLinkTipComposeView.visibility = View.VISIBLE
            binding.webcastLinkTipComposeView.setContent {
                // The theme comes from the per-user APP_THEME_NAME preference here, while the
                // switch view uses toolkitThemeType.
                val toolkitThemeType = ThemeOptions.getToolkitThemeType(
                    perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
                )
                WebexTeamsTheme(
                    themeType = toolkitThemeType
                ) {
                    // With hasPlaceholders true, the description is given one link, named by
                    // LS_LearnMore and pointing at learnMoreButton.url.
                    WebexHyperlinks.HyperlinksInText(
                        fullText = viewInfo.viewOnlyDescription,
                        hasPlaceholders = true,
                        links = listOf(
                            WebexHyperlinks.LinkContent(
                                name = getString(com.daltadex.teams.wrapper.R.string.LS_LearnMore),
                                link = viewInfo.learnMoreButton.url
                            )
                        ),
                        size = FontSize.SMALL,
                        textAlign = TextAlign.Left,
                        color = WebexTeamsTheme.colors.labelColors.labelSecondaryText
                    )
                }
            }

            // Only the listed buttons change; a layout type missing from both lists keeps its
            // previous radio and border.
            viewInfo.videoLayoutButtons.forEach { layout ->
                updateLayoutState(
                    layout.type,
                    layout.buttonState == ButtonState.On
                )
            }
            viewInfo.shareLayoutButtons.forEach { layout ->
                updateLayoutState(
                    layout.type,
                    layout.buttonState == ButtonState.On
                )
            }
            // Runs after all radios are set so the descriptions match them.
            updateAllContentDescription()
        })
    }

    /**
     * Clicking VideoFocus sets grid false, stage false and focus true; a null type is still sent
     * to the view model and clears all three.
     */
    private fun updateLayoutViewState(layoutType: WebcastLayoutType?) {
        webcastSettingsViewModel.handleLayoutButtonClicked(layoutType)
        updateLayoutState(WebcastLayoutType.VideoGrid, (layoutType == WebcastLayoutType.VideoGrid))
        updateLayoutState(WebcastLayoutType.VideoStage, (layoutType == WebcastLayoutType.VideoStage))
        updateLayoutState(WebcastLayoutType.VideoFocus, (layoutType == WebcastLayoutType.VideoFocus))

        updateAllContentDescription()
    }

    /**
     * Same pattern for the share group: ContentAndActiveSpeaker checks only that row and clears
     * ContentStage and ContentOnly.
     */
    private fun updateShareViewState(layoutType: WebcastLayoutType?) {
        webcastSettingsViewModel.handleLayoutButtonClicked(layoutType)
        updateLayoutState(WebcastLayoutType.ContentStage, (layoutType == WebcastLayoutType.ContentStage))
        updateLayoutState(WebcastLayoutType.ContentAndActiveSpeaker, (layoutType == WebcastLayoutType.ContentAndActiveSpeaker))
        updateLayoutState(WebcastLayoutType.ContentOnly, (layoutType == WebcastLayoutType.ContentOnly))

        updateAllContentDescription()
    }

    /**
     * Each branch sets one radio and its border; INVISIBLE keeps the border's space, so selection
     * never shifts the layout.
     */
    private fun updateLayoutState(
        layoutType: WebcastLayoutType,
        toggle: Boolean
    ) {
        when (layoutType) {
            WebcastLayoutType.VideoGrid -> {
                binding.gridSelectedRadio.isChecked = toggle
                binding.gridImgBorder.visibility =
                    if (toggle) View.VISIBLE else View.INVISIBLE
            }

            WebcastLayoutType.VideoStage -> {
                binding.stackSelectedRadio.isChecked = toggle
                binding.stackImgBorder.visibility =
                    if (toggle) View.VISIBLE else View.INVISIBLE
            }
            WebcastLayoutType.VideoFocus -> {
                binding.focusSelectedRadio.isChecked = toggle
                binding.focusImgBorder.visibility =
                    if (toggle) View.VISIBLE else View.INVISIBLE
            }
            WebcastLayoutType.ContentStage -> {
                binding.shareStageSelectedRadio.isChecked = toggle
                binding.shareStageImgBorder.visibility =
                    if (toggle) View.VISIBLE else View.INVISIBLE
            }
            WebcastLayoutType.ContentAndActiveSpeaker -> {
                binding.shareFocusSpeakerSelectedRadio.isChecked = toggle
                binding.shareFocusSpeakerImgBorder.visibility =
                    if (toggle) View.VISIBLE else View.INVISIBLE
            }
            WebcastLayoutType.ContentOnly -> {
                binding.shareFocusSelectedRadio.isChecked = toggle
                binding.shareFocusSelectedImgBorder.visibility =
                    if (toggle) View.VISIBLE else View.INVISIBLE
            }
            // Unknown has no row, so nothing is changed.
            WebcastLayoutType.Unknown -> return
        }
    }

    private fun copyToClipBoard(copyText: CharSequence) {
        // Nothing is copied when the fragment has no activity or the service is not a
        // ClipboardManager.
        activity?.getSystemService(Context.CLIPBOARD_SERVICE)?.let {
            if (it is ClipboardManager) {
                val clipboard = it
                // The first argument is only the clip's label; copyText is the content placed on
                // the clipboard.
                val clip: ClipData = ClipData.newPlainText("Copy To ClipBoard", copyText)
                clipboard.setPrimaryClip(clip)
            }
        }
    }

    companion object {
        const val TAG = "WebcastSettingsFragment"
        const val CALL_ID = "callId"
        /**
         * Stores the call id under CALL_ID in the arguments; onCreateView reads it back through
         * WebcastSettingsFragmentArgs.fromBundle.
         */
        fun newInstance(callId: String): WebcastSettingsFragment {
            val fragment = WebcastSettingsFragment()
            val bundle = Bundle().apply {
                putString(CALL_ID, callId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
