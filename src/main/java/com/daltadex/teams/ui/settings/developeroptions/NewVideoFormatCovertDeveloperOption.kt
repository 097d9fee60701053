/*
 * Defines a developer option switch for the new video format conversion setting. It takes its
 * initial state from the settings view model and writes each change back to it. Each change also
 * shows a short toast and logs a debug line tagged DevOptions. Tapping the row does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import com.cisco.spark.android.util.Toaster
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel

/**
 * The initial checked state is read from isNewVideoFormatConvert once, when this object is
 * constructed.
 */
class NewVideoFormatCovertDeveloperOption(val context: Context,
                                          val activity: FragmentActivity?,
                                          val settingsViewModel: SettingsViewModel)
    : DeveloperOption("New video format convert",
                      "", settingsViewModel.isNewVideoFormatConvert) {

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                (activity as? TeamsActivity)?.initializeLeakCanary(isChecked)
                // Writes the switch's new value straight to the view model property that supplied
                // the initial state.
                settingsViewModel.isNewVideoFormatConvert = isChecked
                if (isChecked) {
                    Toaster.showShort(context, "Enabled New video format convert")
                    TeamsLogger.debug("DevOptions", "Enabled New video format convert")
                } else {
                    Toaster.showShort(context, "Disabled New video format convert")
                    TeamsLogger.debug("DevOptions", "Disabled New video format convert")
                }
            }

        }
    }

    /**
     * Returns an empty listener, so only the switch's checked change has any effect.
     */
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
        }
    }

}
