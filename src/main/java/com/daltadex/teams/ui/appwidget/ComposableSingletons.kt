package com.daltadex.teams.ui.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.daltadex.teams.R
import com.daltadex.teams.util.ResUtils

/**
 * Widget header row: the widget title followed by the app logo.
 */
val widgetRowContent: @Composable RowScope.() -> Unit = {
          Text(
            text=ResUtils.resToString(R.string.widget_title),
            modifier=GlanceModifier.wrapContentHeight().defaultWeight(),
            style=TextStyle(
              color=ColorProvider(Color(LocalContext.current.getResources().getColor(R.color.theme_text_accent_normal_ldt,LocalContext.current.getTheme()))),
              fontSize=16.sp,
              fontWeight=FontWeight.Bold,
              fontStyle=FontStyle.Normal,
              textAlign=TextAlign.Start
             ),
            maxLines=1
          )
          Image(
            provider=ImageProvider(
              R.drawable.ic_logo_webex_teams
             ),
            contentDescription=LocalContext.current.getResources().getString(R.string.app_name),
            modifier=GlanceModifier.size(20.dp, 20.dp),
            contentScale=ContentScale.Fit
          )
}
