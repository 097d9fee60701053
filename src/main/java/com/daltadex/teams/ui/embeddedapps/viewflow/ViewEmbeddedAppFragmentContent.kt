/*
 * Wraps the fragment's AppInstanceView as a @Composable () -> Unit, so it can be passed as
 * composable content.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.compose.runtime.Composable

internal class ViewEmbeddedAppFragmentContent(private val fragment: ViewEmbeddedAppFragment) :
  @Composable () -> Unit {

  @Composable override fun invoke() {
    fragment.AppInstanceView()
  }
}
