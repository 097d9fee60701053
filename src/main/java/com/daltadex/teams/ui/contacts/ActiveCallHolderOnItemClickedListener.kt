package com.daltadex.teams.ui.contacts

/**
 * Click callbacks for an active-call row. ActiveCallViewHolder offers a join to onJoinMeeting
 * before its own handling.
 */
interface ActiveCallHolderOnItemClickedListener {
    /**
     * Called when pull button is clicked.
     */
    fun onCallPull()

    /**
     * Called when join a meeting is clicked.
     * @return true to indicate the join action is intercepted, otherwise not.
     */
    fun onJoinMeeting(callId: String, callOrigin: String, isAINote: Boolean): Boolean

    /**
     * Called when start share is clicked.
     */
    fun onStartShare()

    /**
     * Called when stop share is clicked.
     */
    fun onStopShare()
}
