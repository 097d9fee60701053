package com.daltadex.teams.ui.embeddedapps.viewflow

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.settings.AppExtensionNavigationData
import com.daltadex.teams.ui.settings.WebShortcutNavigationData
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewAppsAndShortcutsInitFragment : BaseFragment() {

    private val appInstanceVM : AppInstanceViewModel by viewModel()
    private var connectivityManager: ConnectivityManager? = null

    companion object {
        const val TAG = "ViewAppsAndShortcutsInitFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast yields null, which is passed to the screen as is.
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not the fragment, so it
            // does not outlive a view dropped on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ViewAppsAndShortcutsInitScreen(
                    viewModel = appInstanceVM,
                    connectivityManager = connectivityManager,
                    navigationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 added the typed overload; older releases need the deprecated
                        // untyped call.
                        arguments?.getParcelable("navigationData", WebShortcutNavigationData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable("navigationData")
                    },
                    onBack = {
                        findNavController().popBackStack()
                    },
                    onNavigate = { shortcutItem, appExtension, privateDataConsent ->
                        val navBundle = Bundle().apply {
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Read again at navigation time and forwarded even when null, so
                                // the next screen sees the same navigation data this screen got.
                                arguments?.getParcelable("navigationData", WebShortcutNavigationData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments?.getParcelable<WebShortcutNavigationData>("navigationData")
                            }).also {
                                putParcelable("navigationData", it)
                            }
                            // The app extension key is present only when an extension was chosen;
                            // otherwise the next screen gets no such entry.
                            appExtension?.let { ext ->
                                putParcelable("appExtensionNavData", AppExtensionNavigationData(ext.appId, ext.name, ext.startPageUrl, ext.isInDevelopment))
                            }
                            putBoolean("privateDataConsent", privateDataConsent)
                        }
                        val navController = findNavController()
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.viewAppsAndShortcutsInitFragment, true)
                            .setEnterAnim(R.anim.enter_anim_scale)
                            .setExitAnim(R.anim.exit_anim_scale)
                            .setPopEnterAnim(R.anim.pop_enter_anim)
                            .build()

                        try {
                            // The action is tried first; if it throws, the destination id is used
                            // with the same bundle and options. A second failure is not caught.
                            navController.navigate(R.id.to_ViewAppsAndShortcutsFragmentFromInit, navBundle, navOptions)
                        } catch (e: Exception) {
                            TeamsLogger.error("AppsAndShortcuts", e, "Navigation failed, trying alternative approach")
                            navController.navigate(R.id.viewAppsAndShortcutsFragment, navBundle, navOptions)
                        }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        connectivityManager = null
    }
}
