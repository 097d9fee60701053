/*
 * Shows a single sign-on page in an embedded WebView and closes itself once the sign-in ends.
 * onCreateView reads the URL from the navigation arguments, sets up the WebView clients and starts
 * the load. The login WebView client reports dialogs and address changes back into this fragment,
 * and the chrome client drives the progress bar. Two view-lifecycle observers leave the screen
 * when the browser model reports Close or the phone connection reports Connected. Every exit path
 * goes through popBackStack, which clears cookies before navigating back.
 */
package com.daltadex.teams.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSOVisibility
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.databinding.FragmentOnboardingSignInBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.settings.UCBrowserViewModel
import com.daltadex.teams.ui.views.UCLoginWebViewClient
import com.daltadex.teams.util.CookieUtils
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.inject

class UCSSOSignInFragment : BaseLoginFragment() {
  private lateinit var ssoUrl: String

  private lateinit var binding: FragmentOnboardingSignInBinding

  private val coreFramework: CoreFramework by inject()
  private val settings: Settings by inject()
  private val ucConnectionManager: UCConnectionManager by inject()
  private val browserViewModel: UCBrowserViewModel by inject()

  /**
   * Created enabled, so system back is always routed to backPressed while the view's lifecycle
   * owner keeps the callback registered.
   */
  private val onBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        backPressed()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOnboardingSignInBinding.inflate(inflater, container, false)
    // ssoUrl must be assigned before initializeWebView, which reads it to fill the address field.
    ssoUrl = UCSSOSignInFragmentArgs.fromBundle(requireArguments()).ssoUrl
    binding.lifecycleOwner = viewLifecycleOwner
    // The clients are installed before loadUrl so that the first page load already reports to
    // them.
    initializeWebView()
    binding.webviewSignIn.loadUrl(ssoUrl)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops these updates when the view is destroyed, even if
    // the fragment itself remains.
    browserViewModel.ucBrowserModelLiveData.observe(viewLifecycleOwner) {
      if (it.ssoBrowserVisibility == UCBrowserLoginSSOVisibility.Close) {
        TeamsLogger.debug("Onboarding", "UCBrowserLoginSSOVisibility close")
        popBackStack()
      }
    }
    ucConnectionManager.ucConnectionHealthLiveData.observe(viewLifecycleOwner) {
      if (it.state == CallSettingsHealthState.Connected) {
        TeamsLogger.debug("Onboarding", "phone service connected")
        popBackStack()
      }
    }
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    binding.buttonBack.setOnClickListener { backPressed() }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // binding is lateinit, so this guard skips cleanup if the view was never inflated.
    if (::binding.isInitialized) {
      // Detach the web view from its parent before destroying it
      binding.apply {
        scrollView.removeView(webviewSignIn)
        webviewSignIn.destroy()
      }
    }
  }

  private fun initializeWebView() {
    val client =
      UCLoginWebViewClient(
        coreFramework,
        settings,
        browserViewModel,
        { handler, message ->
          showDialog(handler, message)
        },
        { url ->
          renderUrl(url, binding.textviewUrlField)
        }
      )

    ViewUtils.initialize(binding.webviewSignIn, client, "HTMLOUT")
    binding.webviewSignIn.webChromeClient = UCLoginWebChromeClient()
    // Shows the starting address right away; later addresses arrive through the client's URL
    // callback.
    renderUrl(ssoUrl, binding.textviewUrlField)
    binding.webviewSignIn.visibility = View.VISIBLE
  }

  private fun backPressed() {
    // The SSO login is cancelled only while the fragment is visible, but navigation back happens
    // either way.
    if (isVisible) {
      TeamsLogger.debug("Onboarding", "cancel sso login")
      browserViewModel.ucCancelSSOLogin()
    }
    popBackStack()
  }

  private fun popBackStack() {
    CookieUtils.clearCookies()
    findNavController().popBackStack()
  }

  inner class UCLoginWebChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
      // For example, progress 40 keeps the bar shown at 40, while 100 hides it.
      if (newProgress == PROGRESS_COMPLETION) {
        binding.progressBar.visibility = View.GONE
      } else {
        binding.progressBar.visibility = View.VISIBLE
      }
      binding.progressBar.progress = newProgress
      super.onProgressChanged(view, newProgress)
    }
  }

  companion object {
    private const val PROGRESS_COMPLETION = 100
  }
}
