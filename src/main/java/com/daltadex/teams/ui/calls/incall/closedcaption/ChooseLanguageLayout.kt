/*
 * Shows a searchable list of closed-caption languages. setup wires three things: an adapter whose
 * item clicks go to the protocol's onLanguageChosen, a search-bar text watcher, and an observer on
 * the protocol's language LiveData. Each observed list replaces languageList through update. Both
 * update and every keystroke go through submitFilteredList, which gives the adapter either a copy
 * of the full list or the entries matching queryString. setup must run before update or any text
 * change, because adapter is lateinit and both paths use it.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.databinding.LayoutClosedCaptionsChooseLanguageBinding
import com.daltadex.teams.databinding.ListItemLanguageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.HtmlUtils

class ChooseLanguageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    inner class LanguageViewHolder(private val itemBinding: ListItemLanguageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(onClickListener: (LanguageItem) -> Unit, languageItem: LanguageItem, query: String) {
            with(itemBinding) {
                title.text = HtmlUtils.highlight(languageItem.languageTitle, query)
                // The subtitle row is hidden when the subtitle is empty, but its text is still set
                // on the next line.
                subTitle.visibility = if (languageItem.languageSubtitle.isNotEmpty()) View.VISIBLE else View.GONE
                subTitle.text = HtmlUtils.highlight(languageItem.languageSubtitle, query)
                checkMark.visibility = if (languageItem.isSelected) View.VISIBLE else View.GONE
                container.setOnClickListener {
                    onClickListener(languageItem)
                }
            }
        }
    }

    inner class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
        /**
         * An item's identity is its title, subtitle and code, so a change in selection counts as
         * the same item and is only rebound.
         */
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.languageTitle == newItem.languageTitle &&
                    oldItem.languageSubtitle == newItem.languageSubtitle &&
                    oldItem.languageCode == newItem.languageCode
        }

        /**
         * Contents compare isSelected but not the code, so flipping isSelected from false to true
         * rebinds the row and shows its check mark.
         */
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
            return oldItem.languageTitle == newItem.languageTitle &&
                    oldItem.languageSubtitle == newItem.languageSubtitle &&
                    oldItem.isSelected == newItem.isSelected
        }
    }

    inner class LanguageAdapter(private val onClickListener: (LanguageItem) -> Unit) :
        ListAdapter<LanguageItem, LanguageViewHolder>(LanguageDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val binding = ListItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LanguageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            // queryString lives on the outer layout, which is why the holder, callback and adapter
            // are inner classes.
            holder.bind(onClickListener, getItem(position), queryString)
        }
    }

    /**
     * Holds the last observed list in full; filtering reads this list and never changes it.
     */
    private val languageList: MutableList<LanguageItem> = mutableListOf()
    private val binding = LayoutClosedCaptionsChooseLanguageBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private lateinit var adapter: LanguageAdapter
    /**
     * Current search text; an empty value means the whole list is shown.
     */
    private var queryString = ""

    fun setup(protocol: IChooseLanguageProtocol) {
        TeamsLogger.info("Captions", "setup ChooseLanguageLayout")
        adapter = LanguageAdapter {
            protocol.onLanguageChosen(it)
        }
        binding.languageList.adapter = adapter
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                queryString = s.toString()
                TeamsLogger.info("Captions", "start query: queryString: [$queryString]")
                submitFilteredList()
                // DiffUtil ignores the query, so unchanged items would keep their old
                // highlighting; this call rebinds every row with the new query.
                adapter.notifyDataSetChanged()
            }
        })
        protocol.languageListData().observe(protocol.lifecycleOwner(), Observer {
            update(it)
        })
    }

    /**
     * Replaces the stored list and reapplies the current query, so data that arrives mid-search
     * stays filtered.
     */
    fun update(data: List<LanguageItem>) {
        languageList.clear()
        languageList.addAll(data)
        submitFilteredList()
    }

    private fun submitFilteredList() {
        TeamsLogger.debug("Captions", "language size: [${languageList.size}], queryString: [$queryString]")

        if (queryString.isEmpty()) {
            // toList hands over a snapshot, so a later clear and addAll on languageList cannot
            // change the list the adapter is diffing.
            adapter.submitList(languageList.toList())
            return
        }

        // Keep items whose title or subtitle contains the query, ignoring case
        val list = mutableListOf<LanguageItem>()
        // The match ignores case and keeps the source order. For example, the query "EN" keeps a
        // title "English" and any item whose subtitle contains "en".
        languageList.forEach {
            if (it.languageTitle.contains(queryString, true) || it.languageSubtitle.contains(
                    queryString,
                    true
                )
            ) {
                list.add(it)
            }
        }
        adapter.submitList(list)
    }
}
