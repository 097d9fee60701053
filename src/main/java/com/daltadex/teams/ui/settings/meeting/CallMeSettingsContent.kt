/*
 * Draws the call-me number picker as a scrollable column and can be passed wherever a composable
 * taking PaddingValues is expected. The column shows, top to bottom: region options (only when
 * internal numbers are off), the phone number input, an optional internal-number switch, a
 * divider, the saved and recent number lists, and a clear-all link for recents. Layout and actions
 * are delegated to the fragment, and the switch writes back into its mutable states and default
 * number. Local remembered state tracks the selected number across both lists and a locally held
 * copy of the recents.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState

import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class CallMeSettingsContent(
    private val useInternal: State<Boolean>,
    private val fragment: CallMeSettingsFragment,
    private val countryIdentify: State<String>,
    private val countryCode: State<String>,
    private val phoneNumber: State<String>,
    private val useInternalPhoneNumberVisible: Boolean
) : @Composable ((PaddingValues) -> Unit) {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The region picker is left out entirely while the internal-number setting is on, so
            // no country can be chosen for an internal extension.
            if (!useInternal.value) {
                fragment.RegionOptions(
                    modifier = Modifier,
                    countryId = countryIdentify.value,
                    countryCode = countryCode.value
                )
            }

            // A single remembered selection is passed to both lists, so picking a number in one
            // list replaces any selection in the other; a fresh CallMePhoneNumber is the starting
            // value.
            val selectedPhoneNumber = remember { mutableStateOf(CallMePhoneNumber()) }
            fragment.PhoneNumberInputItem(phoneNumber.value, countryCode.value)

            // The switch is only composed when the constructor flag allows it; otherwise
            // useInternal is only read, never changed, here.
            if (useInternalPhoneNumberVisible) {
                WebexListItem.SwitchListItem(
                    checked = useInternal.value,
                    headlineText = stringResource(id = R.string.pstn_use_internal_phone_number),
                    onCheckedChange = {
                        fragment._useInternal.value = it
                        fragment.defaultPhoneNumber.isInternalExtension = it
                        // An internal number has no country; otherwise restore the default country
                        if (it) {
                            fragment._countryCode.value = ""
                            fragment._countryIdentifier.value = ""
                        } else {
                            // This runs before the two reads below, so the country code and
                            // identifier copied back are whatever it leaves in defaultPhoneNumber.
                            fragment.setupDefaultCountryCode()
                            fragment._countryCode.value = fragment.defaultPhoneNumber.formattedCountryCode
                            fragment._countryIdentifier.value = fragment.defaultPhoneNumber.countryIdentifier
                        }
                        selectedPhoneNumber.value = CallMePhoneNumber()
                    }
                )
            }
            WebexDivider.PrimaryDivider()

            // Starts as an empty list until the LiveData emits; later emissions recompose the
            // saved list.
            val savedCallMeNumbers = fragment.mobileSettingsViewModel.savedMeetingPhoneNumbers.observeAsState(ArrayList())
            fragment.PhoneNumberList(
                R.string.saved,
                savedCallMeNumbers.value,
                selectedPhoneNumber.value
            ) {
                selectedPhoneNumber.value = it
                fragment.selectPhoneNumberItem(it)
            }

            // remember fetches recents for this call only on first composition; later
            // recompositions keep this local copy and do not re-query the view model.
            val recentNumbers = remember { mutableStateOf(fragment.mobileSettingsViewModel.getRecentPhoneNumbers(fragment.callId)) }
            fragment.PhoneNumberList(
                R.string.recents,
                recentNumbers.value,
                selectedPhoneNumber.value
            ) {
                selectedPhoneNumber.value = it
                fragment.selectPhoneNumberItem(it)
            }

            // Once the dialog's close callback empties the local list, this whole block, link and
            // dialog included, drops out.
            if (recentNumbers.value.isNotEmpty()) {
                // The link sets this to true and the dialog receives the same MutableState, so the
                // dialog can also reset it.
                val openClearAllRecentNumbersDialog = remember { mutableStateOf(false) }
                WebexText.PrimaryText(
                    text = stringResource(id = R.string.pstn_clear_all_recents),
                    color = WebexTeamsTheme.colors.buttonCancelColors.buttonCancelGhostText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp, horizontal = 16.dp),
                    isLink = true,
                    isClickable = true,
                    onClick = {
                        openClearAllRecentNumbersDialog.value = true
                    }
                )
                fragment.ClearAllRecentsDialog(
                    isShowDialog = openClearAllRecentNumbersDialog,
                    close = {
                        recentNumbers.value = ArrayList()
                    }
                )
            }
        }
    }
}
