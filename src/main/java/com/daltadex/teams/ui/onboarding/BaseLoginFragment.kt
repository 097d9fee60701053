/*
 * Base class for the login screens. It builds the header's help and feedback menu, closes that
 * menu on pause and drops it when the view is destroyed. On non-tablet devices it hands screen
 * orientation back to the system when the fragment is destroyed. It also renders a URL with
 * highlighted parts, shows a dialog asking for proxy credentials when a WebView needs HTTP
 * authentication, and locks the email field once an address is filled in.
 */
package com.daltadex.teams.ui.onboarding

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.webkit.HttpAuthHandler
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showWebViewProxyRequiredDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

open class BaseLoginFragment : BaseFragment() {

  /**
   * Closed in onPause and set to null in onDestroyView, so a menu never stays open or referenced
   * after its screen's view is gone.
   */
  protected var popupMenu: WebexPopupMenu? = null

  protected val appConfig: AppConfig by inject()

  /** The hosting LoginActivity, set by each login screen when its view is created. */
  protected var loginActivity: LoginActivity? = null

  /** The header's settings menu before sign-in: help and feedback, handed to the hosting LoginActivity. */
  protected val webexPopupMenuOptions: List<WebexPopupMenuOption>
    get() = listOf(
      WebexPopupMenuOption(getString(R.string.help)) { loginActivity?.getHelp() },
      WebexPopupMenuOption(getString(R.string.onboarding_send_feedback)) { loginActivity?.sendFeedbackViaEmail() }
    )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onPause() {
    popupMenu?.close()
    super.onPause()
  }

  override fun onDestroy() {
    // Only devices that OSUtils does not count as tablets get their orientation reset to
    // unspecified, which lets the system choose it again.
    if (!OSUtils.isTabletDevice()) {
      requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    super.onDestroy()
  }

  open fun renderUrl(url: String, textViewUrlField: TextView) {
    if (isAdded) {
      val path = Uri.parse(url)
      val text =
        getString(
          R.string.url_highlighter,
          path.scheme,
          path.host,
          path.path
        )
      val textComposed = HtmlUtils.fromHtml(text)
      // The log gets the BrowserUtils-reduced form of the URL, not the raw string.
      TeamsLogger.debug("Onboarding", "url - " + BrowserUtils.extractSafeHumanReadableUrl(url))
      textViewUrlField.text = textComposed
    }
  }

  private fun colorResourceToHexNoAlpha(context: Context, @ColorRes colorId: Int): String {
    // Masking with 0xffffff removes the alpha byte: 0xFF3366CC becomes 0x3366CC, which gives
    // "#3366cc". toHexString writes no leading zeros.
    return "#" + Integer.toHexString(ContextCompat.getColor(context, colorId) and 0xffffff)
  }

  /**
   * OK passes the entered username and password to handler.proceed; with a null handler OK does
   * nothing. Cancel runs the activity's back-press action. If the fragment is not added, only a
   * debug line is logged.
   */
  protected fun showDialog(handler: HttpAuthHandler?, host: String?) {
    if (isAdded) {
      val view = layoutInflater.inflate(R.layout.dialog_signin, null)
      requireContext().showWebViewProxyRequiredDialog(
        view,
        host,
        okAction = { username, password ->
          TeamsLogger.debug("PhoneServiceNavigation", "login with proxy authentication")
          handler?.proceed(username, password)
        },
        cancelAction = { callActivityOnBackPressed() }
      )
    } else {
      TeamsLogger.debug("PhoneServiceNavigation", "fragment is not attached.")
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    popupMenu = null
  }

  protected fun prePopulateEmailAddress(
    emailAddress: String,
    emailTextInput: EditText,
    emailTextInputLayout: TextInputLayout
  ) {
    TeamsLogger.debug("Onboarding", "AppConfig email provided--editing disabled.")
    emailTextInput.setText(emailAddress)
    // TYPE_NULL stops keyboard editing. Removing the end icon and disabling the layout keep the
    // supplied address from being cleared or changed.
    emailTextInput.inputType = InputType.TYPE_NULL
    emailTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
    emailTextInputLayout.isEnabled = false
  }
}
