/*
 * On a click, navigates from the general settings screen to the product mode screen through the
 * adapter's NavController.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.teams.R

internal class ProductModeClickListener(
    private val holder: GeneralSettingsAdapter.GeneralPreferenceBasicViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.adapter.navController.navigate(R.id.action_generalSettingsFragment_to_productModeFragment)
    }
}
