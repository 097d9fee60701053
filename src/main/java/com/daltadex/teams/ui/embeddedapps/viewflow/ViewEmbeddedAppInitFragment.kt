/*
 * Prepares an embedded app in a conversation before it opens. It reads its arguments, sets up the
 * activities and app-instance view models, and looks up the app by GUID. Website apps go straight
 * to the app view. Other apps fetch their extension, and the Compose content shows a spinner, an
 * error screen or an in-development prompt, or moves on to the app view once the extension
 * arrives. Every exit checks isDialog: as a dialog it calls dismiss() (after starting
 * TeamsActivity when opening the app), otherwise it uses the nav controller.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.daltadex.teams.uitoolkit.components.text.WebexText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.InDevelopmentAppPromptScreen
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class ViewEmbeddedAppInitFragment : BaseFragment() {
	internal val appInstanceVM: AppInstanceViewModel by viewModel()
	private val activitiesVM: ActivitiesViewModel by viewModel()
	internal lateinit var connectivityManager: ConnectivityManager
	private lateinit var sourceId: String
	internal lateinit var embeddedApp: SpaceTabActivity
	/**
	 * Read from the "showFragmentAsDialog" argument, which newInstance writes from showDialog. It
	 * is set before any composable or viewApp runs.
	 */
	internal var isDialog: Boolean = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The !! throws if the argument is absent; newInstance always stores sourceId.toString()
		// here.
		sourceId = requireArguments().getString(SOURCE_ID)!!
		isDialog = requireArguments().getBoolean("showFragmentAsDialog")
		connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val appGUID = requireArguments().getString(APP_GUID)!!
		val isWebsiteApp = requireArguments().getBoolean(IS_WEBSITE_APP)

		// View models kept across recreation keep their state, so the conversation id and extension
		// point are set on first creation and when the view models do not hold this conversation
		// (new view models after process death); embeddedApp is still re-read below because the
		// field is lost.
		if (savedInstanceState == null || activitiesVM.conversationId != sourceId) {
			activitiesVM.conversationId = sourceId
			if (!isWebsiteApp) {
				appInstanceVM.initializeVM(AppExtensionPoint.Conversation, sourceId.toUuid())
			}
		}

		// This runs on every creation, because embeddedApp is a plain lateinit field. viewApp,
		// ShowErrorScreen and RouteAppExtension all read it.
		embeddedApp = activitiesVM.getCustomApp(appGUID)
		if (isWebsiteApp) {
			// This is called from onCreateView with no extension and no consent, so the app view
			// gets a null extension and false for private data.
			viewApp() // Website app does not care about app extension and in-development app prompt screen.
		} else {
			appInstanceVM.fetchAppExtension(embeddedApp.appId)
		}

		return ComposeView(requireContext()).also {
			it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
			it.setContent {
				if (isDialog) {
					// This sits inside setContent, so it runs again on each recomposition of this
					// lambda, not only once.
					it.setBackgroundResource(R.color.app_nav_ldt)
				}

				WebexTeamsTheme(toolkitThemeType) {

					// Starts as null so the loading content shows until fetchAppExtension reports a
					// result. A failed fetch reports an extension without an app id.
					appInstanceVM.appExtension.observeAsState().value.let {
						val ctx = LocalContext.current

						when {
							it == null -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
								AppPickerElements.CircularProgressBar()
							}

							// An app id that is present but empty counts as unavailable, and the
							// title comes from the looked-up app.
							it.appId.isEmpty() -> ShowErrorScreen(
								appName = embeddedApp.text,
								message = ctx.getString(R.string.app_not_available)
							)

							else -> RouteAppExtension(it)

						}
					}
				}
			}
		}
	}

	@Composable
	internal fun ShowErrorScreen(
		appName: String,
		message: String?
	) {
		Scaffold(
			topBar = {
				Toolbar(
					modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_HEADER),
					title = appName,
					showNavigation = true,
					navigationIconRes = R.drawable.ic_cancel_24,
					onNavigate = remember {
						{
							// Skips clicks that arrive after the fragment is detached, when
							// dismissing or finding the nav controller would fail.
							if (isAdded) {
								if (isDialog)
									dismiss()
								else findNavController().popBackStack()
							}
						}
					}
				)
			},
			containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
		) { paddings ->
			Box(modifier = Modifier.padding(paddings).fillMaxSize(), contentAlignment = Alignment.Center) {
				// A null message shows as empty text rather than being left out.
				WebexText.PrimaryText(text = message.orEmpty(), textAlign = TextAlign.Center)
			}
		}
	}

	@Composable
	internal fun RouteAppExtension(extension: AppExtension) {
		// The prompt waits for the user's choice. The logo fetch is keyed on the app id, so
		// recomposition does not repeat it.
		if (extension.isInDevelopment) {
			InDevelopmentPrompt(extension = extension)
			val embeddedAppId = embeddedApp.appId
			LaunchedEffect(embeddedAppId) {
				appInstanceVM.fetchAppLogo(embeddedAppId)
			}
		} else {
			// Keyed on the extension, so navigation fires once for each distinct extension value
			// and not on every recomposition.
			LaunchedEffect(extension) {
				viewApp(extension)
			}
		}
	}

	@Composable
	private fun InDevelopmentPrompt(extension: AppExtension) {
		// The consent callback is remembered for each extension and passes the user's choice on as
		// privateDataConsent. The cancel callback uses the same dialog-or-pop rule as the error
		// toolbar.
		InDevelopmentAppPromptScreen(
			false,
			extension,
			appInstanceVM.appLogo.observeAsState().value,
			remember(this, extension) {
				{ enrollPrivateData ->
					viewApp(extension, enrollPrivateData)
				}
			},
			remember {
				{
					if (isDialog)
						dismiss()
					else findNavController().popBackStack()
				}
			}
		)
	}

	/**
	 * The defaults cover the website path, which has no extension and gives no private-data
	 * consent.
	 */
	private fun viewApp(appExtension: AppExtension? = null, privateDataConsent: Boolean = false) {
		if (isDialog) {
			// The bundle carries the same four values the nav-graph path passes as directions
			// arguments. The activity is started at the app view destination, with the current
			// activity's class name passed along.
			val bundle = ViewEmbeddedAppFragment.makeBundle(
				sourceID = sourceId,
				appGUID = embeddedApp.customGuid.toString(),
				appExtension = appExtension,
				allowPrivateDataAccess = privateDataConsent
			)
			TeamsActivity.startTeamsActivity(
				requireContext(),
				R.id.to_viewEmbeddedAppFragment,
				bundle,
				requireActivity()::class.java.name
			)

			// This dismisses the dialog once the new activity has been requested.
			dismiss()
		} else {
			val fragment = ViewEmbeddedAppInitFragmentDirections.toViewEmbeddedAppFragment(
				sourceId,
				embeddedApp.customGuid.toString(),
				appExtension,
				privateDataConsent
			)
			// Non-dialog navigation moves this fragment's nav controller to the app view with the
			// same sourceId, GUID, extension and consent.
			findNavController().navigateOrCatch(context, fragment)
		}
	}

	companion object {
		const val TAG = "viewEmbeddedAppInitFragment"
		const val SOURCE_ID = "sourceId"
		const val APP_GUID = "appGUID"
		const val IS_WEBSITE_APP = "isWebsite"

		/**
		 * Writes exactly the keys onCreateView reads. For example, newInstance(guid, id, false)
		 * leaves showDialog false, so exits go through the nav controller.
		 */
		fun newInstance(
			appGUID: String,
			sourceId: UUID,
			isWebsite: Boolean,
			showDialog: Boolean = false
		): ViewEmbeddedAppInitFragment {
			val args = Bundle().apply {
				putBoolean("showFragmentAsDialog", showDialog)
				putString(APP_GUID, appGUID)
				putBoolean(IS_WEBSITE_APP, isWebsite)
				putString(SOURCE_ID, sourceId.toString())
			}
			return ViewEmbeddedAppInitFragment()
				.apply {
					arguments = args
				}
		}
	}
}
