/*
 * Shows a searchable list of countries with their dialing codes and returns the tapped country to
 * the parent fragment manager under the "selected_region" key. onCreateView copies the call id
 * from the navigation arguments before building the Compose content. The lazily loaded country
 * list depends on that id, so the id must be set before the list is first read. ContentView keeps
 * the shown list in saveable state, and SearchBox's callback replaces it on each text change. The
 * back action and a row tap close the screen the same way: dismiss when isShowAsDialog is true,
 * otherwise pop the navigation back stack.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.PSTNCountryInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.jsoup.internal.StringUtil
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName
import com.daltadex.teams.uitoolkit.theme.ThemeType

class RegionCodesFragment : BaseFragment() {
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val args: RegionCodesFragmentArgs by navArgs()
    /**
     * An empty string selects the general country list, and a non-empty value selects the
     * call-specific list; onCreateView overwrites it from args.
     */
    private var callId = ""

    /**
     * Computed on first access and then cached for the fragment's lifetime. A read before
     * onCreateView assigns callId would fix the list for an empty id. Every search filters this
     * full list rather than the currently shown subset, so shortening a query widens the results
     * again.
     */
    internal val initialCountryInfo: List<PSTNCountryInfo> by lazy {
        if (callId == "") {
            mobileSettingsViewModel.getSupportCallMeCountries()
        } else {
            mobileSettingsViewModel.getSupportCallMeCountriesForCall(callId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before setContent's lambda first reads initialCountryInfo through
        // rememberSaveable.
        callId = args.callId
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    val title = stringResource(R.string.pstn_region)
                    val scopeName = getScopeName().toString()
                    // The navigation control is hidden when OSUtils reports a medium or expanded
                    // device for the activity.
                    BaseSettingsScaffold(
                        modifier = Modifier,
                        title = title,
                        fragment = scopeName,
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(
                            requireActivity()
                        )),
                        navigationAction = {
                            if (isShowAsDialog) {
                                dismiss()
                            } else {
                                findNavController().popBackStack()
                            }
                        }
                    ) {
                        // The saved list survives recomposition and state restoration; its
                        // starting value is the cached full list.
                        val countryInfo = rememberSaveable { mutableStateOf(initialCountryInfo) }
                        ContentView(it, countryInfo)
                    }
                }
            }
        }
    }

    @Composable
    internal fun ContentView(
        paddingValue: PaddingValues,
        countryInfoList: MutableState<List<PSTNCountryInfo>>
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.padding(paddingValue),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A query of "44" or "+4" is numeric or starts with '+', so it matches formatted
            // dialing codes containing it. A query of "ger" matches display names containing
            // "ger". Both comparisons ignore case.
            SearchBox(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) { inputText ->
                if (inputText.isNotEmpty()) {
                    // Digits or a leading '+' match the dialing code, anything else the country name
                    countryInfoList.value = if (StringUtil.isNumeric(inputText) || inputText[0] == '+') {
                        // isNotEmpty above guarantees that inputText[0] exists, so a lone "+"
                        // takes this branch and matches every code whose formatted form contains
                        // '+'.
                        initialCountryInfo.filter {
                            PSTNUtils.createFormattedCountryCode(context, it.countryCode)
                                .lowercase().contains(inputText.lowercase())
                        }
                    } else {
                        initialCountryInfo.filter {
                            PSTNUtils.convertCountryIdentifierToCountryDisplayName(it.countryAlpha2Code)
                                .lowercase().contains(inputText.lowercase())
                        }
                    }
                } else {
                    // Also reached when the clear icon calls onSearch with an empty string.
                    countryInfoList.value = initialCountryInfo
                }
            }

            LazyColumn {
                // Rows are keyed by alpha-2 code, and LazyColumn requires keys to be unique within
                // the shown list.
                items(countryInfoList.value, key = { countryInfo ->
                    countryInfo.countryAlpha2Code
                }) { countryInfo ->
                    ListItem(
                        headlineContent = {
                            WebexText.PrimaryText(
                                PSTNUtils.convertCountryIdentifierToCountryDisplayName(
                                    countryInfo.countryAlpha2Code
                                ),
                                Modifier.weight(1f, true)
                            )
                        },
                        modifier = Modifier.clickable {
                            // The same string serves as the request key and the bundle key. A
                            // listener registered on the parent manager for "selected_region"
                            // reads the tapped PSTNCountryInfo as a Parcelable.
                            parentFragmentManager.setFragmentResult(
                                "selected_region",
                                Bundle().apply {
                                    putParcelable(
                                        "selected_region",
                                        countryInfo
                                    )
                                }
                            )
                            // The result is posted before closing, so it is already queued when
                            // the parent regains control.
                            if (isShowAsDialog) {
                                dismiss()
                            } else {
                                findNavController().popBackStack()
                            }
                        },
                        trailingContent = {
                            WebexText.PrimaryText(
                                text = PSTNUtils.createFormattedCountryCode(
                                    context,
                                    countryInfo.countryCode
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun SearchBox(
        modifier: Modifier = Modifier,
        onSearch: (value: String) -> Unit = {}
    ) {
        val focusManager = LocalFocusManager.current
        // TextFieldValue.Saver keeps the text and the cursor selection across configuration
        // changes.
        val inputText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(
                TextFieldValue("")
            )
        }
        // Each edit stores the new value and then reports its text, so filtering happens on every
        // keystroke. The trailing icon reports an empty query before clearing the field. The Done
        // action only clears focus.
        WebexSearch.SearchEditText(
            modifier = modifier,
            textFieldValue = inputText.value,
            placeholder = stringResource(R.string.search),
            onTextChange = {
                inputText.value = it
                onSearch(it.text)
            },
            onTrailingIconClicked = {
                onSearch("")
                inputText.value = TextFieldValue("")
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            )
        )
    }

    @Composable
    fun DarkContentViewPreview() {
        // A single-entry list lets ContentView render without the view model.
        val countryInfo: MutableState<List<PSTNCountryInfo>> = rememberSaveable {
            mutableStateOf(
                listOf(
                    PSTNCountryInfo().apply {
                        countryAlpha2Code = "CN"
                        countryCode = "+86"
                    }
                )
            )
        }

        // Wraps the content in the dark theme variant so the preview shows the screen's dark
        // appearance.
        WebexTheme(ThemeType.DARK) {
            ContentView(PaddingValues(0.dp), countryInfo)
        }
    }

    /**
     * Argument keys and the dialog tag shared with callers that show this fragment.
     */
    companion object {
        const val CALLID = "callId"
        const val ORIGIN = "origin"
        const val DIALOG_TAG = "region_codes_fragment"

        /**
         * Builds a fragment configured for dialog display. The call id is stored under the same
         * name that onCreateView reads through args, and the two boolean flags use literal keys.
         */
        fun newInstance(callId: String, origin: String): RegionCodesFragment {
            return RegionCodesFragment().apply {
                arguments = Bundle().apply {
                    putString(CALLID, callId)
                    putString(ORIGIN, origin)
                    putBoolean("isFixedDialogWidth", true)
                    putBoolean("showFragmentAsDialog", true)
                }
            }
        }
    }
}
