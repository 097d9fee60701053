/*
 * Defines the flags and callbacks a call history screen gives its rows: whether details, delete,
 * show-more and the max-count tip apply, plus actions for details, calling, selection, swipe,
 * removal, action mode and contact cards.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallHistoryRecord

interface CallHistoryItemClickListener {
    /**
     * CallHistory reads this to choose between opening details and placing a call directly.
     */
    val isCallHistoryDetailsEnabled: Boolean
    val isDeleteEnabled: Boolean
    val isShowMore: Boolean
    val isShowMaxCountTip: Boolean
    val showMoreText: String
    val showMaxCountTip: String
    fun callHistoryDetailsListener(callHistoryRecord: CallHistoryRecord)
    fun makeCallListener(callHistoryRecord: CallHistoryRecord)
    fun showMoreCallHistory()
    fun selectAllCallBack(isSelectAll: Boolean, isUnselectAll: Boolean)
    fun enableSwipe(isEnableSwipe: Boolean)
    fun removeCallHistoryRecords(records: List<CallHistoryRecord?>)
    fun onSupportActionModeStarted()
    fun onSupportActionModeFinished()
    fun showContactCardListener(contactId: String)
}
