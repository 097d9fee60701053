/*
 * Hosts the message highlights summary screen, whose UI is built in Compose and driven by a view
 * model shared across the activity. On view creation it asks that view model to fetch highlights.
 * A companion-held weak reference lets a restored fragment skip the fetch when the same view model
 * instance already ran it. A single back callback closes the activity pane and pops navigation; it
 * is added in onViewCreated and onResume and removed in onPause and onDestroyView. The view
 * model's isOnScreen flag follows the lifecycle, and exit telemetry is sent only when the fragment
 * is actually removed.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentMessageHighlightsSummaryBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.lang.ref.WeakReference

class MessageHighlightsSummaryFragment : BaseFragment() {
    private lateinit var binding: FragmentMessageHighlightsSummaryBinding
    private val messageHighlightsViewModel: MessageHighlightsViewModel by activityViewModel()
    private val clickedHighlightsEventTracker: ClickedHighlightsEventTracker by inject()
    /**
     * Created enabled, and kept as one instance so it can be removed and added again as the
     * fragment pauses and resumes.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as? TeamsActivity)?.closePane()
                findNavController().popBackStack()
            }
        }
    private val IS_ROTATION_KEY = "isRotation"

    private companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares it. It is
         * compared by identity, and the weak reference does not keep a discarded view model
         * reachable.
         */
        var fetchedViewModel: WeakReference<MessageHighlightsViewModel>? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageHighlightsSummaryBinding.inflate(inflater, container, false)
        // Set here as well as in onResume, so the flag is already true before the first resume.
        messageHighlightsViewModel.isOnScreen = true
        val isRestored: Boolean = savedInstanceState != null
        // On restore the activity-scoped view model may still hold its data, so highlights are
        // fetched unless this same view model instance has already fetched them.
        if (isRestored && fetchedViewModel?.get() === messageHighlightsViewModel) {
            savedInstanceState?.getBoolean(IS_ROTATION_KEY)
        } else {
            messageHighlightsViewModel.fetchMessageHighlights()
            // Recorded after the fetch, so a later restore that finds this same instance does not
            // fetch again.
            fetchedViewModel = WeakReference(messageHighlightsViewModel)
        }
        // Read once per view creation, so a size change that recreates the view picks up the new
        // layout mode.
        val isDualPane: Boolean = OSUtils.isMediumOrExpandedDevice(activity)
        // Same steps as the dispatcher callback, but used by the Compose screens and ending with
        // the imported popBackStack helper.
        val onBackPressedCompose: () -> Unit = {
            (activity as? TeamsActivity)?.closePane()
            popBackStack()
        }
        binding.summaryFragmentComposeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // Method references let the Compose screens call back into this fragment to
                    // open a message or a contact card.
                    SetupMessageHighlightsNavigation(
                        messageHighlightsViewModel,
                        isDualPane,
                        ::openMessageFragment,
                        ::openContactCard,
                        onBackPressedCompose,
                        clickedHighlightsEventTracker
                    )
                }
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save, so a bundle seen on restore always holds true under this key.
        outState.putBoolean(IS_ROTATION_KEY, true)
    }

    override fun onResume() {
        super.onResume()
        // Added again here because onPause removes it; tying it to viewLifecycleOwner also drops
        // it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        messageHighlightsViewModel.isOnScreen = true
    }

    override fun onStop() {
        super.onStop()
        // Cleared when the screen stops being visible; onResume sets it back.
        messageHighlightsViewModel.isOnScreen = false
    }

    override fun onDestroy() {
        super.onDestroy()
        messageHighlightsViewModel.isOnScreen = false
        // isRemoving is false when the fragment is destroyed for recreation, such as on rotation,
        // so exit telemetry is sent only when the screen is really left.
        if (isRemoving) {
            messageHighlightsViewModel.exitMessageHighlightsTelemetry()
        }
    }

    fun openContactCard(contactId: String) {
        // Sets enter, exit and pop-enter animations only; no pop-exit animation is given.
        val navOptions = NavOptions.Builder().apply {
            setEnterAnim(R.anim.enter_anim_scale)
            setExitAnim(R.anim.exit_anim_scale)
            setPopEnterAnim(R.anim.pop_enter_anim)
        }.build()
        val action =
            MessageHighlightsSummaryFragmentDirections.actionMessageHighlightsSummaryFragmentToContactCardFragment(
                contactId
            )
        activity?.apply {
            // Compact screens navigate to the contact card, larger ones show it as a dialog
            if (!OSUtils.isMediumOrExpandedDevice(context)) {
                val navController = NavUtils.getTeamsDefaultNavController(this)
                navController.navigateOrCatch(context, action, navOptions)
            } else {
                val fragmentManager = supportFragmentManager
                // The tag is how the shown dialog can be found in the activity's fragment manager.
                ContactCardFragment.newInstance(
                    contactId,
                    true
                ).show(fragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Removing it on pause keeps back handling active only between resume and pause.
        onBackPressedCallback.remove()
    }
}
