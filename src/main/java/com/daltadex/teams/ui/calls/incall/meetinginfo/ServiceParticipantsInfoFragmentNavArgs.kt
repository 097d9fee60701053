/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Bundle

import androidx.fragment.app.Fragment

class ServiceParticipantsInfoFragmentNavArgs(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle =
    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
