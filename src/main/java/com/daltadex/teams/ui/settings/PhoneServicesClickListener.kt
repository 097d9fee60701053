package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.util.navigateOrCatch

class PhoneServicesClickListener(
    private val holder: SettingsDrawerAdapter.WarningIconMenuItemViewHolder,
    private val item: SettingsItemBase
) : View.OnClickListener {

    /**
     * Click on the [View] with this OnClickListener handles navigating to phone services based on:
     *
     * if the phone services preference enhancement is enabled it will open the phone service account preferences,
     * otherwise the phone service preferences. In dual pane mode it navigates through the main settings dual pane
     * handling, else it navigates to the matching fragment.
     *
     * @param view the clicked view
     */
    override fun onClick(view: View) {
        // Read once per click, so both checks below see the same value.
        val checkMobileConvNavDrawerEnabled:Boolean =
                holder.adapter.mobileSettingsViewModel.isPhoneServicesPreferenceEnhancementEnabled()

        // Order matters: the enhancement branches come first, so dual pane alone applies only when
        // the enhancement is off. Example: enhancement on with dual pane opens the phone service
        // account destination in the pane. Enhancement off without dual pane navigates to the UC
        // preferences fragment.
        when {
            checkMobileConvNavDrawerEnabled && holder.adapter.dualPane -> {
                holder.adapter.handleDualPanMainSettingsNav(R.id.nav_settings_phone_service_account)
            }
            checkMobileConvNavDrawerEnabled -> {
                holder.adapter.navController.navigateOrCatch(
                        holder.adapter.context, MainNavDirections.actionGlobalUcAccountPreferencesFragment()
                )
            }
            holder.adapter.dualPane -> {
                holder.adapter.handleDualPanMainSettingsNav(R.id.nav_settings_phone_service)
            }
            else -> {
                holder.adapter.navController.navigateOrCatch(
                        holder.adapter.context, MainNavDirections.actionGlobalUcPreferencesFragment()
                )
            }
        }
    }
}
