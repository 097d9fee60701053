package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daltadex.teams.R
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.Companion.SMALL_LIMIT
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget.WidgetButtonItem

/*
 * The contents of the widget's rows: each layout size places the buttons that
 * [WebexTeamsGlanceWidget.getButtonResources] gives it, sharing the row's width evenly.
 */

private val SMALL_BUTTON_SIZE = 40.dp
private val LARGE_BUTTON_SIZE = 48.dp

/** The small widget shows the first buttons only, with their labels. */
@Composable
internal fun RowScope.smallWidgetRowContent(buttons: List<WidgetButtonItem>, widget: WebexTeamsGlanceWidget) {
    buttons.take(SMALL_LIMIT).forEach { item ->
        widget.WebexWidgetButtonWithLabel(GlanceModifier.defaultWeight(), item, SMALL_BUTTON_SIZE)
    }
}

/** The medium widget shows every button in one row, with their labels. */
@Composable
internal fun RowScope.mediumWidgetRowContent(buttons: List<WidgetButtonItem>, widget: WebexTeamsGlanceWidget) {
    buttons.forEach { item ->
        widget.WebexWidgetButtonWithLabel(GlanceModifier.defaultWeight(), item, SMALL_BUTTON_SIZE)
    }
}

/** The box widget's top row: the first half of the buttons. */
@Composable
internal fun RowScope.boxWidgetTopRowContent(widget: WebexTeamsGlanceWidget, buttons: List<WidgetButtonItem>) {
    buttons.take((buttons.size + 1) / 2).forEach { item ->
        widget.WebexWidgetButtonWithLabel(GlanceModifier.defaultWeight(), item, SMALL_BUTTON_SIZE)
    }
}

/** The box widget's bottom row: the second half of the buttons. */
@Composable
internal fun RowScope.boxWidgetBottomRowContent(widget: WebexTeamsGlanceWidget, buttons: List<WidgetButtonItem>) {
    buttons.drop((buttons.size + 1) / 2).forEach { item ->
        widget.WebexWidgetButtonWithLabel(GlanceModifier.defaultWeight(), item, SMALL_BUTTON_SIZE)
    }
}

/** The large widget shows every button in one row, with larger buttons and two-line labels. */
@Composable
internal fun RowScope.largeWidgetRowContent(buttons: List<WidgetButtonItem>, widget: WebexTeamsGlanceWidget) {
    buttons.forEach { item ->
        widget.WebexWidgetButtonWithLabel(GlanceModifier.defaultWeight(), item, LARGE_BUTTON_SIZE, maxLines = 2)
    }
}

/** The app logo with a message below it, shown while the widget has no buttons to offer. */
@Composable
internal fun ColumnScope.logoViewContent(message: String) {
    val context = LocalContext.current
    Image(
        provider = ImageProvider(R.drawable.ic_logo_webex_teams),
        contentDescription = context.resources.getString(R.string.app_name),
        modifier = GlanceModifier.size(32.dp),
        contentScale = ContentScale.Fit,
    )
    Text(
        text = message,
        modifier = GlanceModifier.wrapContentHeight().padding(top = 8.dp),
        style = TextStyle(
            color = ColorProvider(
                Color(context.resources.getColor(R.color.theme_text_secondary_normal_ldt, context.theme))
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        ),
    )
}

/** The button's icon, which starts the button's action when tapped. */
@Composable
internal fun webexWidgetImageButtonContent(item: WidgetButtonItem, buttonSize: Dp, launchAction: Action) {
    Image(
        provider = ImageProvider(item.resId),
        contentDescription = item.label,
        modifier = GlanceModifier.size(buttonSize).clickable(launchAction),
        contentScale = ContentScale.Fit,
    )
}
