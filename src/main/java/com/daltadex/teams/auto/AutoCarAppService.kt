package com.daltadex.teams.auto

import android.content.pm.ApplicationInfo
import androidx.car.app.CarAppService
import androidx.car.app.Session
import androidx.car.app.validation.HostValidator
import com.daltadex.teams.TeamsApplication

/**
 * The car app's entry point, bound by the car's host (Android Auto): one AutoSession per
 * connection. A debuggable build accepts any host; a release build only the library's known hosts.
 */
class AutoCarAppService : CarAppService() {
    /** Like the app's other entry points, a car's connection starts the core. */
    override fun onCreate() {
        super.onCreate()
        TeamsApplication.get().startCoreFramework("AutoCarAppService")
    }

    override fun createHostValidator(): HostValidator =
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            HostValidator.Builder(applicationContext)
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build()
        }

    override fun onCreateSession(): Session = AutoSession()
}
