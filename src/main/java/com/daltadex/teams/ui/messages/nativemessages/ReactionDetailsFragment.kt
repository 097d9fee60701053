/*
 * Shows the people who reacted to a message as a scrolling list. The caller fills reactorInfoItem,
 * and optionally avatarEventHandler, before the list first lays out. onViewCreated then attaches
 * the adapter, which pairs each MessageReactorInfo with the shared AvatarViewModel in a
 * MessageReactorInfoItem and passes it to a data-bound row. Tapping a row's avatar reports that
 * reactor's contact id to the handler.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageReactorInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemReactionDetailsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactorInfoItem
import org.koin.android.ext.android.getKoin

class ReactionDetailsFragment : Fragment() {

  /**
   * Fetched from Koin on first use, so every row built by this fragment shares one instance.
   */
  private val avatarViewModel by lazy { this.getKoin().get<AvatarViewModel>() }

  var avatarEventHandler: AvatarEventHandler? = null

  /**
   * Being lateinit, reading it before assignment throws, and getItemCount reads it as soon as the
   * list lays out.
   */
  lateinit var reactorInfoItem: List<MessageReactorInfo>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_reaction_details, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<RecyclerView>(R.id.messageReactionList).adapter =
        ReactionDetailAdapter()

    // Keeps the enclosing views from taking over touches meant for the list.
    requireView().findViewById<RecyclerView>(R.id.messageReactionList).setOnTouchListener {
      view, motionEvent ->
      view.parent.parent.requestDisallowInterceptTouchEvent(true)
      view.onTouchEvent(motionEvent)
      true
    }
  }

  inner class ReactionDetailAdapter : RecyclerView.Adapter<ReactionDetailViewHolder>() {

    override fun getItemCount(): Int {
      return reactorInfoItem.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionDetailViewHolder {
      return ReactionDetailViewHolder(
          ListItemReactionDetailsBinding.inflate(LayoutInflater.from(parent.context), parent,
                                                false))
    }

    override fun onBindViewHolder(holder: ReactionDetailViewHolder, position: Int) {
      holder.bind(
          MessageReactorInfoItem(reactorInfoItem[position], avatarViewModel))
    }
  }

  inner class ReactionDetailViewHolder(val binding: ListItemReactionDetailsBinding) :
      RecyclerView.ViewHolder(binding.root) {

    fun bind(messageReactionItem: MessageReactorInfoItem) {

      with(binding) {
        // Lets LiveData in the row binding follow the fragment's view lifecycle rather than the
        // fragment's.
        lifecycleOwner = viewLifecycleOwner
        this.messageReactorInfoItem = messageReactionItem

        messageReactorAvatarClickListener = View.OnClickListener {
          // With no handler set, the tap does nothing.
          avatarEventHandler?.onAvatarClicked(messageReactionItem.contactId().toString())
        }
      }
      // Applies the new values now, so a recycled row does not briefly show the previous reactor.
      binding.executePendingBindings()
    }
  }

}
