/*
 * A base fragment for space screens. On view creation it picks the conversation to show, either
 * from conversationId or by looking up the conversation for callId, and hands it to the activities
 * and conversation-info view models. It then fills the toolbar: the title and subtitle follow the
 * observed conversation info, and a kebab button opens a popup menu whose options come from the
 * activities view model. It also observes share events and removal, and removal shows a dialog
 * that returns to the space list. The flags showTitle, showSpaceballMenu and
 * useDefaultAccessibilityFocus are read in setupToolbar and onResume, so subclasses must set them
 * before those run.
 */
package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.SharingHelper
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseSpaceballFragment : BaseFragment() {
    /**
     * Open so subclasses can replace the removal dialog; dismissing the default dialog pops the
     * back stack to the space list.
     */
    protected open fun onConversationRemoved() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.removed_from_space_title))
            .setMessage(getString(R.string.removed_from_space_text))
            .setPositiveButton(getString(R.string.dismiss)) { _, _ -> popStackToSpaceList() }
            .create()
            .show()
    }
    // region var
    protected var spaceTabActivityType: SpaceTabActivityType? = null
    protected val settingsViewModel: SettingsViewModel by inject()
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    protected val activitiesViewModel: ActivitiesViewModel by viewModel()
    private val callManager: CallManager by inject()
    val avatarViewModel: AvatarViewModel by inject()
    private val sharingHelper: SharingHelper = SharingHelper(this)
    protected var showTitle = true
    protected var showSpaceballMenu = true
    protected var useDefaultAccessibilityFocus = true
    /**
     * Defaults to NULL_UUID and callId defaults to empty; together they decide which branch
     * onViewCreated takes.
     */
    protected var conversationId: UUID = NULL_UUID
    protected var callId: String = ""
    /**
     * Evaluated during construction, which resolves the injected mobileSettingsViewModel at that
     * moment; it must stay declared after that property.
     */
    private val isWebexCalendarEnabled = mobileSettingsViewModel.isWebexCalendarEnabled
    /**
     * Created in onViewCreated; onPause and the kebab listener both use it and would throw if they
     * ran before then.
     */
    private lateinit var popupMenu: WebexPopupMenu
    /**
     * Keeps the presence LiveData currently observed, so its observers can be removed when the
     * conversation info emits again.
     */
    private var presenceState: androidx.lifecycle.LiveData<*>? = null
    //endregion

    protected open val toolbar: Toolbar
        get() = toolbarBinding.toolbar
    /**
     * Null when the toolbar has no spaceActivity view; callers null-check it.
     */
    protected open val spaceActivityView: AppCompatImageView?
        get() = toolbar.findViewById(R.id.spaceActivity)
    private val navigationIconContentDescription: String
        get() = getString(R.string.back_button_accessibility)

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true)
        .withChildLayout(R.layout.toolbar_spaceballs)
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {
            // A valid conversationId takes priority and callId is then ignored. If the id is not
            // valid and callId is empty, neither branch runs and the view models get no id.
            isValidUuid(conversationId) -> {
                activitiesViewModel.conversationId = conversationId.toString()
                conversationInfoViewModel.setConversationId(RenderedEntity().apply {
                    id = conversationId
                    type = RenderedEntityType.Conversation
                })
            }
            !callId.isNullOrEmpty() -> {
                activitiesViewModel.callId = callId
                // The looked-up id replaces conversationId so that later share events use it; this
                // branch does not set the id on conversationInfoViewModel.
                conversationId = activitiesViewModel.getConversationIdFromCallId(callId).toUuid()
            }
        }

        // Must be created before setupToolbar attaches the kebab listener that shows it.
        popupMenu = WebexPopupMenu(requireContext())
        setupToolbar()
        activitiesViewModel.onPrepareShareEvent.observe(viewLifecycleOwner) {
            sharingHelper.handleOnPrepareImOnlyShareEvent(conversationId.toString())
        }
        callManager.imOnlyShareData.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the current value is read again, and a null value
            // starts no share.
            callManager.imOnlyShareData.value?.run {
                sharingHelper.handleStartSharingEvent(this)
            }
        }
        conversationInfoViewModel.isRemoved.observe(viewLifecycleOwner) {
            // Only a true value shows the dialog; false emissions are ignored.
            if (it) onConversationRemoved()
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus moves to the kebab button only when it is shown and the subclass has not turned
        // off the default focus.
        if (showSpaceballMenu && useDefaultAccessibilityFocus) {
            spaceActivityView?.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the popup so it does not stay open while the fragment is paused.
        popupMenu.close()
    }

    protected open fun setupToolbar() {
        if (showTitle) {
            // Every emission rewrites the title and subtitle, so they follow changes to the
            // conversation.
            conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner, androidx.lifecycle.Observer { roomInfo ->
                val spaceTitle = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)
                val spaceTeamTitle = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTeamTitle)

                // A one-to-one space is titled with the other person's full name, and any other
                // space with its room title.
                spaceTitle?.text = if (roomInfo.isOneToOne)
                    roomInfo.oneToOneInfo.otherFullName
                else roomInfo.roomInfo.title

                // The team-room check comes first, so a team room shows its team name whatever its
                // one-to-one flag says.
                if (roomInfo.roomInfo.isTeamRoom) {
                    spaceTeamTitle?.text = roomInfo.roomInfo.teamRoomInfo.teamName
                } else if (roomInfo.isOneToOne) { // 1-1 space
                    val otherId = roomInfo.oneToOneInfo.otherId
                    // Removing the old presence observers first stops each new conversation-info
                    // emission from adding another observer on the same lifecycle.
                    presenceState?.removeObservers(viewLifecycleOwner)
                    val newPresenceState = avatarViewModel.getPresenceState(otherId)
                    presenceState = newPresenceState
                    newPresenceState.observe(viewLifecycleOwner, androidx.lifecycle.Observer { presence ->
                        if (presence?.combinedPresenceString.isNullOrEmpty()) {
                            spaceTeamTitle?.visibility = View.GONE
                        } else {
                            spaceTeamTitle?.text = presence.combinedPresenceString
                            spaceTeamTitle?.visibility = View.VISIBLE
                        }
                    })
                } else {
                    // A plain group space has no subtitle, so the view is cleared and hidden.
                    spaceTeamTitle?.text = ""
                    spaceTeamTitle?.visibility = View.GONE
                }

                // The team colour is applied only to team rooms. If the lookup throws
                // StringIndexOutOfBoundsException, the error is logged, reported to Crashlytics
                // and asserted, and the subtitle keeps its previous colour.
                if (roomInfo.roomInfo.isTeamRoom && spaceTeamTitle != null) {
                    try {
                        spaceTeamTitle.setTextColor(
                                requireContext().getTeamsColorOrDefault(
                                        roomInfo.roomInfo.teamRoomInfo.teamHexColor,
                                        R.attr.space_list_space_subtitle_color
                                )
                        )
                    } catch (e: StringIndexOutOfBoundsException) {
                        val teamId = roomInfo.roomInfo.teamRoomInfo.teamId
                        val teamHexColor = roomInfo.roomInfo.teamRoomInfo.teamHexColor
                        val msg = "spaceTeamTitle.setTextColor exception, teamId = $teamId teamHexColor = $teamHexColor"
                        TeamsLogger.error("WebexTeams", e, msg)
                        CrashlyticsLogUtils.logException(e, msg)
                        UcfAssert.assert_(false, msg)
                    }
                }
            })
        } else {
            // Without a title, both text views are cleared and hidden once instead of being
            // observed.
            val spaceTitle = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)
            val spaceTeamTitle = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTeamTitle)

            spaceTitle?.text = ""
            spaceTitle?.visibility = View.GONE
            spaceTeamTitle?.text = ""
            spaceTeamTitle?.visibility = View.GONE
        }
        // Runs in both branches, so the kebab button and the back icon are set up whatever
        // showTitle is.
        updateSpaceActivityView(spaceActivityView)
        updateBackNavigationIcon()
    }

    private fun popStackToSpaceList() {
        // Non-inclusive, so the space list stays on top of the stack.
        findNavController().popBackStack(R.id.spaceListFragment, false)
    }

    protected open fun updateSpaceActivityView(spaceActivityView: AppCompatImageView?) {
        // Does nothing when the toolbar has no spaceActivity view.
        spaceActivityView ?: return
        if (showSpaceballMenu) {
            spaceActivityView.visibility = View.VISIBLE
            spaceActivityView.setImageResource(R.drawable.ic_settings_dots)
            spaceActivityView.setOnClickListener(createKebabClickListener())
        } else {
            spaceActivityView.visibility = View.GONE
        }
    }

    /**
     * The options are built on each click, so they reflect the current view model state;
     * closePopupMenuListener lets a chosen option close the menu.
     */
    private fun createKebabClickListener(): View.OnClickListener =
        View.OnClickListener { v ->
            val options = activitiesViewModel.getPopupMenuOptionList(
                requireContext(),
                findNavController(),
                spaceTabActivityType,
                isWebexCalendarEnabled = isWebexCalendarEnabled,
                mobileSettingsViewModel = mobileSettingsViewModel,
                conversationInfoViewModel = conversationInfoViewModel,
                closePopupMenuListener = {
                    popupMenu.close()
                }
            )
            // Anchored to the kebab view and the fragment's root view.
            popupMenu.showAtToolbar(options, spaceActivityView, view)
        }

    protected open fun updateBackNavigationIcon() {
        // If the drawable cannot be loaded, the toolbar's navigation icon and its description are
        // left unchanged.
        ImageUtils.getDrawable(requireContext(), getNavigationIconID())?.let {
            it.setTint(ContextCompat.getColor(requireContext(), R.color.theme_text_primary_normal_ldt))
            toolbar.navigationIcon = it
            toolbar.navigationContentDescription = navigationIconContentDescription
        }
    }
}
