/*
 * Resolves an AvatarViewModel on demand from the Koin scope of the given ComponentCallbacks, using
 * the optional qualifier and parameters. Each call does a new lookup, so whether instances are
 * shared follows the Koin definition.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchMeetingParticipantsAvatarViewModelInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel {
  override operator fun invoke(): AvatarViewModel =
    callbacks.getKoinScope().get(qualifier, parameters)
}
