/*
 * A LinearLayoutManager that turns off predictive item animations. It also catches
 * IndexOutOfBoundsException during child layout and reports it to Crashlytics and UcfAssert
 * instead of crashing.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert

class LinearLayoutManagerWrapper : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * With false, RecyclerView runs no predictive animations for this layout.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // A caught exception ends this layout pass partway, so some children may stay stale until
        // a later layout.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Report inconsistent layout state instead of crashing
            CrashlyticsLogUtils.logException(e, "Exception in native messageview recycleview layout children call")
            UcfAssert.record(e, "Exception in native messageview recycleview layout children call")
        }
    }
}
