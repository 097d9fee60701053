/*
 * Shows a bottom sheet listing who reacted to a message, with an "All" page followed by one page
 * per reaction, paged by a ViewPager2 linked to a TabLayout. The static show() stores the
 * reactions and event handler in companion fields before creating the fragment. onCreateView then
 * reads those fields to build the pager adapter, the tab titles, the header total and the tab
 * accessibility text. Each page holds a nested list whose rows observe a guest flag against the
 * fragment's view lifecycle. Tapping an avatar or the add-reaction button leaves the sheet through
 * dismiss().
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactorInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.BottomsheetReactionDetailsBinding
import com.daltadex.teams.databinding.ListItemReactionDetailsBinding
import com.daltadex.teams.databinding.ReactionDetailsBottomsheetFragmentBinding
import com.daltadex.teams.databinding.ReactionTabBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheet
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import org.koin.android.ext.android.inject

class ReactionDetailsBottomSheetFragment : TeamsBottomSheet(), AvatarEventHandler {

    private lateinit var binding: ReactionDetailsBottomsheetFragmentBinding
    /**
     * Returned by getDialogTag() for the base sheet.
     */
    private val dialogTag = "REACTION_DETAILS_BOTTOM_SHEET_FRAGMENT"
    private val avatarViewModel: AvatarViewModel by inject()

    override fun getDialogTag(): String {
        return dialogTag
    }

    companion object {
        /**
         * These companion fields are shared by every instance, and show() must assign them before
         * the fragment creates its view; a later show() call replaces them for all instances.
         */
        lateinit var reactions: List<MessageReaction>
        lateinit var reactionEH: MessageInteractionEventHandler
        /**
         * Bundle key that carries the contact id when navigating to the contacts destination.
         */
        const val PARTICIPANT_ID = "participantId"

        fun show(
            fragmentManager: FragmentManager,
            messageReactions: List<MessageReaction>,
            messageInteractionEventHandler: MessageInteractionEventHandler,
        ) {
            reactions = messageReactions
            reactionEH = messageInteractionEventHandler
            // The fields are assigned first because the new fragment reads them only later, in
            // onCreateView.
            return ReactionDetailsBottomSheetFragment().show(fragmentManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            ReactionDetailsBottomsheetFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                reactionsViewpager.adapter =
                    ReactionsViewPagerRecyclerAdapter()
                // The pager has reactions.size + 1 pages, so a limit of reactions.size keeps every
                // page built from any current position; for example, 3 reactions give 4 pages and
                // a limit of 3, so from page 0 pages 1 to 3 stay alive.
                reactionsViewpager.offscreenPageLimit = reactions.size
                // The header counts reactors across all reactions; reactions with 2 and 3 reactors
                // give 5.
                header.text =
                    resources.getString(
                        R.string.reactions_overview,
                        reactions.sumOf { it.reactors.size },
                    )
                // Position 0 is the "All" tab, and every other position shows reaction position -
                // 1, which matches the offset the pager adapter uses.
                TabLayoutMediator(reactionsTab, reactionsViewpager) { tab, position ->
                    if (position == 0) {
                        tab.text = getString(R.string.all_word)
                    } else {
                        val reactionTabView: View = buildTabLayout(reactions[position - 1])
                        tab.customView = reactionTabView
                    }
                }.attach()
                // The color change applies only when a tab's custom view is a TextView; the "All"
                // tab has only plain text and no custom view, so setTabTextColor leaves it
                // unchanged.
                reactionsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) { }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        setTabTextColor(
                            tab,
                            com.daltadex.teams.palette.R.attr.theme_text_primary_normal
                        )
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        setTabTextColor(
                            tab,
                            com.daltadex.teams.palette.R.attr.theme_global_tint_normal
                        )
                    }
                })

                // The reaction menu is opened through the stored handler, and then this sheet
                // closes.
                addMoreReaction.setOnClickListener {
                    reactionEH.openReactionsMenu()
                    dismiss()
                }
            }
        // This must run after attach(), because the mediator creates the tabs; before that,
        // getTabAt returns null and the safe call skips the tab.
        addReactionTabAccessibilitySupport()

        // Let the bottom sheet handle scrolling instead of the pager's internal RecyclerView
        binding.reactionsViewpager.children.firstOrNull {
            it is RecyclerView
        }?.isNestedScrollingEnabled = false
        return binding.root
    }

    /**
     * A tab whose custom view is not a TextView, or is null, is skipped by the safe cast.
     */
    private fun setTabTextColor(tab: TabLayout.Tab, attr: Int) {
        (tab.customView as? TextView)?.setTextColor(this.getColorFromAttr(attr))
    }

    private fun addReactionTabAccessibilitySupport() {
        // One "All" tab followed by one tab per reaction
        (0..reactions.count()).forEach {
            // The range 0..count is inclusive, so it covers count + 1 tabs; with 2 reactions it
            // visits tabs 0, 1 and 2, and tab 0 is "All".
            binding.reactionsTab.getTabAt(it)?.contentDescription =
                if (it == 0) {
                    getTabContentDescription(getString(R.string.all_word))
                } else {
                    getTabContentDescription(reactionTabTitle(reactions[it - 1]))
                }
        }
    }

    /**
     * Inflates a standalone reaction view with no parent and binds it to a MessageReactionItem
     * built for this reaction.
     */
    private fun buildTabLayout(messageReaction: MessageReaction): View {
        val reactionTabLayout: ReactionTabBinding =
            ReactionTabBinding.inflate(LayoutInflater.from(context)).apply {
                this.messageReaction = MessageReactionItem(
                    this@ReactionDetailsBottomSheetFragment.requireContext(),
                    messageReaction,
                    false
                )
            }
        return reactionTabLayout.root
    }
    /**
     * Appends the localized "tab" word after a space, giving for example "All" plus the tab word.
     */
    private fun getTabContentDescription(contentDescription: String): String =
        "$contentDescription ${getString(R.string.tab_word)}"

    /**
     * The emoji and the count label are joined by two spaces; the result is used only for the
     * tab's content description.
     */
    private fun reactionTabTitle(reaction: MessageReaction): String {
        return MessageReactionUtils.reactionEmoji(reaction.type) +
            "  " +
            reaction.countLabel
    }

    /**
     * Each pager page shows one reactor list: page 0 flattens all reactions, and page n shows
     * reaction n - 1.
     */
    private inner class ReactionsViewPagerRecyclerAdapter :
        RecyclerView.Adapter<ReactionsViewPagerRecyclerAdapter.ReactionViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ReactionViewHolder {
            return ReactionViewHolder(
                BottomsheetReactionDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
            holder.bind(
                if (position == 0) {
                    // flatMap joins the lists in reaction order without removing duplicates, so a
                    // reactor listed under two reactions appears twice.
                    reactions.flatMap { it.reactors }
                } else {
                    reactions[position - 1].reactors
                },
            )
        }

        override fun getItemCount(): Int {
            // The extra page is the "All" page.
            return reactions.size + 1
        }

        inner class ReactionViewHolder(
            val reactionDetails: BottomsheetReactionDetailsBinding,
        ) : RecyclerView.ViewHolder(
                reactionDetails.root,
            ) {
            fun bind(info: List<MessageReactorInfo>) {
                // Each bind installs a new row adapter, so a recycled page never keeps the
                // previous page's list.
                reactionDetails.messageReactionList.adapter = ReactionDetailAdapter(info)
            }
        }
    }

    /**
     * Each MessageReactorInfo is wrapped in a MessageReactorInfoItem with the shared avatar view
     * model when its row is bound.
     */
    private inner class ReactionDetailAdapter(private val reactorInfoItem: List<MessageReactorInfo>) :
        RecyclerView.Adapter<ReactionDetailAdapter.ReactionDetailViewHolder>() {
        override fun getItemCount(): Int {
            return reactorInfoItem.size
        }

        inner class ReactionDetailViewHolder(val binding: ListItemReactionDetailsBinding) :
            RecyclerView.ViewHolder(
                binding.root
            ) {
            /**
             * This is the LiveData the row currently observes, kept so the next bind can detach
             * from it.
             */
            private var guestSource: LiveData<Boolean>? = null
            /**
             * Guests get the warning text color and everyone else the default team color.
             */
            private val guestObserver = Observer<Boolean> { isGuest ->
                binding.presenceTextview.setTextColor(
                    getColorFromAttr(
                        if (isGuest) {
                            com.daltadex.teams.palette.R.attr.theme_text_warning_normal
                        } else {
                            com.daltadex.teams.palette.R.attr.theme_text_team_default_normal
                        }
                    )
                )
            }

            fun bind(messageReactionItem: MessageReactorInfoItem) {
                with(binding) {
                    // The binding uses the sheet's view lifecycle, the same owner the guest
                    // observation uses.
                    lifecycleOwner = viewLifecycleOwner
                    this.messageReactorInfoItem = messageReactionItem
                    // The row keeps a single observation, replaced on each bind; it is tied to the
                    // fragment's view lifecycle, so it ends at the latest when the sheet's view is
                    // destroyed.
                    guestSource?.removeObserver(guestObserver)
                    guestSource = messageReactionItem.isGuest()
                    guestSource?.observe(viewLifecycleOwner, guestObserver)

                    // The click passes the reactor's contact id as a string to onAvatarClicked.
                    this.messageReactorAvatarClickListener = View.OnClickListener {
                        onAvatarClicked(messageReactionItem.contactId().toString())
                    }
                    // This applies the new item at once instead of on the next frame, so a
                    // recycled row does not briefly show the previous reactor.
                    this.executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionDetailViewHolder {
            return ReactionDetailViewHolder(
                ListItemReactionDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(holder: ReactionDetailViewHolder, position: Int) {
            // A fresh MessageReactorInfoItem is created on every bind, so each bind observes a new
            // guest LiveData.
            holder.bind(
                MessageReactorInfoItem(reactorInfoItem[position], avatarViewModel)
            )
        }
    }

    /**
     * On medium or expanded devices the contact card opens as a dialog on the activity's fragment
     * manager; otherwise the app navigates to the contacts destination with the id under
     * PARTICIPANT_ID.
     */
    override fun onAvatarClicked(contactId: String) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            ContactCardFragment.newInstance(contactId, true).show(
                requireActivity().supportFragmentManager,
                "CONTACT_CARD_DIALOG_FRAGMENT"
            )
        } else {
            findNavController().navigate(
                R.id.nav_contacts,
                Bundle().apply { putString(PARTICIPANT_ID, contactId) }
            )
        }

        // The sheet closes after either path.
        dismiss()
    }
}
