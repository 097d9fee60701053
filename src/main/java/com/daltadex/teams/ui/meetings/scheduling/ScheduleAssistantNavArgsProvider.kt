package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle, failing if none were set
 */
class ScheduleAssistantNavArgsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {

    /**
     * Throws instead of substituting an empty bundle when no arguments were set.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
