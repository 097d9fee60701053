/*
 * Opens a URL from the navigation arguments in a Custom Tab, then decides where the app goes when
 * that tab returns. onCreateView reads the arguments. onViewCreated binds to the browser's Custom
 * Tabs service, and the connection callback warms up the browser, creates a session, styles the
 * intent and launches it for a result. onActivityResult then routes by the feedback and logout
 * flags: to a given destination, up the back stack, or to closing the app. The connection, client
 * and session are shared fields that are released in onDestroy.
 */
package com.daltadex.teams.ui.browser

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

import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentCustomTabsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseCustomTabsFragment
import com.daltadex.teams.util.BitmapUtils
import com.daltadex.teams.util.startActivityForResultSafely
import com.daltadex.teams.util.LoginUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CustomTabsFragment : BaseCustomTabsFragment(), CoroutineScope {
    companion object {
        private const val CHROME_CUSTOM_TABS_REQUEST_CODE = 2000
        private const val TAG = "WebexTeams"
    }

    private var _binding: FragmentCustomTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!
    private var cctClient: CustomTabsClient? = null
    private var cctServiceConnection: CustomTabsServiceConnection? = null
    private var cctSession: CustomTabsSession? = null
    /**
     * Created once per fragment instance and reused, so every launch applies the session and
     * styling again on the same builder.
     */
    private var cctBuilder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
    /**
     * Both lateinit fields are set in onCreateView, so onViewCreated must run after it or reading
     * url throws.
     */
    private lateinit var chromePackageName: String
    private lateinit var url: String
    private var isLogOut: Boolean = false
    private var isFeedback: Boolean = false
    /**
     * Zero means no destination was given, and onActivityResult then navigates up instead.
     */
    private var returnFragmentId: Int = 0

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Attached to the session only to log tab events; each known code maps to its own message, and
     * any other code is logged as unknown.
     */
    private val chromeCustomTabsCallback = object : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            super.onNavigationEvent(navigationEvent, extras)
            when (navigationEvent) {
                1 -> TeamsLogger.debug(
                    TAG,
                    "Chrome Custom Tabs Navigation started - the tab has started loading a page."
                )
                2 -> TeamsLogger.debug(
                    TAG,
                    "Chrome Custom Tabs Navigation finished - the tab has finished loading a page."
                )
                3 -> TeamsLogger.debug(
                    TAG,
                    "Chrome Custom Tabs Navigation failed - the tab couldn't finish loading due " +
                            "to a failure."
                )
                4 -> TeamsLogger.debug(
                    TAG,
                    "Chrome Custom Tabs Navigation aborted - loading was aborted by a user action " +
                            "before it finishes like clicking on a link or refreshing the page."
                )
                5 -> TeamsLogger.debug(TAG, "Chrome Custom Tabs Navigation tab shown")
                6 -> TeamsLogger.debug(TAG, "Chrome Custom Tabs Navigation tab hidden")
                else -> TeamsLogger.debug(TAG, "Chrome Custom Tabs Navigation Unknown")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomTabsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws if the fragment was created without an arguments bundle.
        returnFragmentId = CustomTabsFragmentArgs.fromBundle(requireArguments()).returnFragmentId
        chromePackageName = CustomTabsFragmentArgs.fromBundle(requireArguments()).packageName
        url = CustomTabsFragmentArgs.fromBundle(requireArguments()).url
        isLogOut = CustomTabsFragmentArgs.fromBundle(requireArguments()).isLogout
        isFeedback = CustomTabsFragmentArgs.fromBundle(requireArguments()).isFeedback
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed once, so the prefetch hint and the launched intent both use the same Uri.
        val uri = Uri.parse(url)
        // A connection from an earlier view is unbound first, so recreating the view does not
        // leave two bindings open.
        cctServiceConnection?.let {
            requireContext().unbindService(it)
        }
        cctServiceConnection = object : CustomTabsServiceConnection() {
            // The tab is launched from here rather than from onViewCreated, so nothing opens
            // unless the service actually binds.
            override fun onCustomTabsServiceConnected(name: ComponentName, mClient: CustomTabsClient) {
                TeamsLogger.debug(TAG, "Chrome Custom Tabs Service Connected")
                cctClient = mClient
                cctClient?.let {
                    it.warmup(0)
                    // If newSession returns null, cctSession is null, the block below is skipped
                    // and no tab is launched.
                    cctSession = it.newSession(chromeCustomTabsCallback)
                }
                cctSession?.let {
                    // Hints the browser to start loading the URL before the intent is started.
                    it.mayLaunchUrl(uri, null, null)
                    cctBuilder.setSession(it)
                    // The drawable is forced non-null, so a missing icon resource throws here.
                    val closeIcon = BitmapUtils.drawableToBitmap(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_back_arrow_thin)!!)
                    val builder = CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(ContextCompat.getColor(requireActivity(), R.color.cct_toolbar_color))
                            .setSecondaryToolbarColor(ContextCompat.getColor(requireActivity(), R.color.cct_secondary_toolbar_color))
                            .setNavigationBarColor(ContextCompat.getColor(requireActivity(), R.color.cct_navigation_bar_color))
                    // The dark-mode colors from the builder above apply only under
                    // COLOR_SCHEME_DARK; themeScheme picks the active scheme.
                    val customTabsIntent = cctBuilder.setColorScheme(themeScheme)
                            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, builder.build())
                            .setShowTitle(true)
                            .setDefaultShareMenuItemEnabled(false)
                            .setUrlBarHidingEnabled(true)
                            .setCloseButtonIcon(closeIcon)
                            .setStartAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
                            .setExitAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
                            .build()
                    customTabsIntent.intent.data = uri
                    // The request code is how onActivityResult recognises the return from this
                    // tab.
                    startActivityForResultSafely(customTabsIntent.intent, CHROME_CUSTOM_TABS_REQUEST_CODE)
                    TeamsLogger.info(TAG, "Chrome Custom Tabs Launched Url $url")
                }
            }

            // Only the client and session are cleared; the connection stays in its field so
            // onDestroy can still unbind it.
            override fun onServiceDisconnected(name: ComponentName?) {
                TeamsLogger.debug(TAG, "Chrome Custom Tabs Service Disconnected")
                cctClient = null
                cctSession = null
            }
        }

        // Copied to a local val so the mutable field can be smart-cast to non-null.
        val customTabServiceConnection = cctServiceConnection
        if (customTabServiceConnection != null) {
            CustomTabsClient.bindCustomTabsService(requireContext(), chromePackageName,
                    customTabServiceConnection)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If the host is not a TeamsActivity, the result is ignored completely.
        val teamsActivity = activity as? TeamsActivity ?: return
        // Results with any other request code are not passed to super either.
        if (requestCode == CHROME_CUSTOM_TABS_REQUEST_CODE) {
            // The feedback flow takes priority and navigates to returnFragmentId without checking
            // logout state.
            if (isFeedback) {
                TeamsLogger.info("Feedback",
                        "Chrome Custom Tabs Aborted, navigating to Space list fragment")
                findNavController().navigate(returnFragmentId)
            } else {
                // Example: isLogOut true while isLoggedOut() is false means no navigation at all;
                // isLogOut false while isLoggedOut() is true closes the app.
                if (isLogOut || teamsActivity.isLoggedOut()) {
                    if (teamsActivity.isLoggedOut()) {
                        TeamsLogger.debug(TAG,
                                "Chrome Custom Tabs Aborted for Cisco IdP, handling logout")
                        // Finishes this activity and the ones below it in the task before
                        // LoginUtils.closeApp runs.
                        teamsActivity.finishAffinity()
                        LoginUtils.closeApp()
                    }
                } else {
                    // Example: returnFragmentId 0 pops back one step; a nonzero id navigates to
                    // that destination.
                    if (returnFragmentId == 0) {
                        findNavController().navigateUp()
                    } else {
                        TeamsLogger.debug(TAG, "Chrome Custom Tabs Aborted, Navigate to $returnFragmentId")
                        findNavController().navigate(returnFragmentId)
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is dropped to avoid
        // holding the old view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens here rather than in onDestroyView because the connection belongs to
        // the fragment, not the view; the nullable context skips the unbind if the fragment is
        // already detached.
        cctServiceConnection?.let {
            context?.unbindService(it)
        }
        cctSession = null
        cctClient = null
    }
}
