/*
 * Shows the collected assert failures on a Compose settings screen hosted by a fragment. The
 * fragment gets its view model from Koin and builds a ComposeView. Inside the theme and settings
 * scaffold, it collects the view model's UI state and passes it, with the scaffold padding, to
 * SparkAssertScreen, so each new state recomposes the list. A preview function builds the same
 * list state from two fixed asserts.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.getScopeName

class SparkAssertFragment : BaseFragment() {
  private val sparkAssertViewModel: SparkAssertViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val contextThemed = requireContext()

    return ComposeView(contextThemed).apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it is released
      // along with the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        WebexTeamsTheme(themeType = getToolkitThemeType()) {
          BaseSettingsScaffold(
            navigationAction = {
              handleBackNavigation()
            },
            title = stringResource(R.string.spark_asserts_title),
            showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
            fragment = this@SparkAssertFragment.getScopeName().toString(),
          ) { paddingValues ->
            val uiState = sparkAssertViewModel.uiState.collectAsState()
            SparkAssertScreen(paddingValues, uiState.value)
          }
        }
      }
    }
  }
}
@Composable
fun PreviewSparkAssertScreen() {
    // Converts two fixed asserts into list state, then renders them with empty padding and the
    // theme's default type.
    val uiState =
        ListUIState.toListUIState(
            listOf(
                SparkAssert("file1.kt", 10, "Function 1", "Expression 1", "Message 1"),
                SparkAssert("file2.kt", 20, "Function 2", "Expression 2", "Message 2")
            )
        )
    WebexTeamsTheme {
        SparkAssertScreen(
            paddingValues = PaddingValues(),
            uiState = uiState
        )
    }
}
