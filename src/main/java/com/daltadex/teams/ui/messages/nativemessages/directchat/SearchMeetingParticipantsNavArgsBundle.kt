/*
 * Supplies a fragment's arguments Bundle and throws IllegalStateException, naming the fragment,
 * when its arguments are null.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class SearchMeetingParticipantsNavArgsBundle(
  private val navArgsFragment: Fragment
) : () -> Bundle {
  override operator fun invoke(): Bundle {
    return navArgsFragment.arguments ?: throw IllegalStateException(
      "Fragment $navArgsFragment has null arguments"
    )
  }
}
