/*
 * Renders the last item of the call history list from the fragment's flags. It shows a blue
 * show-more footer with an action, a gray max-count tip, or a blank 56.dp spacer. It holds no
 * state of its own, so the fragment's fields must be current during composition.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.teams.R

internal class CallHistoryFooterItem(private val fragment: CallHistoryFragment) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Show-more wins when both flags are set. The Missed filter always falls through to the
        // spacer.
        if (fragment.isShowMore && fragment.type != CallHistoryFilterType.Missed) {
            fragment.FooterView(fragment.showMoreText,
                colorResource(id = R.color.blue_40), ShowMoreAction(fragment))
        } else if (fragment.isShowMaxCountTip && fragment.type != CallHistoryFilterType.Missed) {
            fragment.FooterView(fragment.showMaxCountTip,
                colorResource(id = R.color.gray_40))
        } else {
            // Footer占位
            Spacer(Modifier.fillMaxWidth().height(56.dp))
        }
    }
}
