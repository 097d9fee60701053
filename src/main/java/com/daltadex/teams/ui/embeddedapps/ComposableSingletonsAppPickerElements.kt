package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AppPickerInfo

// List item for an app with an empty state source and no click action.
internal val appPickerListItem: @Composable (AppPickerInfo) -> Unit = { it ->
    AppPickerElements.AppPickerListItem(
        it,
        { _: String -> MutableLiveData() },
        {
        }
    )
}
