/*
 * Shows a list of journey cards in a RecyclerView, each card holding a title, a subtitle, a text
 * input and an optional button. Each view holder is inflated from the card layout binding, and the
 * card data at each position is copied onto that holder's views when the holder is bound. Each
 * holder remembers the text watcher it attached, so that a recycled holder can remove it before it
 * takes a new card.
 */
package com.daltadex.teams.ui.journeys

import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.databinding.FragmentAppJourneyCategoryCardBinding

@Keep
class AppJourneyCategoryCardAdapter(
    private val appJourneyCategoryCards: List<AppJourneyCategoryCard>
) : RecyclerView.Adapter<AppJourneyCategoryCardAdapter.AppJourneyCategoryCardViewHolder>() {

    /**
     * Overwritten on each onCreateViewHolder call, so it only ever refers to the most recently
     * inflated card, not to any particular position.
     */
    var binding: FragmentAppJourneyCategoryCardBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppJourneyCategoryCardViewHolder {
        binding = FragmentAppJourneyCategoryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutView = binding

        // The binding was just assigned above, so checkNotNull only turns the nullable field into
        // a non-null value for the holder.
        return AppJourneyCategoryCardViewHolder(checkNotNull(layoutView))
    }

    override fun getItemCount(): Int = appJourneyCategoryCards.size

    override fun onBindViewHolder(holder: AppJourneyCategoryCardViewHolder, position: Int) {
        val appJourneyCategoryCard: AppJourneyCategoryCard = appJourneyCategoryCards[position]
        holder.bind(appJourneyCategoryCard)
    }

    inner class AppJourneyCategoryCardViewHolder(
        private val binding: FragmentAppJourneyCategoryCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The watcher this holder last attached to its input, kept so it can be removed on the
         * next bind.
         */
        private var inputWatcher: TextWatcher? = null

        fun bind(appJourneyCategoryCard: AppJourneyCategoryCard) {
            binding.run {
                appJourneyCategoryCardTitle.text = appJourneyCategoryCard.title
                appJourneyCategoryCardTitle.isVisible = !appJourneyCategoryCard.title.isNullOrBlank()

                appJourneyCategoryCardSubtitle.text = appJourneyCategoryCard.subTitle
                appJourneyCategoryCardSubtitle.justificationMode = JUSTIFICATION_MODE_INTER_WORD
                appJourneyCategoryCardSubtitle.isVisible = !appJourneyCategoryCard.subTitle.isNullOrBlank()

                // The old card's watcher is detached before setText below, so filling in the new
                // default text does not reach the previous card's listener. It also stops a
                // recycled holder from keeping two listeners.
                inputWatcher?.let { appJourneyCategoryCardTextInput.removeTextChangedListener(it) }
                inputWatcher = null

                appJourneyCategoryCardTextInputLayout.hint = appJourneyCategoryCard.inputBoxHint
                appJourneyCategoryCardTextInput.inputType = appJourneyCategoryCard.inputBoxType
                // When the card has no default text, setText is not called and the field keeps
                // whatever text it already held.
                appJourneyCategoryCard.inputBoxDefaultText?.let {
                    appJourneyCategoryCardTextInput.setText(it.toString())
                }

                inputWatcher = appJourneyCategoryCard.inputListener
                inputWatcher?.let { appJourneyCategoryCardTextInput.addTextChangedListener(it) }

                // The button is only made visible and given a click listener when displayButton is
                // true.
                if (appJourneyCategoryCard.displayButton) {
                    appJourneyCategoryCardButton.visibility = View.VISIBLE
                    appJourneyCategoryCardButton.setOnClickListener(appJourneyCategoryCard.buttonClickListener)
                }
            }
        }
    }

}
