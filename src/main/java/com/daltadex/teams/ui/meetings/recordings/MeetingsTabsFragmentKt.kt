/*
 * Recolors a tab's custom title view to show whether the tab is selected, using colors taken from
 * theme attributes.
 */
@file:JvmName("MeetingsTabsFragmentKt")

package com.daltadex.teams.ui.meetings.recordings

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.daltadex.teams.R
import com.daltadex.teams.util.getColorFromAttr

internal fun TabLayout.Tab.setOnSelectedStateChangedTextColor(context: Context, isSelected: Boolean){
  // Tabs without a custom view are skipped; a missing or non-TextView tabTitle makes the cast
  // throw.
  customView?.let {
      (it.findViewById<View>(R.id.tabTitle) as TextView).apply {
          if (isSelected) {
              setTextColor(context.getColorFromAttr(R.attr.text_primary))
          } else {
              setTextColor(context.getColorFromAttr(R.attr.text_secondary))
          }
      }
  }
}
