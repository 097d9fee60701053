/*
 * Gives app-wide access to strings and fonts through an application Context supplied by Koin. The
 * getString variants replace the {{APP_NAME}} placeholder with the app_name string, while
 * resToString returns resources as stored. Each font loads on first access and is reused after
 * that.
 */
package com.daltadex.teams.util

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.daltadex.teams.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ResUtils : KoinComponent {
  /**
   * Resolved lazily on first use, so Koin must provide a Context before any member here is called.
   */
  private val appContext: Context by inject()

  val robotoBoldFont by lazy {
    ResourcesCompat.getFont(
      appContext,
      R.font.roboto_bold
    )
  }

  val robotoRegularFont by lazy {
    ResourcesCompat.getFont(
      appContext,
      R.font.roboto_regular
    )
  }

  fun resToString(resId: Int): String = appContext.getString(resId)

  fun resToString(resId: Int, vararg formatArgs: Any): String =
    appContext.getString(resId, *formatArgs)

  fun getString(resId: Int): String {
    val str = appContext.getString(resId)
    // Reads app_name on every call rather than caching it.
    val appName = appContext.applicationContext.getString(R.string.app_name)
    return str.replace("{{APP_NAME}}", appName)
  }

  // Replaces the {{APP_NAME}} placeholder in this string with the app's name.
  fun String.getString(): String {
    val appName = appContext.applicationContext.getString(R.string.app_name)
    return this.replace("{{APP_NAME}}", appName)
  }
}
