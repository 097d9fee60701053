/*
 * Builds the meeting options screen from a fragment's view models: a toolbar, a tab row and a
 * horizontal pager. The advanced option info decides the title, the tab buttons and whether an AI
 * assistant page exists. Toggles on the general page only go to cacheMeetingSettingItem. The
 * toolbar action is the step that calls applyMeetingSettings, saves the AI assistant options when
 * that tab exists, and then pops back.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.teams.appshared.ui.observeAsState as observeAsStateLiveData

@Composable
internal fun MeetingOptionsContent(fragment: MeetingOptionsFragment) {
	Column {
		// With neverEqualPolicy, even a value equal to the previous one counts as a change, so
		// posting the same object again still recomposes.
		val meetingOptionInfo by fragment.meetingOptionsViewModel.advancedMeetingOptionInfo.observeAsStateLiveData(fragment.meetingOptionsViewModel.getAdvancedMeetingOptionInfo(), neverEqualPolicy())
		val meetingOptionTabButtons = meetingOptionInfo.meetingOptionTabButtons
		val meetingOptionTitle = meetingOptionInfo.meetingOptionTitle
		// The order matters: settings are applied and AI options saved before onPopBack leaves the
		// screen.
		fragment.Toolbar(meetingOptionTitle, {
			fragment.meetingOptionsViewModel.applyMeetingSettings()
			if (meetingOptionTabButtons.any { it.type == MeetingOptionTabType.AiAssistant }) {
				fragment.aiAssistantOptionsViewModel.saveAiAssistantOptions()
			}
			fragment.onPopBack()
		})
		// With the AI assistant tab there is one page per tab button; otherwise a single page.
		val pagerState: PagerState
		if (meetingOptionTabButtons.any { it.type == MeetingOptionTabType.AiAssistant }) {
			// The start page is the index of the first selected button. For example, buttons
			// [General, AiAssistant] with the second selected give page 1 of 2.
			val initialPage = meetingOptionInfo.meetingOptionTabButtons.indexOfFirst { it.isSelected }
			// The count lambda reads the list size each time it is called, so it follows the
			// latest observed buttons.
			pagerState = rememberPagerState(initialPage = initialPage, pageCount = { meetingOptionInfo.meetingOptionTabButtons.size })
		} else {
			pagerState = rememberPagerState(pageCount = { 1 })
		}
		// A tab tap only passes the tab type to the view model.
		fragment.MeetingOptionTab(Modifier.defaultMinSize(minHeight = 56.dp), pagerState, meetingOptionTabButtons, { type ->
			fragment.meetingOptionsViewModel.setSelectMeetingOptionPage(type)
		})
		HorizontalPager(
			state = pagerState,
			modifier = Modifier.fillMaxWidth().weight(1f),
			verticalAlignment = Alignment.Top,
			userScrollEnabled = true
		) { page ->
			// The AI assistant tab's page shows its options; every other page shows the general settings.
			val aiAssistantPage = meetingOptionTabButtons.indexOfFirst { it.type == MeetingOptionTabType.AiAssistant }
			// Without an AI tab, indexOfFirst gives -1. The single page 0 then never matches and
			// shows the general settings.
			if (aiAssistantPage == page) {
				val aiAssistantOptions by fragment.aiAssistantOptionsViewModel.aiAssistantOptionLiveData.observeAsStateLiveData(fragment.aiAssistantOptionsViewModel.aiAssistantOptions, neverEqualPolicy())
				fragment.AdvancedSettingsView(aiAssistantOptions, { option ->
					fragment.aiAssistantOptionsViewModel.selectAiAssistantOptionItem(option.type)
				})
			} else {
				// The current getMeetingSettings() result is shown until the LiveData emits.
				val meetingOptionItems by fragment.meetingOptionsViewModel.meetingOptionsLiveData.observeAsState(fragment.meetingOptionsViewModel.getMeetingSettings())
				// The enabled and checked lambdas ask the view model for each item rather than
				// reading the list.
				fragment.GeneralSettingsListView(
					meetingOptionItems,
					{ option, checked -> fragment.meetingOptionsViewModel.cacheMeetingSettingItem(option, checked) },
					{ fragment.meetingOptionsViewModel.isItemEnabled(it) },
					{ fragment.meetingOptionsViewModel.isItemChecked(it) }
				)
			}
		}
	}
}
