/*
 * Builds a Glance home-screen widget that shows four shortcut buttons into the app, with a
 * different layout for each of four size buckets. getButtonResources turns flags for call queues,
 * forwarding, native launch and a portal URL into an ordered list of buttons. Each button holds an
 * Intent to the launcher activity, marked by a URI path, and most also carry action parameters
 * that name a navigation destination. provideGlance wraps everything in a background Box and hands
 * this widget to a content function, which calls back into the size composables. Those composables
 * pass the list on to row-content functions that draw the buttons.
 */
package com.daltadex.teams.ui.appwidget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentSize
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.settings.calls.CallSettingsWebviewType
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils

internal class WebexTeamsGlanceWidget : GlanceAppWidget() {
  /**
   * Widget state is kept as a Preferences store for each GlanceId, so the content reads key/value
   * entries instead of a typed object.
   */
  override val stateDefinition = PreferencesGlanceStateDefinition
  /**
   * With Responsive mode, Glance composes the content once for each listed size and lets the host
   * show the version that fits the current widget bounds.
   */
  override val sizeMode =
    SizeMode.Responsive(setOf(SMALL, MEDIUM, BOX, LARGE))

  override suspend fun provideGlance(context: Context, id: GlanceId) {
    provideContent {
      Box(
        modifier =
          GlanceModifier.wrapContentSize()
            .background(ImageProvider(R.drawable.app_widget_background))
            .appWidgetBackground(),
        contentAlignment = Alignment.Center,
      ) {
        // The widget instance is passed in so the content can call back into the size composables
        // below, and the result is invoked at once inside the Box.
        WebexTeamsGlanceWidgetProvideGlanceContent(this@WebexTeamsGlanceWidget)()
      }
    }
  }

  @Composable
  fun SmallWidget(buttons: List<WidgetButtonItem>) {
    // The small layout puts every button in one row at a fixed 100dp height, with narrower side
    // padding (9dp) than the medium layout (12dp).
    Row(
      modifier =
        GlanceModifier.fillMaxWidth()
          .height(100.dp)
          .padding(start = 9.dp, top = 12.dp, end = 9.dp, bottom = 12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalAlignment = Alignment.CenterVertically,
    ) { smallWidgetRowContent(buttons, this@WebexTeamsGlanceWidget) }
  }

  @Composable
  fun MediumWidget(buttons: List<WidgetButtonItem>) {
    Row(
      modifier =
        GlanceModifier.fillMaxWidth()
          .height(100.dp)
          .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalAlignment = Alignment.CenterVertically,
    ) { mediumWidgetRowContent(buttons, this@WebexTeamsGlanceWidget) }
  }

  @Composable
  fun BoxWidget(buttons: List<WidgetButtonItem>) {
    // The box layout is a fixed 200x200 column: a header, then two rows. Both row helpers get the
    // whole list and choose their own share of it.
    Column(
      modifier =
        GlanceModifier.width(200.dp)
          .height(200.dp)
          .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 6.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      WebexWidgetHeader(GlanceModifier.padding(start = 1.dp, end = 1.dp))
      Row(
        modifier = GlanceModifier.fillMaxWidth().padding(top = 14.dp, bottom = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) { boxWidgetTopRowContent(this@WebexTeamsGlanceWidget, buttons) }

      Row(
        modifier = GlanceModifier.fillMaxWidth().padding(top = 11.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) { boxWidgetBottomRowContent(this@WebexTeamsGlanceWidget, buttons) }
    }
  }

  @Composable
  fun LargeWidget(buttons: List<WidgetButtonItem>) {
    // The large layout is 164dp tall: a header with 14dp bottom spacing, then a single top-aligned
    // row of buttons.
    Column(
      modifier =
        GlanceModifier.fillMaxWidth()
          .height(164.dp)
          .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 14.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      WebexWidgetHeader(GlanceModifier.padding(start = 4.dp, end = 4.dp, bottom = 14.dp))
      Row(
        modifier = GlanceModifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.Top,
      ) {
        largeWidgetRowContent(buttons, this@WebexTeamsGlanceWidget)
      }
    }
  }

  @Composable
  fun LogoView(message: String, size: DpSize) {
    Column(
      modifier = GlanceModifier.height(size.height).width(size.width),
      verticalAlignment = Alignment.CenterVertically,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      logoViewContent(message)
    }
  }

  @Composable
  fun WebexWidgetHeader(modifier: GlanceModifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) { widgetRowContent() }
  }

  /**
   * maxLines defaults to 1, so a long label is cut off unless the caller allows it to wrap.
   */
  @Composable
  fun WebexWidgetButtonWithLabel(
    modifier: GlanceModifier,
    item: WidgetButtonItem,
    buttonSize: Dp,
    maxLines: Int = 1,
  ) {
    Column(
      modifier = modifier,
      verticalAlignment = Alignment.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      WebexWidgetImageButton(GlanceModifier, item, buttonSize)
      // The label colour is read from the current theme on each composition and wrapped in a fixed
      // ColorProvider, so it follows the theme's resource value.
      Text(
        text = item.label,
        modifier = GlanceModifier.wrapContentHeight().padding(top = 4.dp),
        style =
          TextStyle(
            color =
              ColorProvider(
                Color(
                  LocalContext.current.resources.getColor(
                    R.color.theme_text_secondary_normal_ldt,
                    LocalContext.current.theme,
                  )
                )
              ),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Center,
          ),
        maxLines = maxLines,
      )
    }
  }

  @Composable
  fun WebexWidgetImageButton(modifier: GlanceModifier, item: WidgetButtonItem, buttonSize: Dp) {
    // When the item has parameters they go with the start-activity action, so the launched
    // activity gets the destination. Otherwise the bare intent is started.
    val launchAction =
      item.actionParameters?.let { actionStartActivity(item.intent, it) }
        ?: actionStartActivity(item.intent)
    // The 50dp corner radius rounds the button's container around the image.
    Box(modifier = modifier.cornerRadius(50.dp), contentAlignment = Alignment.Center) {
      webexWidgetImageButtonContent(
        item, 
        buttonSize, 
        launchAction,
      )
    }
  }

  /**
   * One widget shortcut: the label text, the drawable id, the intent to start, and optional
   * parameters. The parameters are null for a portal link opened in the browser.
   */
  data class WidgetButtonItem(
    val label: String,
    val resId: Int,
    val intent: Intent,
    val actionParameters: ActionParameters?,
  )

  /**
   * toString of each constant gives its name, such as DND, and that name becomes the URI path of
   * the launcher intent.
   */
  enum class WidgetItemType {
    DND,
    FORWARD,
    NOTIFICATIONS,
    SETTINGS,
    QUEUES,
    CALLS_SETTINGS,
    PORTAL,
  }

  companion object {
    /**
     * Breakpoints for responsive mode, given as width by height in dp.
     */
    internal val SMALL = DpSize(200.dp, 100.dp)
    internal val MEDIUM = DpSize(300.dp, 100.dp)
    internal val BOX = DpSize(200.dp, 150.dp)
    internal val LARGE = DpSize(300.dp, 200.dp)

    const val AUTH = "authenticated"
    const val PORTAL = "portal"
    const val QUEUE = "queues"
    const val FORWARD = "forwarding"
    const val LICENSED = "calling-license"
    const val LAUNCH_NATIVE = "launch_native"
    internal const val SMALL_LIMIT = 3
  }

  /**
   * Always returns exactly four buttons. DND, notifications, and one of queues or settings are
   * always added, and exactly one of forward or portal. For example, with callForward and
   * callQueues both true the list is DND, Forward, Notifications, Queues. With both false it is
   * DND, Notifications, Settings, Portal.
   */
  internal fun getButtonResources(
    context: Context,
    callQueues: Boolean,
    callForward: Boolean,
    launchNative: Boolean,
    portal: String,
  ): List<WidgetButtonItem> {
    val buttons = mutableListOf<WidgetButtonItem>()

    buttons.add(
      WidgetButtonItem(
        ResUtils.resToString(R.string.widget_dnd_button),
        R.drawable.widget_dnd,
        createIntent(context, WidgetItemType.DND.toString()),
        getActionParameters(WidgetItemType.DND),
      )
    )
    // Forwarding takes the slot that the portal button fills otherwise, so the count stays at
    // four.
    if (callForward) {
      buttons.add(
        WidgetButtonItem(
          ResUtils.resToString(R.string.widget_forward_button),
          R.drawable.widget_forward,
          createIntent(context, WidgetItemType.FORWARD.toString()),
          getActionParameters(WidgetItemType.FORWARD),
        )
      )
    }
    buttons.add(
      WidgetButtonItem(
        ResUtils.resToString(R.string.widget_notifications_button),
        R.drawable.widget_notifications,
        createIntent(context, WidgetItemType.NOTIFICATIONS.toString()),
        getActionParameters(WidgetItemType.NOTIFICATIONS),
      )
    )

    // The queues shortcut replaces the settings shortcut, so the two never appear together.
    if (callQueues) {
      buttons.add(
        WidgetButtonItem(
          ResUtils.resToString(R.string.widget_queue_button),
          R.drawable.widget_queue,
          createIntent(context, WidgetItemType.QUEUES.toString()),
          getActionParameters(WidgetItemType.QUEUES),
        )
      )
    } else {
      buttons.add(
        WidgetButtonItem(
          ResUtils.resToString(R.string.widget_settings_button),
          R.drawable.widget_settings,
          createIntent(context, WidgetItemType.SETTINGS.toString()),
          getActionParameters(WidgetItemType.SETTINGS),
        )
      )
    }
    if (!callForward) {
      buttons.add(
        WidgetButtonItem(
          ResUtils.resToString(R.string.widget_portal_button),
          R.drawable.widget_portal,
          if (launchNative || portal.isEmpty()) {
            createIntent(context, WidgetItemType.PORTAL.toString())
          } else {
            IntentUtils.browserIntent(portal)
          },
          getActionParameters(
            if (launchNative || portal.isEmpty()) {
              WidgetItemType.CALLS_SETTINGS
            } else {
              WidgetItemType.PORTAL
            }
          ),
        )
      )
    }
    return buttons
  }

  /**
   * Builds a launcher-activity intent with only a path as its data. For DND, for example, the Uri
   * is just the relative path DND, with no scheme or host.
   */
  private fun createIntent(context: Context, uriPath: String): Intent {
    // NEW_TASK is needed to start an activity from a widget, which has no activity context.
    // CLEAR_TASK removes the existing task, so the launcher starts fresh on each tap.
    val intent =
      Intent(context, WebexLauncherActivity::class.java).setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      )
    val uri = Uri.Builder().path(uriPath).build()
    return intent.setData(uri)
  }

  /**
   * Maps each shortcut type to an Int navigation id under the key destination. Only CALLS_SETTINGS
   * also adds a Bundle under arguments, and PORTAL gets no parameters.
   */
  private fun getActionParameters(widgetItemType: WidgetItemType): ActionParameters? =
    when (widgetItemType) {
      WidgetItemType.DND -> {
        actionParametersOf(
          ActionParameters.Key<Int>("destination") to
            R.id.action_global_customAvailabilitySelectorFragment
        )
      }
      WidgetItemType.NOTIFICATIONS ->
        actionParametersOf(
          ActionParameters.Key<Int>("destination") to R.id.notificationSettingsFragment
        )
      WidgetItemType.SETTINGS ->
        actionParametersOf(
          ActionParameters.Key<Int>("destination") to R.id.callingSettingsFragment
        )
      WidgetItemType.FORWARD ->
        actionParametersOf(
          ActionParameters.Key<Int>("destination") to R.id.callForwardSettingFragment
        )
      WidgetItemType.QUEUES ->
        actionParametersOf(
          ActionParameters.Key<Int>("destination") to R.id.action_global_callQueuesFragment
        )
      WidgetItemType.CALLS_SETTINGS ->
        actionParametersOf(
          ActionParameters.Key<Int>("destination") to R.id.callSettingsWebViewFragment,
          ActionParameters.Key<Bundle>("arguments") to
            Bundle().apply {
              putSerializable(
                "callSettingsWebviewType",
                CallSettingsWebviewType.USER_PORTAL,
              )
            },
        )
      // The portal-in-browser intent opens an external URL, so no in-app destination is attached.
      WidgetItemType.PORTAL -> null
    }
}
