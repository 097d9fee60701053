/*
 * Builds the RingerManager for Koin from the Android context, nine scope lookups and a MediaPlayer
 * factory.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ringtone.RingerManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RingerManagerDefinition : Function2<Scope, ParametersHolder, RingerManager> {
    override fun invoke(module: Scope, definitionParameters: ParametersHolder): RingerManager {
        // RingerManager is handed the factory object itself, not a MediaPlayer, so every
        // invocation of it yields a new player.
        return RingerManager(
            module.androidContext(), module.get(), module.get(), module.get(),
            module.get(), module.get(), module.get(), module.get(),
            module.get(), MediaPlayerFactory, module.get()
        )
    }
}
