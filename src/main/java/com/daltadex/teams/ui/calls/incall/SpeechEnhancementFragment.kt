/*
 * Shows a centered dialog where the user picks a speech enhancement option for one call.
 * newInstance puts the call id into the fragment arguments, and onCreate reads it back.
 * onCreateView then hands the id to both view models before inflating the layout. The Compose
 * content asks the smart audio view model once for external sections and observes its sections
 * LiveData. For each section it draws either a focusable warning banner or a column of radio-style
 * rows, and picking a row reports the item type and dismisses the dialog. onStart sizes and dims
 * the dialog window.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.SmartAudioSectionType
import com.daltadex.scf.commonhead.models.SmartAudioType
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.databinding.SpeechEnhancementFragmentDialogBinding
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerIconInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpeechEnhancementFragment : FullScreenDialogFragment(), View.OnClickListener {
    private lateinit var binding: SpeechEnhancementFragmentDialogBinding
    /**
     * Both view models come from Koin's viewModel delegate, so they are created lazily on first
     * access and scoped to this fragment.
     */
    private val callControlViewModel by viewModel<CallControlViewModel>()
    private val smartAudioViewModel by viewModel<SmartAudioViewModel>()
    /**
     * Set in onCreate, which runs before onCreateView reads it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var callId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle; a bundle without the
        // "callId" key gives an empty string instead.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must come after onCreate has set callId. Both calls run again each time the view is
        // recreated, not only once per fragment.
        callControlViewModel.initialize(callId, CallControlType.None, emptyList())
        smartAudioViewModel.configure(callId, true)
        // Passing false leaves attaching the root to the dialog fragment, which takes the returned
        // view.
        binding = SpeechEnhancementFragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text and the content description use the same resource, so a screen reader announces
        // exactly the visible title.
        binding.title.setText(R.string.LS_SpeechEnhancementMenuTitle)
        binding.title.setContentDescription(getString(R.string.LS_SpeechEnhancementMenuTitle))
        // The ComposeView is found by id in the inflated tree, and its content is themed with
        // toolkitThemeType.
        view.findViewById<ComposeView>(com.daltadex.teams.R.id.composeContent).setContent {
            ContentView(themeType = toolkitThemeType)
        }
    }

    /**
     * Only ButtonState.On maps to true; every other state counts as off. As a when expression
     * without else it must cover every state, so a new ButtonState value stops this compiling
     * until it is mapped.
     */
    private fun getNoiseRemovalBtnState(): Boolean {
        val noiseRemovalCallControlItem = callControlViewModel.getReceivingNoiseRemovalItem()
        return when (noiseRemovalCallControlItem.buttonState) {
            ButtonState.On -> true
            ButtonState.Off -> false
            ButtonState.None -> false
            ButtonState.Transitioning -> false
            ButtonState.ConnectAudio -> false
            ButtonState.Mixed -> false
        }
    }

    /**
     * Lists the smart audio sections: a warning section shows a banner, the others selectable items.
     * @param themeType ThemeType
     */
    @Composable
    fun ContentView(themeType: ThemeType) {
        WebexTeamsTheme(themeType = themeType) {
            // The initial value is an empty list, so the first composition draws no sections until
            // the LiveData emits.
            val smartAudioSections = smartAudioViewModel.smartAudioSections.observeAsState(emptyList())
            val bannerFocusRequester = remember { FocusRequester() }
            val focusTrigger = remember { mutableStateOf(false) }
            // This is recomputed on each recomposition and is true when at least one section is a
            // Warning section.
            val hasDisabledHeader = smartAudioSections.value.any { it.type == SmartAudioSectionType.Warning }

            // Keyed on Unit, so the request runs once when the composition starts, not on later
            // recompositions.
            LaunchedEffect(Unit) {
                smartAudioViewModel.getSmartAudioSections(SmartAudioType.External)
            }

            // Re-runs only when hasDisabledHeader changes. The remembered focusTrigger limits the
            // focus move to once for this composition, even if the warning later disappears and
            // comes back.
            LaunchedEffect(hasDisabledHeader) {
                // move focus to the warning banner once it is shown
                if (hasDisabledHeader && smartAudioSections.value.isNotEmpty() && !focusTrigger.value) {
                    bannerFocusRequester.requestFocus()
                    focusTrigger.value = true
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 24.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Sections are drawn in the order the view model supplies them.
                smartAudioSections.value.forEach { smartAudioSection ->
                    if (smartAudioSection.type == SmartAudioSectionType.Warning) {
                        // Only the first item's title becomes banner text; a warning section with
                        // no items, or a null title, draws no banner.
                        val disabledHeader = smartAudioSection.items.firstOrNull()?.title
                        disabledHeader?.let { DisabledBanner(text = it, bannerFocusRequester) }
                    } else {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp)
                                .wrapContentWidth(),
                        ) {
                            smartAudioSection.items.forEach { item ->
                                SelectItem(
                                    title = item.title,
                                    summary = item.subtitle,
                                    isSelected = item.isSelected,
                                    isEnabled = item.isEnabled
                                ) {
                                    // The item object is marked selected directly, then the view
                                    // model gets its type. dismiss closes the dialog at once, so
                                    // this list is not shown again with the new selection.
                                    item.isSelected = true
                                    smartAudioViewModel.selectSmartAudioItemWithType(item.type)
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Warning banner that can take focus.
     *
     * @param text banner message
     * @param focusRequester
     */
    @Composable
    fun DisabledBanner(text: String, focusRequester: FocusRequester) {
        // A fresh banner info is built on each recomposition: a warning type, a visible leading
        // icon, a hidden trailing icon and text capped at four lines.
        val warningId = WebexBannerInfo(type = BannerType.WARNING).also { info ->
            info.leadingIcon = BannerIconInfo(isVisible = true)
            info.content = BannerContentInfo(text, maxLines = 4)
            info.trailingIcon = BannerIconInfo(isVisible = false)
        }
        // focusRequester comes before focusable so the requester attaches to this focus target.
        // clearAndSetSemantics replaces the banner's inner semantics with the plain text, so it is
        // read out once.
        WebexBanner.IconBanner(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 12.dp)
                .testTag("disabledBanner")
                .focusRequester(focusRequester)
                .focusable()
                .wrapContentSize()
                .clearAndSetSemantics { contentDescription = text },
            bannerInfo = warningId
        )
    }

    /**
     * One selectable option row: a display-only radio button beside a title and a smaller summary,
     * exposed to accessibility as a single radio node.
     */
    @Composable
    fun SelectItem(
        title: String,
        summary: String,
        isSelected: Boolean,
        isEnabled: Boolean,
        onClick: () -> Unit
    ) {
        // The whole row is one click target with the radio button role. When isEnabled is false,
        // clicks are ignored.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick, enabled = isEnabled, role = Role.RadioButton)
                .fillMaxWidth()
                .semantics {
                    // disabled() marks the node for accessibility, separately from the clickable's
                    // enabled flag.
                    if (!isEnabled) {
                        disabled()
                    }
                    val selectState =
                        getString(if (isSelected) R.string.LS_IsSelected else R.string.LS_IsNotSelected)
                    // For title "A" and summary "B" on a selected row, the description reads "A, "
                    // + the LS_IsSelected text + ", B".
                    contentDescription = "$title, $selectState, $summary"
                }
                .testTag(title)
        ) {
            // Clearing the Row's semantics keeps the inner radio and texts from adding nodes of
            // their own beside the parent's combined description.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {},
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 12.dp)
                        .wrapContentWidth()
                ) {
                    // onClick is null, so the radio only shows state; taps are handled by the
                    // parent Column's clickable.
                    WebexRadio.PrimaryRadioButton(
                        modifier = Modifier
                            .padding(start = 24.dp)
                            .size(24.dp),
                        selected = isSelected,
                        enabled = isEnabled,
                        onClick = null,
                        colors = getRadioButtonColors(),
                    )
                }
                // The title and summary styles take isEnabled, so disabled rows use the disabled
                // text appearance.
                Column(
                    modifier = Modifier
                        .padding(start = 18.dp, top = 6.dp, end = 24.dp, bottom = 6.dp)
                        .fillMaxWidth(),
                ) {
                    Text(
                        text = title,
                        style = getWebexInputTextStyle(
                            colors = WebexTeamsTheme.colors,
                            enabled = isEnabled
                        ),
                    )
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = summary,
                        style = getSecondaryTextStyle(
                            webexColors = WebexTeamsTheme.colors,
                            fontSize = FontSize.MEDIUM,
                            enabled = isEnabled
                        ),
                    )
                }
            }
        }
    }

    /**
     * A new helper is built on each call from the context, a dependency taken from the Koin scope
     * and the mobile settings view model. It gets the theme's default radio colors and returns the
     * colors to use.
     */
    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        return CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            getMobileSettingsViewModel()
        )
            .getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }

    /**
     * The dialog window exists by onStart, so its attributes can be changed here.
     */
    override fun onStart() {
        super.onStart()
        if (showsDialog && dialog != null) {
            dialog?.window?.let { window ->
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.setGravity(Gravity.CENTER)
                // The window wraps its content and is centered. FLAG_DIM_BEHIND with dimAmount 0.5
                // darkens what lies behind it by half.
                window.attributes = window.attributes.apply {
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    dimAmount = 0.5f
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                }
            }
        }
    }

    /**
     * Required by View.OnClickListener; it does nothing.
     */
    override fun onClick(v: View?) {
        // no-op
    }

    companion object {
        const val DIALOG_TAG = "speech_enhancement_fragment"

        /**
         * Stores the id under "callId", the same key onCreate reads. Because it is kept in the
         * arguments bundle, it is restored when the system recreates the fragment through its
         * no-argument constructor.
         */
        fun newInstance(callId: String): SpeechEnhancementFragment {
            val args = Bundle()
            args.putString("callId", callId)
            val fragment = SpeechEnhancementFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
