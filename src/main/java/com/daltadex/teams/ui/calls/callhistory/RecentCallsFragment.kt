package com.daltadex.teams.ui.calls.callhistory

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Display all the calls.
 */
class RecentCallsFragment : CallHistoryFragment(CallHistoryFilterType.All) {
    /**
     * For all recent call fragment, the call record list is fetched from [CallHistoryViewModel] all records list.
     *
     * @return The list of call history records
     */
    override fun getCallHistoryList(): LiveData<List<CallHistoryRecord>>? {
        // The list returned here should match the All filter passed to the superclass, so the
        // fragment shows every call and not a filtered subset.
        return callHistoryViewModel.callHistoryAllRecords
    }

    /**
     * Night mode is paired with the dark theme below so the preview background and item colors
     * agree.
     */
    @Preview(
        name = "DarkTheme",
        uiMode = Configuration.UI_MODE_NIGHT_YES,
        showBackground = true
    )
    @Composable
    fun RecentCallItemViewPreview() {
        CallItemViewPreview(themeType = ThemeType.DARK)
    }
}
