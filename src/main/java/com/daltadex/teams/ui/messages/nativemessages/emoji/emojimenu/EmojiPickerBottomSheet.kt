/*
 * Shows a bottom-sheet dialog for picking an emoji reaction to a message: a seven-column grid of
 * emojis grouped under category headers, a row of category tabs, and a search bar. In onAttach it
 * loads the bundled emoji asset and any saved recent list, and puts the recents first, so the data
 * is ready before onViewCreated builds the views. Scrolling the grid selects the matching tab, and
 * selecting a tab scrolls the grid; the tabClicked flag stops each from triggering the other. A
 * tap sends a ReactionResult to a parent fragment that implements ReactionEvent, saves the emoji
 * to the recent list in per-user settings, and closes the sheet. A long press offers five modifier
 * variants in a popup.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.emoji.EmojiSearchEventListener
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.Emoji
import com.daltadex.teams.ui.messages.nativemessages.emoji.model.EmojiCategory
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

/**
 * Receives taps and long presses from EmojiAdapter through EmojiPickerEventListener, and
 * search-bar focus and query events through EmojiSearchEventListener.
 */
class EmojiPickerBottomSheet : BaseEmojiPicker(), EmojiPickerEventListener, EmojiSearchEventListener {

    lateinit var emojiAdapter: EmojiAdapter
    private lateinit var emojiLayoutManager: GridLayoutManager
    private lateinit var emojiBottomSheetLatch: AppCompatImageView
    private lateinit var emojiSearchBar: EmojiSearchBar
    private lateinit var emojiCategoryTab: TabLayout
    private lateinit var emojisInCategoryList: RecyclerView
    /**
     * Set in onAttach only when the parent fragment implements ReactionEvent. While it is null, a
     * selection is still saved as recent, but no reaction is sent.
     */
    private var reactedEvent: ReactionEvent? = null
    /**
     * Built once in onAttach: the recent deque (when it holds a real emoji) followed by the asset
     * list. Search filters this list, and the tab and scroll lookups index into it.
     */
    private lateinit var emojiCollection: List<Emoji>
    /**
     * True only while onScrolledHandler selects a tab itself, so that onTabSelectedHandler skips
     * its scroll.
     */
    private var tabClicked = false
    private val recentlyUsedEmojiSize = 15
    /**
     * Holds a header entry at index 0, then the newest emoji first. The constructor argument is
     * only the starting capacity; addRecentEmoji keeps the size at 15 including the header, so at
     * most 14 emojis.
     */
    private val recentlyUsedEmojis = ArrayDeque<Emoji>(recentlyUsedEmojiSize)
    private val gson = Gson()

    private val perUserSettings: PerUserSettings by inject()

    data class ReactionResult(val spaceId: String, val messageId: String, val emoji: String)

    /**
     * Reads the whole asset as text. Any failure, including a missing context, gives an empty
     * string instead of an exception.
     */
    private fun openJson(): String = runCatching {
        context?.assets?.open(formattedEmojiAssets)?.bufferedReader().use {
            it?.readText().orEmpty()
        }
    }.getOrElse { "" }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before the view exists, so emojiCollection and the recent deque are filled when
        // onViewCreated builds the adapter and the tabs.
        preprocessEmojiSourceData()

        if (parentFragment is ReactionEvent) {
            reactedEvent = parentFragment as ReactionEvent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_emoji_picker_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEmojiBottomSheetLatch(view)
        initEmojiSearchBar(view)
        // The tab listener scrolls emojiLayoutManager and the scroll listener selects tabs in
        // emojiCategoryTab, so both must be set up before the user can interact.
        initEmojiInCategoryList(view)
        initEmojiCategoryTab(view)
    }

    private fun initEmojiBottomSheetLatch(view: View) {
        emojiBottomSheetLatch = view.findViewById<AppCompatImageView>(R.id.emojiBottomSheetLatch).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initEmojiSearchBar(view: View) {
        emojiSearchBar = view.findViewById<EmojiSearchBar>(R.id.emojiSearchBar).apply {
            setEmojiSearchEventListener(this@EmojiPickerBottomSheet)
        }
    }

    private fun initEmojiInCategoryList(view: View) {
        emojiAdapter = EmojiAdapter(view.context, hasRecentlyUsedEmojis(), this)
        emojiLayoutManager = GridLayoutManager(context, numberOfColumns).apply {
            // A header spans all seven columns, so each category starts on a new row; an emoji
            // cell takes one column.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (emojiAdapter.getItemViewType(position)) {
                        emojiAdapter.VIEW_TYPE_HEADER -> numberOfColumns
                        else -> 1
                    }
                }
            }
        }

        emojisInCategoryList = view.findViewById<RecyclerView>(R.id.emojiSearchResults).apply {
            layoutManager = emojiLayoutManager
            adapter = emojiAdapter
            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each scroll event updates the selected tab to match the first fully visible
                    // item.
                    onScrolledHandler()
                }
            })
        }
        // Shows the full collection; onQueryChanged later replaces it with filtered lists.
        emojiAdapter.submitList(emojiCollection)
    }

    private fun initEmojiCategoryTab(view: View) {
        emojiCategoryTab = view.findViewById<TabLayout>(R.id.emojiCategoryTab).apply {
            // The same hasRecentlyUsedEmojis flag is passed to the index lookups in
            // onTabSelectedHandler and onScrolledHandler, so tab positions and list positions stay
            // aligned.
            EmojiCategory.getEmojiCategory(hasRecentlyUsedEmojis()).map { emojiCategory ->
                val categoryIcon = newTab().apply {
                    setIcon(emojiCategory.categoryIcon)
                    contentDescription = context.getString(emojiCategory.contentDescription)
                }
                addTab(categoryIcon)
            }

            // Only a new selection acts. Unselect and reselect do nothing, so tapping the current
            // tab again does not scroll.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let(::onTabSelectedHandler)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // NO_OP
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // NO_OP
                }
            })
        }
    }

    private fun onTabSelectedHandler(tab: TabLayout.Tab) {
        // Skips the scroll when the selection came from onScrolledHandler and not from the user.
        if (tabClicked) {
            return
        }

        val position = tab.position
        val emojiIndex = EmojiCategory.getEmojiIndex(position, emojiCollection, hasRecentlyUsedEmojis())
        // Places the category's first item 15 pixels below the top of the list.
        emojiLayoutManager.scrollToPositionWithOffset(emojiIndex, 15)
    }

    private fun onScrolledHandler() {
        val position = emojiLayoutManager.findFirstCompletelyVisibleItemPosition()
        // -1 means no item is fully visible, for example before layout or with an empty list, so
        // there is nothing to match.
        if (position == -1) {
            return
        }
        val emoji = emojiCollection[position]
        val emojiCategoryIndex = EmojiCategory.getEmojiCategoryIndex(emoji, hasRecentlyUsedEmojis())
        // The flag is raised around select(), so the onTabSelected callback that follows returns
        // early and does not scroll back.
        tabClicked = true
        emojiCategoryTab.getTabAt(emojiCategoryIndex)?.select()
        tabClicked = false
    }

    private fun preprocessEmojiSourceData() {
        // A missing, empty or unreadable saved list is ignored, and the recents stay empty;
        // runCatching catches Gson errors.
        runCatching {
            perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.MESSAGE_REACTIONS_RECENT_LIST)?.let { json ->
                if (json.isNotEmpty()) {
                    val recentEmojiList = gson.fromJson(json, Array<Emoji>::class.java).toList()
                    if (recentEmojiList.isNotEmpty()) {
                        recentlyUsedEmojis.addAll(recentEmojiList)
                    }
                }
            }
        }

        // The recents, header included, come first, so the recent category sits at the top of the
        // grid. For example, a saved header plus 3 emojis fills positions 0 to 3, ahead of the
        // asset entries.
        emojiCollection = if (hasRecentlyUsedEmojis()) {
            recentlyUsedEmojis + gson.fromJson(openJson(), Array<Emoji>::class.java).toList()
        } else {
            gson.fromJson(openJson(), Array<Emoji>::class.java).toList()
        }
    }

    private fun hasRecentlyUsedEmojis(): Boolean {
        // A single entry counts as no recents, because the deque always starts with the header.
        // Beyond that, at least one non-header entry is needed.
        if (recentlyUsedEmojis.size <= 1) {
            return false
        }

        for (emoji in recentlyUsedEmojis) {
            if (!emoji.isHeader) {
                return true
            }
        }
        return false
    }

    private fun addRecentEmoji(emoji: Emoji) {
        // Removes any earlier copy with the same emoji string, so the selection moves to the front
        // and does not appear twice. The header is never removed here.
        recentlyUsedEmojis.removeIf { it.emoji == emoji.emoji && !it.isHeader }
        emoji.isRecentlyUsed = true
        // Flagged and regrouped so the saved copy loads under the recent category next time.
        emoji.group = EmojiCategory.CATEGORY_RECENT.categoryName

        when {
            // empty list
            recentlyUsedEmojis.isEmpty() -> {
                // On first use, a header is created at index 0 and the emoji goes after it.
                recentlyUsedEmojis.addFirst(
                    Emoji(
                        group = EmojiCategory.CATEGORY_RECENT.categoryName,
                        isHeader = true
                    )
                )
                recentlyUsedEmojis.add(emoji)
                saveRecentInPreference()
            }
            // full list, max 15
            recentlyUsedEmojis.size >= recentlyUsedEmojiSize -> {
                // At 15 entries the oldest (last) entry is dropped before the insert at index 1,
                // so the size stays 15. For example, header plus 14 emojis becomes header, the new
                // emoji, and the 13 newest old ones.
                recentlyUsedEmojis.removeLast()
                recentlyUsedEmojis.add(1, emoji)
                saveRecentInPreference()
            }
            // update
            else -> {
                // Inserts right after the header, so the newest emoji comes first among the
                // recents.
                recentlyUsedEmojis.add(1, emoji)
                saveRecentInPreference()
            }
        }
    }

    private fun saveRecentInPreference() {
        // Saves the whole deque, header included, as a JSON array that preprocessEmojiSourceData
        // reads back on the next attach.
        perUserSettings.setStringPref(
            PerUserSettings.StringPerUserPreference.MESSAGE_REACTIONS_RECENT_LIST,
            gson.toJson(recentlyUsedEmojis)
        )
    }

    override fun onEmojiSelected(emoji: Emoji) {
        // The reaction is sent before the recent list is updated. The Emoji may already carry a
        // variant chosen in the popup.
        reactedEvent?.onReaction(
            ReactionResult(spaceId, messageId, emoji.emoji)
        )
        // add item to beginning of recently used emoji list
        addRecentEmoji(emoji)
        dismiss()
    }

    override fun onEmojiLongClicked(emoji: Emoji, anchorView: View) {
        showEmojiZWJSequence(
            emoji,
            anchorView,
            this
        )
    }

    override fun onFocusGained() {
        (dialog as BottomSheetDialog).behavior.state = STATE_EXPANDED
    }

    override fun onQueryChanged(query: String) {
        // a single character is too short to filter by
        val emojiList = if (query.length in 1..<2) {
            emojiCollection
        } else {
            emojiCollection.filter {
                it.name.contains(query, true)
            }
        }
        emojiAdapter.submitList(emojiList)
        adjustSearchView(query)
    }

    private fun adjustSearchView(query: String) {
        // A non-empty query stretches the list to the full display height and hides the tabs. An
        // empty query shows the tabs and sets the height back to 0. Assigning layoutParams again
        // makes the view lay itself out with the new height.
        val isSearchBarEmpty = query.isEmpty()
        emojisInCategoryList.layoutParams.apply {
            height = resources.displayMetrics.heightPixels
        }.let { layoutParams ->
            emojisInCategoryList.layoutParams = layoutParams
        }
        emojiCategoryTab.visibility = if (isSearchBarEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isSearchBarEmpty) {
            emojisInCategoryList.layoutParams.apply {
                height = 0
            }.let { layoutParams ->
                emojisInCategoryList.layoutParams = layoutParams
            }
        }
    }

    private fun separateEmojiComponents(emoji: String): Pair<String, String> {
        val data = emoji.split("\u200d", limit = 2)

        val firstPart = data[0]
        val secondPart = if (data.size >= 2) {
            data[1]
        } else {
            ""
        }

        return Pair(firstPart, secondPart)
    }

    private fun showEmojiZWJSequence(emoji: Emoji, anchorView: View, emojiPickerEventListener: EmojiPickerEventListener) {
        val emojiParts = separateEmojiComponents(emoji.emoji)
        val emojiSequenceList = if (emojiParts.second.isNotEmpty()) {
            arrayListOf(
                "${emojiParts.first}${white}\u200d${emojiParts.second}",
                "${emojiParts.first}${whiteFair}\u200d${emojiParts.second}",
                "${emojiParts.first}${whiteModerate}\u200d${emojiParts.second}",
                "${emojiParts.first}${brownModerate}\u200d${emojiParts.second}",
                "${emojiParts.first}${black}\u200d${emojiParts.second}"
            )
        } else {
            arrayListOf(
                "${emojiParts.first}${white}${emojiParts.second}",
                "${emojiParts.first}${whiteFair}${emojiParts.second}",
                "${emojiParts.first}${whiteModerate}${emojiParts.second}",
                "${emojiParts.first}${brownModerate}${emojiParts.second}",
                "${emojiParts.first}${black}${emojiParts.second}"
            )
        }

        val arrayAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.list_item_fitzpatrick_scale,
            emojiSequenceList
        )

        val zwjSequenceListView = GridView(requireContext()).apply {
            adapter = arrayAdapter
            // Five columns put the five variants in one row.
            numColumns = 5
            gravity = Gravity.CENTER
        }

        val layoutInflater = LayoutInflater.from(requireContext()).inflate(R.layout.popup_emoji_zwj_sequence, null)
        layoutInflater.findViewById<LinearLayout>(R.id.popupLayout).addView(zwjSequenceListView)
        // Medium or expanded devices get the picker's width; other devices use the full window
        // width.
        val w = if (OSUtils.isMediumOrExpandedDevice(context)) getEmojiPickerWidth() else WindowManager.LayoutParams.MATCH_PARENT
        val popupWindow = PopupWindow(
            layoutInflater,
            w,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            elevation = 10.0f
            // Lets a touch outside the popup close it.
            isOutsideTouchable = true
            isFocusable = true
        }

        // Shows the popup only while the fragment is attached and its activity is not finishing.
        // If the window token is no longer valid, the popup is dropped and no click listener is
        // set.
        if (activity != null && !requireActivity().isFinishing && isAdded) {
            try {
                popupWindow.showAsDropDown(anchorView)
            } catch (e: WindowManager.BadTokenException) {
                return
            }

            zwjSequenceListView.setOnItemClickListener { _, _, position, _ ->
                emoji.emoji = emojiSequenceList[position]
                emojiPickerEventListener.onEmojiSelected(emoji)
                popupWindow.dismiss()
            }
        }
    }

    companion object {
        const val EMOJI_BOTTOM_SHEET_TAG = "EMOJIS"
        private const val formattedEmojiAssets = "flat_emoji.json"
        private const val numberOfColumns = 7
        /**
         * The modifiers used by showEmojiZWJSequence, declared here in the reverse of the order
         * its variant lists use.
         */
        const val black = "\ud83c\udfff"
        const val brownModerate = "\ud83c\udffe"
        const val whiteModerate = "\ud83c\udffd"
        const val whiteFair = "\ud83c\udffc"
        const val white = "\ud83c\udffb"

        fun createEmojiPicker(messageItem: MessageItem): DialogFragment {
            return EmojiPickerBottomSheet().apply {
                // The IDs are stored as strings in the fragment arguments under "SPACE_ID" and
                // "MESSAGE_ID", so they survive when the fragment is recreated.
                arguments = Bundle().apply {
                    putString("SPACE_ID", messageItem.spaceId.toString())
                    putString("MESSAGE_ID", messageItem.messageId().toString())
                }
            }
        }
    }
}
