/*
 * Shows the notification settings screen as a Compose list inside a fragment. Rows come from the
 * view model's notification settings LiveData. Tapping a row sends its item type to the private
 * navigate, which picks a navigation action. The ConfigurePreferences row instead opens the system
 * notification settings for this app. The back action also closes the side pane on medium or
 * expanded screens.
 */
package com.daltadex.teams.ui.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.NotificationSettingItemType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigate
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class NotificationSettingsFragment : BaseFragment() {
  val mobileSettingsViewModel: MobileSettingsViewModel by inject()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(requireContext()).apply {
      // The composition is disposed when the fragment's view lifecycle is destroyed, not the
      // fragment itself, so a recreated view builds a fresh composition.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        WebexTeamsTheme(themeType = toolkitThemeType) {
          val title = stringResource(id = R.string.pref_custom_notifications_title)
          val scope = this@NotificationSettingsFragment.getScopeName().toString()
          // In split view the navigation icon appears only when toolbarHasNavUp() is true;
          // otherwise it always appears.
          val isSplitViewEnabled = OSUtils.isMediumOrExpandedDevice(requireActivity())
          BaseSettingsScaffold(
            title = title,
            fragment = scope,
            showNavigation = !isSplitViewEnabled || toolbarHasNavUp(),
            navigationAction = {
              if (OSUtils.isMediumOrExpandedDevice(requireActivity()))
                (activity as? TeamsActivity)?.closePane()
              handleBackNavigation()
            },
          ) { padding ->
            NotificationSettingsList(contentPadding = padding)
          }
        }
      }
    }

  @Composable
  private fun NotificationSettingsList(contentPadding: PaddingValues) {
    // The initial value is notificationSettings, so the list has rows before the LiveData first
    // emits.
    val notificationSettingItems =
      mobileSettingsViewModel.notificationSettingsList.observeAsState(mobileSettingsViewModel.notificationSettings)

    LazyColumn(modifier = Modifier.padding(contentPadding)) {
      items(notificationSettingItems.value) { currentSetting ->
        when (currentSetting.itemType) {
          // These types share one clickable row that hands off to navigate. An Unknown row is
          // clickable, but navigate ignores it.
          NotificationSettingItemType.QuietHours,
          NotificationSettingItemType.Messaging,
          NotificationSettingItemType.Meetings,
          NotificationSettingItemType.Calling,
          NotificationSettingItemType.Unknown,
          -> {
            WebexListItem.StandardListItem(
              modifier = Modifier.clickable {
                navigate(currentSetting.itemType)
              },
              headlineText = currentSetting.title,
            )
          }

          // This one lazy item emits three composables: a header, the row and a full-width
          // divider.
          NotificationSettingItemType.ConfigurePreferences -> {
            WebexListItem.HeaderListItem(headlineText = stringResource(id = R.string.configure))
            WebexListItem.StandardListItem(
              modifier = Modifier.clickable {
                // The intent is set up and launched only while the fragment has a context; if it
                // has none, the tap does nothing.
                Intent().apply {
                  context?.let {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    // Passing this app's package name makes the system screen open on this app's
                    // notification page.
                    putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
                    it.startActivitySafely(this)
                  }
                }
              },
              headlineText = currentSetting.title,
            )
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
          }
        }
      }
    }
  }

  /**
   * Each branch passes a generated directions object, so those calls go to the other navigate
   * overload rather than back into this one.
   */
  private fun navigate(itemType: NotificationSettingItemType) {
    when (itemType) {
      NotificationSettingItemType.QuietHours -> {
        navigate(NotificationSettingsFragmentDirections.actionNotificationSettingsFragmentToQuietHoursSettingsFragment())
      }

      NotificationSettingItemType.Messaging -> {
        navigate(NotificationSettingsFragmentDirections.actionNotificationSettingsFragmentToGranularMessagingSettingsFragment())
      }

      NotificationSettingItemType.Meetings -> {
        navigate(NotificationSettingsFragmentDirections.actionNotificationSettingsFragmentToMeetingSettingsFragment())
      }

      NotificationSettingItemType.Calling -> {
        navigate(NotificationSettingsFragmentDirections.actionNotificationSettingsFragmentToCallingSettingsFragment())
      }

      // These types do nothing here; ConfigurePreferences has its own click handler that opens the
      // system settings.
      NotificationSettingItemType.Unknown,
      NotificationSettingItemType.ConfigurePreferences,
      -> Unit
    }
  }
}
