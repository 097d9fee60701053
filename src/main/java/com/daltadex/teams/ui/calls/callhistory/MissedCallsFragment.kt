package com.daltadex.teams.ui.calls.callhistory

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Display all the missed calls.
 */
class MissedCallsFragment : CallHistoryFragment(CallHistoryFilterType.Missed) {

    /**
     * For missed call fragment, the call record list is fetched from [CallHistoryViewModel] missed list.
     *
     * @return The list of call history records
     */
    override fun getCallHistoryList(): LiveData<List<CallHistoryRecord>>? {
        // The list returned here should match the Missed filter passed to the superclass, so the
        // fragment shows only missed calls.
        return callHistoryViewModel.callHistoryMissedRecords
    }

    /**
     * The night-off mode is paired with the light theme so the preview background and item colors
     * agree.
     */
    @Preview(name = "LightTheme", uiMode = UI_MODE_NIGHT_NO, showBackground = true)
    @Composable
    fun MissedCallItemViewPreview() {
        CallItemViewPreview(themeType = ThemeType.LIGHT)
    }

}
