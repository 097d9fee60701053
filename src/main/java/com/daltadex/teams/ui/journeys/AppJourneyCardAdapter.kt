/*
 * Binds a fixed list of AppJourneyCard models into RecyclerView rows. Each holder wraps a newly
 * inflated card binding. onBindViewHolder passes the card at that position to the holder, which
 * copies the colour, illustration, texts and click listener into the views.
 */
package com.daltadex.teams.ui.journeys

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.FragmentAppJourneyCardBinding

class AppJourneyCardAdapter(
    private val context: Context,
    private val appJourneyCards: List<AppJourneyCard>
) : RecyclerView.Adapter<AppJourneyCardAdapter.AppJourneyCardViewHolder>() {

    /**
     * Holds only the binding inflated most recently by onCreateViewHolder. Each holder keeps its
     * own binding, so this field does not follow any particular row.
     */
    var binding: FragmentAppJourneyCardBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppJourneyCardViewHolder {
        binding = FragmentAppJourneyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppJourneyCardViewHolder(binding!!)
    }

    override fun getItemCount() = appJourneyCards.size

    override fun onBindViewHolder(holder: AppJourneyCardViewHolder, position: Int) = holder.bind(appJourneyCards[position])

    inner class AppJourneyCardViewHolder(
        private val binding: FragmentAppJourneyCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(appJourneyCard: AppJourneyCard) {
            binding.run {
                appJourneyCardBgndColor.setCardBackgroundColor(
                    ContextCompat.getColor(context, appJourneyCard.bgndColor)
                )
                appJourneyCardIllustration.setImageResource(appJourneyCard.illustration)

                appJourneyCardTitle.text = appJourneyCard.title
                // isInvisible keeps the blank view's space in the layout, so cards with and
                // without a title keep the same arrangement.
                appJourneyCardTitle.isInvisible = appJourneyCard.title.isNullOrBlank()
                appJourneyCardSubtitle.text = appJourneyCard.subTitle
                appJourneyCardSubtitle.isInvisible = appJourneyCard.subTitle.isNullOrBlank()

                appJourneyCardButton.text = appJourneyCard.btnText
                appJourneyCardButton.contentDescription = appJourneyCard.btnText
                // With the default empty text the button is hidden, yet it still gets the
                // listener, which by default does nothing.
                appJourneyCardButton.isInvisible = appJourneyCard.btnText.isNullOrBlank()
                // The listener is set on every bind, replacing the one a recycled holder carried
                // from an earlier card.
                appJourneyCardButton.setOnClickListener(appJourneyCard.btnClickListener)
            }
        }
    }
}
