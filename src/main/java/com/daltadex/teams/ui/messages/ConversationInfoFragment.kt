/*
 * Shows a space's details screen, made of a header and a menu of actions. onCreateView gives the
 * view model the space to load, and onViewCreated then feeds the header and a RecyclerView from
 * the view model's LiveData and flows. The adapter draws ordinary entries as TextViews and the
 * live translation entry as a ComposeView. A tap goes through onMenuItemClicked, which may show an
 * alert first, then performMenuAction, which sends the item type to the view model or to
 * navigation. Translation state lives in Compose state fields, so composed content redraws when
 * they are reassigned.
 */
package com.daltadex.teams.ui.messages

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem
import com.daltadex.scf.commonhead.models.ConversationInfoMenuType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.TranslationSetting
import com.daltadex.teams.NavMessageDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentConversationInfoBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.contactcard.ContactCardFragmentArgs
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A space's details and settings: its header (name, team, presence for a one-to-one space) and
 * the menu of space actions that the core offers for it.
 */
class ConversationInfoFragment : BaseFragment() {

    /**
     * Holds either a conversationId or an smsChatId; onCreateView uses the first when it is
     * non-null.
     */
    private val args: ConversationInfoFragmentArgs by navArgs()
    /**
     * Koin's viewModel() scopes these two view models to this fragment, so they outlive
     * configuration changes; the two inject() fields below are resolved from Koin on first access.
     */
    val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    val teamViewModel: TeamDetailsViewModel by viewModel()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentConversationInfoBinding
    /**
     * Read by performMenuAction for settings, announcement and move-to-group actions, so it must
     * be assigned before any of those menu items can run, or Kotlin throws on access.
     */
    lateinit var conversationInfo: ConversationInfo

    /**
     * Asks the view model on every read; nothing is cached here.
     */
    val isOneToOne: Boolean
        get() = conversationInfoViewModel.isOneOnOne()

    /** Label of the live translation entry, as the core names it in the menu. */
    var spaceTranslationText by mutableStateOf("")

    /** Last translation state of the space; the translation entry is drawn from it. */
    private var translationMenuState by mutableStateOf(MenuUpdateState(null, TranslationSetting(), false))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // An SMS chat is loaded through the same path as a space: its id is used only when
        // conversationId is null, and either string is parsed with toUuid.
        val conversationId = args.conversationId ?: args.smsChatId
        // The view model must know its conversation before the observers attached in onViewCreated
        // start delivering data; the entity is typed Conversation even for an SMS chat.
        conversationInfoViewModel.setConversationId(RenderedEntity().also {
            it.id = conversationId.toUuid()
            it.type = RenderedEntityType.Conversation
        })

        // The adapter starts empty, so the list shows nothing until the first menu items arrive
        // from LiveData.
        binding.conversationInfoList.layoutManager = LinearLayoutManager(requireContext())
        binding.conversationInfoList.adapter = ConversationInfoAdapter()

        // The header collapses only while there is more of the list to scroll to.
        (binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
            val behavior = (params.behavior as? AppBarLayout.Behavior) ?: AppBarLayout.Behavior().also { params.behavior = it }
            behavior.setDragCallback(ConversationInfoDragCallback(this))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the whole list and rebinds every row;
        // setConversationInfoMenuItems also refreshes the translation entry's label.
        conversationInfoViewModel.conversationMenuItemsLiveData.observe(viewLifecycleOwner) { menuItems ->
            (binding.conversationInfoList.adapter as? ConversationInfoAdapter)?.apply {
                setConversationInfoMenuItems(menuItems)
                notifyDataSetChanged()
            }
        }
        conversationInfoViewModel.isRemoved.observe(viewLifecycleOwner) { isRemoved ->
            // A space the user has left or lost shows nothing more here.
            if (isRemoved) findNavController().popBackStack()
        }
        // Prefers the failure's description and falls back to its title when the description is
        // empty.
        conversationInfoViewModel.conversationActionFailedEvent.observe(viewLifecycleOwner) { failure ->
            Toaster.showShort(context, failure.failureDescription.ifEmpty { failure.title })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors start in parallel each time the view reaches STARTED and are
            // cancelled when it drops below, so nothing is collected while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeConversationInfo() }
                launch { collectTranslationState() }
            }
        }
    }

    /**
     * The space's details as a flow; an error while reading them is logged and ends the flow.
     */
    fun getConversationInfoFlow(viewModel: ConversationInfoViewModel): Flow<ConversationInfo> =
        viewModel.getConversationInfoFlow()

    /**
     * Fills the header from the space's details.
     */
    fun bindData(conversationInfo: ConversationInfo) {
        // A one-to-one space is named after the other person; any other space uses its room title.
        val name = if (conversationInfo.isOneToOne) {
            conversationInfo.oneToOneInfo.otherFullName
        } else {
            conversationInfo.roomInfo.title
        }
        // Only a team room that is not one-to-one has a team name. For example, a team room whose
        // team is called "Design" gives "Design"; a plain group room or a one-to-one space gives
        // "".
        val teamName = if (!conversationInfo.isOneToOne && conversationInfo.roomInfo.isTeamRoom) {
            conversationInfo.roomInfo.teamRoomInfo.teamName
        } else {
            ""
        }
        binding.name = name
        binding.teamName = teamName
        // The avatar is requested at ImageSize.Large for the space's own id, not for the other
        // person's id.
        binding.avatar = avatarViewModel.getConversationAvatarByUuid(conversationInfo.conversationId, ImageSize.Large)
        // Presence is set only for a one-to-one space; for any other space the binding keeps
        // whatever value it already had.
        if (conversationInfo.isOneToOne) {
            binding.presenceStatus = avatarViewModel.getPresenceState(conversationInfo.oneToOneInfo.otherId)
        }
        binding.toolbarTitle.text = name
        binding.toolbarSubtitleTeamName.text = teamName
        // Hiding the empty subtitle keeps the toolbar from reserving a blank second line.
        binding.toolbarSubtitleTeamName.visibility = if (teamName.isEmpty()) View.GONE else View.VISIBLE
        // Applies the binding values at once rather than on the next frame, so the header matches
        // the text set on the views above.
        binding.executePendingBindings()
    }

    /**
     * Portrait phones and tablets (and dual-pane layouts) use the collapsing header; a phone in
     * landscape lays the header and the list out side by side.
     */
    fun isPortraitOrDualMode(): Boolean =
        resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE ||
            OSUtils.isMediumOrExpandedDevice(context)

    /**
     * The side-by-side header of a phone in landscape.
     */
    fun setupLandscapeViews(conversationInfo: ConversationInfo) {
        // Copies the values bindData stored in the binding, so it shows correct text only after
        // bindData has run.
        binding.infoName.text = binding.name
        binding.infoTeam.text = binding.teamName
        binding.infoTeam.visibility = if (binding.teamName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.teamDescription.text = conversationInfo.subtitle
        binding.teamDescription.visibility = if (conversationInfo.subtitle.isEmpty()) View.GONE else View.VISIBLE
        binding.infoPresence.visibility = if (conversationInfo.isOneToOne) View.VISIBLE else View.GONE
    }

    /**
     * True when the list has items and the last one is not fully on screen. With 10 items and
     * position 7 as the last fully visible one, 7 < 9 gives true. If no item is fully visible, the
     * position is -1, which also gives true. An empty list or a non-linear layout manager gives
     * false.
     */
    fun isLastItemOffScreen(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        return itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() < itemCount - 1
    }

    /**
     * The contact id travels as the contact card's generated arguments bundle.
     */
    fun navigateToContactCardFragment(contactId: String) {
        findNavController().navigateOrCatch(
            R.id.contactCardFragment,
            ContactCardFragmentArgs.Builder(contactId).build().toBundle()
        )
    }

    /**
     * Writing the Compose state makes the translation entry's content recompose with the new
     * values.
     */
    internal fun updateTranslationMenu(menuState: MenuUpdateState) {
        translationMenuState = menuState
    }

    /**
     * A tap on the row and a tap on the switch call the same toggle. The switch's proposed value
     * is ignored, so the switch shows only what isLiveTranslationEnabled says.
     */
    @Composable
    fun TranslateSpaceItem(
        spaceTranslationText: String,
        isLiveTranslationEnabled: Boolean,
        targetLanguageTitle: String,
        onToggleTranslation: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onToggleTranslation)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take the free width and pushes the switch to the
            // row's end; the language line is left out when its title is empty.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = spaceTranslationText)
                if (targetLanguageTitle.isNotEmpty()) {
                    Text(text = targetLanguageTitle)
                }
            }
            Switch(checked = isLiveTranslationEnabled, onCheckedChange = { onToggleTranslation() })
        }
    }

    private fun onMenuItemClicked(menuItem: ConversationInfoMenuItem) {
        val confirmationAlert = menuItem.confirmationAlert
        // Only a disabled item that carries a disabledAlert is stopped here, and it shows that
        // alert instead of acting.
        if (!menuItem.isEnabled && menuItem.disabledAlert != null) {
            showAlertMessageDialog(menuItem.disabledAlert)
            return
        }
        // A confirmation is shown only when the item asks for one and its alert has a non-empty
        // title; the action then runs only from the alert's OK button. In every other case the
        // action runs at once.
        if (menuItem.isConfirmationRequired && confirmationAlert != null && confirmationAlert.title.isNotEmpty()) {
            showAlertMessageDialog(confirmationAlert, okAction = { performMenuAction(menuItem) })
        } else {
            performMenuAction(menuItem)
        }
    }

    private fun performMenuAction(menuItem: ConversationInfoMenuItem) {
        // Only ModeratorSettings uses this: an item whose state is On asks for moderator to be set
        // to false, and any other state asks for true.
        val isOn = menuItem.buttonState == ButtonState.On
        when (menuItem.itemType) {
            ConversationInfoMenuType.ToggleLiveTranslation -> conversationInfoViewModel.toggleLiveTranslation()
            ConversationInfoMenuType.ViewSpaceSettings, ConversationInfoMenuType.EditSpaceSettings ->
                findNavController().navigateOrCatch(
                    R.id.editSpaceFragment,
                    EditSpaceFragmentArgs.Builder(conversationInfo.conversationId.toString()).build().toBundle()
                )
            ConversationInfoMenuType.CopySpaceLink -> copySpaceLink()
            // Group mentions flip from the view model's current value, while the announcement flag
            // below flips from the conversationInfo snapshot held by the fragment.
            ConversationInfoMenuType.ToggleDisableGroupMentions ->
                conversationInfoViewModel.toggleDisableGroupMention(!conversationInfoViewModel.isGroupMentionDisabled())
            ConversationInfoMenuType.ToggleAnnouncementSpace ->
                conversationInfoViewModel.setIsAnnouncementSpace(!conversationInfo.roomInfo.isAnnouncementSpace)
            ConversationInfoMenuType.ModeratorSettings -> conversationInfoViewModel.setIsModerator(!isOn)
            ConversationInfoMenuType.RemoveFromTeam -> conversationInfoViewModel.removeSpaceFromTeam()
            ConversationInfoMenuType.ArchiveSpace -> conversationInfoViewModel.archiveSpace()
            // Leaving a space and leaving an SMS chat go through the same view model call.
            ConversationInfoMenuType.LeaveSpace, ConversationInfoMenuType.LeaveSmsChat -> conversationInfoViewModel.leaveSpace()
            ConversationInfoMenuType.MakeSpacePrivate -> conversationInfoViewModel.makeSpacePrivate()
            // Passes the space's id and its current group id to the group picker.
            ConversationInfoMenuType.MoveSpaceToGroup ->
                findNavController().navigateOrCatch(
                    context,
                    NavMessageDirections.selectGroupFragment(conversationInfo.conversationId, conversationInfo.spaceGroupId)
                )
            ConversationInfoMenuType.HideSmsChat -> conversationInfoViewModel.toggleHideSmsChat()
            ConversationInfoMenuType.MuteSmsChat -> conversationInfoViewModel.toggleMuteSmsChat()
            else -> TeamsLogger.debug(TAG, "menu item ${menuItem.itemType} is not handled on this screen")
        }
    }

    private fun copySpaceLink() {
        // When the view model has no link, nothing is copied and no toast is shown.
        val link = conversationInfoViewModel.getconversationLink() ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label comes from a string resource, and the link itself is the clip's plain
        // text.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.shared_link), link))
        Toaster.showShort(context, R.string.link_copied)
    }

    /**
     * The space's menu entries; the live translation entry is drawn with its switch.
     */
    inner class ConversationInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced wholesale by setConversationInfoMenuItems; the fragment calls
         * notifyDataSetChanged afterwards.
         */
        private var menuItems: List<ConversationInfoMenuItem> = emptyList()
        private var info: ConversationInfo? = null

        fun setConversationInfo(conversationInfo: ConversationInfo) {
            info = conversationInfo
        }

        /**
         * Also copies the translation entry's text into the fragment's Compose state. A list
         * without that entry leaves the previous label in place.
         */
        fun setConversationInfoMenuItems(items: List<ConversationInfoMenuItem>) {
            menuItems = items
            items.firstOrNull { it.itemType == ConversationInfoMenuType.ToggleLiveTranslation }?.let {
                spaceTranslationText = it.text
            }
        }

        override fun getItemCount(): Int = menuItems.size

        /**
         * The translation entry gets its own view type, so its ComposeView holder is never
         * recycled for a plain TextView entry or the other way round.
         */
        override fun getItemViewType(position: Int): Int =
            if (menuItems[position].itemType == ConversationInfoMenuType.ToggleLiveTranslation) TYPE_TRANSLATE else TYPE_ENTRY

        /**
         * Plain entries are built in code rather than inflated from a layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == TYPE_TRANSLATE) {
                TranslateSpaceComposeViewHolder(ComposeView(parent.context))
            } else {
                val textView = TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Converts 16 dp to pixels for the current screen; at a density of 2.0 this
                    // gives 32 px on each side.
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
                    ).toInt()
                    setPadding(padding, padding, padding, padding)
                    gravity = Gravity.CENTER_VERTICAL
                }
                MenuEntryViewHolder(textView)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both holder kinds read the item by position, but the translation holder takes its
            // state from translationMenuState instead of the item.
            val menuItem = menuItems[position]
            when (holder) {
                is TranslateSpaceComposeViewHolder -> holder.bind()
                is MenuEntryViewHolder -> holder.bind(menuItem)
            }
        }

        /**
         * The click listener is set again on every bind, so a recycled view always acts on the
         * item it currently shows; a hidden item keeps its position but takes no space.
         */
        inner class MenuEntryViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
            fun bind(menuItem: ConversationInfoMenuItem) {
                textView.text = menuItem.text
                textView.isEnabled = menuItem.isEnabled
                textView.visibility = if (menuItem.isHidden) View.GONE else View.VISIBLE
                textView.setOnClickListener { onMenuItemClicked(menuItem) }
            }
        }

        inner class TranslateSpaceComposeViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
            fun bind() {
                // Keeps the composition until the view tree's lifecycle is destroyed rather than
                // disposing it when the view is detached during scrolling.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The content reads translationMenuState, a Compose state, so a later
                // updateTranslationMenu call or toggle redraws it without rebinding the row.
                composeView.setContent {
                    TranslateSpaceTheme(
                        this@ConversationInfoFragment,
                        translationMenuState.isLiveTranslationEnabled,
                        translationMenuState.translationSetting,
                        this
                    )
                }
            }

            /**
             * After the toggle, the enabled flag is read back from the view model rather than
             * flipped locally, and the copy is written to Compose state so the switch redraws.
             */
            fun toggleSpaceTranslation() {
                conversationInfoViewModel.toggleLiveTranslation()
                translationMenuState = translationMenuState.copy(
                    isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled()
                )
            }
        }
    }

    /**
     * What the live translation entry shows: the space, the user's translation setting and whether
     * live translation is on for the space.
     */
    internal data class MenuUpdateState(
        val conversationInfo: ConversationInfo?,
        val translationSetting: TranslationSetting,
        val isLiveTranslationEnabled: Boolean,
    )

    /**
     * TAG marks this screen's log lines; TYPE_ENTRY and TYPE_TRANSLATE are the adapter's two view
     * types.
     */
    companion object {
        private const val TAG = "ConversationInfo"
        private const val TYPE_ENTRY = 0
        private const val TYPE_TRANSLATE = 1
    }
}
