/*
 * Lets the user choose how one space notifies them: follow the global setting, or pick All,
 * Mentions or Off for this conversation only. onCreateView reads the conversation id from the
 * navigation arguments, passes it to ConversationInfoViewModel, inflates the layout and wires
 * observers. Each loaded conversation info seeds SpaceNotificationUpdateViewModel with the room's
 * stored type, and each emission of its notificationTypeLiveData redraws the screen through
 * updateUI. The switch and the three option rows only write currentNotificationType. The choice is
 * saved in onStop, and only when it is a known type and hasChanged() reports a difference.
 */
package com.daltadex.teams.ui.spaces

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentSpaceNotificationUpdateBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpaceNotificationUpdateFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; subscribeUI and updateUI read it, so they must run after
     * inflation.
     */
    private lateinit var binding: FragmentSpaceNotificationUpdateBinding
    /**
     * Both view models come from Koin's viewModel() delegate, so they belong to this fragment and
     * survive configuration changes with it.
     */
    private val spaceNotificationViewModel: SpaceNotificationUpdateViewModel by viewModel()
    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private lateinit var conversationId: String
    private val args: SpaceNotificationUpdateFragmentArgs by navArgs()

    /**
     * The choice is saved before super.onStop(), so it is written whenever the screen leaves the
     * foreground, including back navigation. The checks in updateNotification keep repeated stops
     * from writing again.
     */
    override fun onStop() {
        updateNotification()
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        conversationId = args.conversationId

        // The string argument is turned into a UUID-backed Conversation entity, which is what
        // ConversationInfoViewModel loads its info from.
        RenderedEntity().also {
            it.id = conversationId.toUuid()
            it.type = RenderedEntityType.Conversation
            conversationInfoViewModel.setConversationId(it)
        }

        binding = FragmentSpaceNotificationUpdateBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view lifecycle, not the fragment lifecycle, so a
        // destroyed view stops receiving them.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must follow inflation, because subscribeUI attaches listeners to views in binding.
        subscribeUI()

        // The toolbar has to be injected first, because updateToolbarTitle looks up its title view
        // inside viewWithTeamsToolbar.
        injectToolbar(inflater, binding.root)
        updateToolbarTitle(R.string.notifications)

        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar =
        getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_common)
            .build()

    /**
     * Reads both values from the view model rather than from the LiveData emission. Example: with
     * global on, the option list is hidden, and because the type is Global, which matches none of
     * All, Mentions or Off, no row shows its checkmark.
     */
    private fun updateUI() {
        val isUsingGlobalNotifications =
            spaceNotificationViewModel.isUsingGlobalNotification
        val notificationType = spaceNotificationViewModel.currentNotificationType

        // If this changes the switch state, the checked-change listener from subscribeUI fires and
        // writes Global or All back into the view model.
        binding.globalNotificationsSwitch.isChecked = isUsingGlobalNotifications
        binding.notificationsParent.visibility =
            if (isUsingGlobalNotifications) View.GONE else View.VISIBLE
        binding.notificationsAll.notificationSelected.visibility =
            if (makeVisible(
                    ConversationInfoRoomNotificationType.All,
                    notificationType
                )
            ) View.VISIBLE else View.GONE
        binding.notificationsMentions.notificationSelected.visibility =
            if (makeVisible(
                    ConversationInfoRoomNotificationType.Mentions,
                    notificationType
                )
            ) View.VISIBLE else View.GONE
        binding.notificationsOff.notificationSelected.visibility =
            if (makeVisible(
                    ConversationInfoRoomNotificationType.Off,
                    notificationType
                )
            ) View.VISIBLE else View.GONE

        val optionSelected = getString(
            if (isUsingGlobalNotifications) R.string.accessibility_option_selected else R.string.accessibility_option_not_selected
        )
        // Builds the spoken text as the label followed by whether global notifications are
        // selected, so screen readers hear the state along with the header.
        binding.header.contentDescription =
            " " + getString(R.string.global_notifications_accessibility) + ", " + optionSelected
        // Each redraw replaces the previous click listener, so a header tap always toggles the
        // switch exactly once.
        binding.header.setOnClickListener {
            binding.globalNotificationsSwitch.toggle()
        }
        // Applies pending binding expressions at once, so the view matches the values just set
        // before the next frame.
        binding.executePendingBindings()
    }

    private fun navigateToGlobalSettings() {
        findNavController().navigateOrCatch(R.id.nav_settings_notifications, Bundle())
    }

    private fun subscribeUI() {
        // Every new conversation info reseeds the view model with the room's stored type, which
        // becomes the baseline hasChanged() compares against.
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) {
            spaceNotificationViewModel.initialize(it.roomInfo.roomNotificationType)
        }

        spaceNotificationViewModel.notificationTypeLiveData.observe(viewLifecycleOwner) {
            updateUI()
        }

        // Turning global off always selects All, not the type chosen before global was turned on.
        // Example: Mentions → global on → global off leaves All selected.
        binding.globalNotificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            val type =
                if (isChecked) ConversationInfoRoomNotificationType.Global
                else ConversationInfoRoomNotificationType.All
            if (isChecked) {
                binding.globalNotificationsSwitch.stateDescription =
                    getString(R.string.accessibility_conversation_info_global_notification_on)
            } else {
                binding.globalNotificationsSwitch.stateDescription =
                    getString(R.string.accessibility_conversation_info_global_notification_off)
            }
            spaceNotificationViewModel.currentNotificationType = type
        }

        // All three rows share one listener factory, which tells them apart by the clicked view's
        // id.
        binding.notificationsAll.notificationRowItem.setOnClickListener(
            createNotificationOptionItemOnClickListener()
        )
        binding.notificationsMentions.notificationRowItem.setOnClickListener(
            createNotificationOptionItemOnClickListener()
        )
        binding.notificationsOff.notificationRowItem.setOnClickListener(
            createNotificationOptionItemOnClickListener()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar takes focus and a focus event is sent, so screen readers start at the top of
        // the screen.
        toolbarBinding.toolbar.requestFocus()
        toolbarBinding.toolbar.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        toolbarBinding.toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val isAccessibilityEnabled = AccessibilityUtil.isAccessibilityEnabled(context)
        if (isAccessibilityEnabled) {
            AccessibilityUtil.announceForAccessibilityCompat(binding.root, R.string.notifications)
        }
        binding.notificationsAll.notificationTextName.text =
            resources.getString(
                R.string.default_custom_notification_group_message
            )
        // The label and the button word are joined with no separator, so any spacing must come
        // from the string resources.
        binding.notificationsAll.notificationTextName.contentDescription =
            resources.getString(R.string.default_custom_notification_group_message) + resources.getString(
                R.string.button_word
            )
        binding.notificationsMentions.notificationTextName.text =
            resources.getString(
                R.string.default_custom_notification_mentions
            )
        binding.notificationsMentions.notificationTextName.contentDescription =
            resources.getString(R.string.default_custom_notification_mentions) + resources.getString(
                R.string.button_word
            )
        binding.notificationsOff.notificationTextName.text =
            resources.getString(
                R.string.default_custom_notifications_off
            )
        binding.notificationsOff.notificationTextName.contentDescription =
            resources.getString(R.string.default_custom_notifications_off) + resources.getString(R.string.button_word)
        binding.globalNotificationUpdateLink.setOnClickListener {
            navigateToGlobalSettings()
        }
        // Lets links inside the description text respond to taps.
        binding.globalNotificationDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun createNotificationOptionItemOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            val viewId = v.id
            val notificationType = when (viewId) {
                R.id.notifications_all -> {
                    ConversationInfoRoomNotificationType.All
                }
                R.id.notifications_mentions -> {
                    ConversationInfoRoomNotificationType.Mentions
                }
                R.id.notifications_off -> {
                    ConversationInfoRoomNotificationType.Off
                }
                else -> {
                    // An id outside the three options maps to Unknown, and the guard below then
                    // leaves the current selection unchanged.
                    ConversationInfoRoomNotificationType.Unknown
                }
            }
            if (notificationType != ConversationInfoRoomNotificationType.Unknown) {
                spaceNotificationViewModel.currentNotificationType =
                    notificationType
            }
        }
    }

    /**
     * True only on an exact match, so Global and Unknown never show a checkmark on any row.
     */
    private fun makeVisible(
        type: ConversationInfoRoomNotificationType,
        notType: ConversationInfoRoomNotificationType
    ): Boolean {
        return type == notType
    }

    private fun updateNotification() {
        val notificationType = spaceNotificationViewModel.currentNotificationType
        // Nothing is written for Unknown, or when the type equals the seeded baseline, so merely
        // opening and closing the screen stores nothing.
        if (notificationType != ConversationInfoRoomNotificationType.Unknown && spaceNotificationViewModel.hasChanged()) {
            // This local shadows the field and comes from the loaded conversation info; if none
            // has loaded yet, the log line shows null.
            val conversationId: UUID? = conversationInfoViewModel.conversationInfo.value?.conversationId
            TeamsLogger.info(
                "Spaces",
                "Setting notification type to $notificationType for Space $conversationId"
            )
            conversationInfoViewModel.setNotificationType(notificationType)
        }
    }

    private fun updateToolbarTitle(titleResId: Int) {
        // The safe call skips the update silently when the toolbar layout has no
        // commonToolbarTitle view.
        viewWithTeamsToolbar.findViewById<TextView>(R.id.commonToolbarTitle)?.run {
            text = getString(titleResId)
        }
    }
}
