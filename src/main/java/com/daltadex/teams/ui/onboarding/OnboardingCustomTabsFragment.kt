/*
 * Opens a login URL in a Chrome Custom Tab. onCreateView reads the browser package and url from
 * the navigation arguments, and onViewCreated binds the Custom Tabs service for that package. The
 * connection callback then warms the browser, opens a session, styles the tab and launches it for
 * a result. When a result arrives with CHROME_CUSTOM_TABS_REQUEST_CODE while the hosting
 * LoginActivity is not authenticated, the fragment navigates to the enter-email screen. The
 * service connection is unbound in onDestroy, and also before rebinding if onViewCreated runs
 * again on the same instance.
 */
package com.daltadex.teams.ui.onboarding

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCustomTabsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseCustomTabsFragment
import com.daltadex.teams.util.BitmapUtils
import com.daltadex.teams.util.startActivityForResultSafely

class OnboardingCustomTabsFragment : BaseCustomTabsFragment() {
    private var _binding : FragmentCustomTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding: FragmentCustomTabsBinding get() = _binding!!
    private var cctClient: CustomTabsClient? = null
    private var cctSession: CustomTabsSession? = null
    /**
     * Kept for the whole fragment instance, so styling applied on an earlier connection stays on
     * the builder, while setSession replaces the session on each connect.
     */
    private var cctBuilder= CustomTabsIntent.Builder()
    private var cctServiceConnection: CustomTabsServiceConnection? = null
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated reads it when
     * binding the service.
     */
    private lateinit var chromePackageName: String
    lateinit var url: String

    private val chromeCustomTabsCallback = object : CustomTabsCallback() {
        // Only logs each navigation event and changes no state.
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            super.onNavigationEvent(navigationEvent, extras)
            when (navigationEvent) {
                NAVIGATION_STARTED -> TeamsLogger.debug("Login",
                        "Chrome Custom Tabs Navigation started - the tab has started loading a page.")
                NAVIGATION_FINISHED -> TeamsLogger.debug("Login",
                        "Chrome Custom Tabs Navigation finished - the tab has finished loading a page.")
                NAVIGATION_FAILED -> TeamsLogger.debug("Login",
                        "Chrome Custom Tabs Navigation failed - the tab couldn't finish loading due to a failure.")
                NAVIGATION_ABORTED -> TeamsLogger.debug("Login",
                        "Chrome Custom Tabs Navigation aborted - loading was aborted by a user action before it finishes like clicking on a link or refreshing the page.")
                TAB_SHOWN -> TeamsLogger.debug("Login", "Chrome Custom Tabs Navigation tab shown")
                TAB_HIDDEN -> TeamsLogger.debug("Login", "Chrome Custom Tabs Navigation tab hidden")
                else -> TeamsLogger.debug("Login", "Chrome Custom Tabs Navigation Unknown")
            }
        }
    }

    companion object {
        /**
         * Tags the tab launch so onActivityResult can recognise the result coming back from it.
         */
        const val CHROME_CUSTOM_TABS_REQUEST_CODE = 1000
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomTabsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws if the fragment was created without arguments.
        chromePackageName = OnboardingCustomTabsFragmentArgs.fromBundle(requireArguments()).packageName
        url = OnboardingCustomTabsFragmentArgs.fromBundle(requireArguments()).url
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri: Uri = Uri.parse(url)
        // A view recreated on the same fragment instance reuses the earlier connection field, so
        // it is unbound before the new one replaces it.
        cctServiceConnection?.also {
            requireContext().unbindService(it)
        }
        cctServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, mClient: CustomTabsClient) {
                TeamsLogger.info("Login", "Chrome Custom Tabs Service Connected")
                cctClient = mClient
                cctClient?.apply {
                    // Warming the browser and creating the session happen before launch; if
                    // newSession returns null, cctSession stays null, the block below is skipped
                    // and no tab opens.
                    warmup(0L)
                    cctSession = newSession(chromeCustomTabsCallback)
                }
                cctSession?.apply session@{
                    // Tells the browser this uri is likely to be opened next so it can start
                    // loading it early.
                    mayLaunchUrl(uri, null, null)
                    cctBuilder.apply {
                        // Inside cctBuilder.apply, this refers to the builder, so the session
                        // comes from the outer labelled receiver.
                        setSession(this@session)
                        // The !! throws if the back-arrow drawable cannot be resolved.
                        val bitmap = BitmapUtils.drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_back_arrow_thin)!!)
                        val theme = themeScheme
                        val defaultColors = CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(ContextCompat.getColor(requireActivity(), R.color.cct_toolbar_color))
                                .setSecondaryToolbarColor(ContextCompat.getColor(requireActivity(), R.color.cct_secondary_toolbar_color))
                                .setNavigationBarColor(ContextCompat.getColor(requireActivity(), R.color.cct_navigation_bar_color))
                        // The toolbar, secondary toolbar and navigation bar colours built above
                        // are registered only for the dark colour scheme.
                        setColorScheme(theme).setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, defaultColors.build())
                        setShowTitle(true)
                        setDefaultShareMenuItemEnabled(false)
                        setUrlBarHidingEnabled(true)
                        setCloseButtonIcon(bitmap)
                        setStartAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
                        setExitAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)

                    }
                    val intent = cctBuilder.build()
                    // build() does not attach a URL, so the uri is set as the intent data before
                    // the intent is started directly.
                    intent.intent.data = uri
                    // The tab is started for a result, so closing it delivers
                    // CHROME_CUSTOM_TABS_REQUEST_CODE to onActivityResult.
                    startActivityForResultSafely(intent.intent, CHROME_CUSTOM_TABS_REQUEST_CODE)
                    TeamsLogger.info("Login", "Chrome Custom Tabs Launched.")
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                TeamsLogger.info("Login", "Chrome Custom Tabs Service Disconnected")
                // Drops references to the lost service; a later connection sets them again.
                cctClient = null
                cctSession = null

            }
        }
        cctServiceConnection?.also {
            // The boolean result is not checked, so if binding fails, no connection callback runs
            // and the tab is never shown.
            CustomTabsClient.bindCustomTabsService(
                    requireContext(),
                    chromePackageName,
                    it
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         // The safe cast yields null under any other activity, which skips the redirect.
         val loginActivity = activity as? LoginActivity
        // Coming back from the tab without being authenticated means the user left the login flow
        if (loginActivity != null && requestCode == CHROME_CUSTOM_TABS_REQUEST_CODE && !loginActivity.isAuthenticated) {
            TeamsLogger.info("Login", "Chrome Custom Tabs Aborted, navigating to Enter Email Screen")
            // The redirect sends the user back to the enter-email step rather than leaving an
            // empty screen.
            findNavController().navigate(R.id.onboardingEnterEmailFragment)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cctServiceConnection?.also {
            // context is nullable here because the fragment may already be detached; in that case,
            // no unbind happens.
            context?.unbindService(it)
        }
        cctSession = null
        cctClient = null
    }


}
