package com.daltadex.teams.auto

import android.content.Intent
import androidx.car.app.Screen
import androidx.car.app.Session
import com.daltadex.teams.TeamsApplication

/**
 * The car app's session: starts the core (the car may start the app without its phone screens)
 * and opens the tabs.
 */
class AutoSession : Session() {
    override fun onCreateScreen(intent: Intent): Screen {
        TeamsApplication.get().startCoreFramework(TAG, "AndroidAutoSession")
        return MainTabsScreen(carContext)
    }
}
