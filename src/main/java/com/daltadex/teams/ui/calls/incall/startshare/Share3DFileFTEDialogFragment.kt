/*
 * Shows a dismissible dialog with a swipeable pager of three pages, each with an illustration, a
 * title and a message, plus a tab strip that marks the current page. onCreateView styles the
 * dialog window, inflates the layout, sets the pager adapter and then links the tab strip to the
 * pager. onViewCreated wires the OK button to dismiss. The inner adapter reads the fragment's
 * items list and resolves its strings through the fragment, so it works only while the fragment is
 * attached.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentShare3dFileFteDialogBinding

class Share3DFileFTEDialogFragment : DialogFragment() {

    /**
     * One pager page; all three fields are resource ids, and they are resolved to a drawable and
     * strings only when the page is bound.
     */
    data class IllustrationItem(
        val imageId: Int,
        val titleId: Int,
        val messageId: Int
    )

    companion object {
        fun createInstance(): Share3DFileFTEDialogFragment {
            return Share3DFileFTEDialogFragment()
        }
    }

    private lateinit var binding: FragmentShare3dFileFteDialogBinding

    /**
     * The list order is the page order, and the adapter count is its size, so each entry added
     * here adds a page and an indicator tab.
     */
    private val items: ArrayList<IllustrationItem> = arrayListOf(
        IllustrationItem(
            R.drawable.share_3d_object_detect_surface,
            R.string.share_3d_object,
            R.string.share_3d_object_illustration_detect_surface
        ),
        IllustrationItem(
            R.drawable.share_3d_object_move_target,
            R.string.share_3d_object,
            R.string.share_3d_object_illustration_move_target
        ),
        IllustrationItem(
            R.drawable.share_3d_object_rescale_rotate_target,
            R.string.share_3d_object,
            R.string.share_3d_object_illustration_rescale_rotate_target
        )
    )

    private lateinit var imagePagerAdapter: FtePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is null when the fragment is not shown as a dialog, and then this styling is
        // skipped; otherwise tapping outside the dialog dismisses it.
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(R.drawable.share_3d_file_fte_dialog_background)
            }
            setCanceledOnTouchOutside(true)
        }

        binding = FragmentShare3dFileFteDialogBinding.inflate(inflater, container, false)

        // The adapter must be set before attach() below, because TabLayoutMediator needs an
        // adapter on the pager to build its tabs.
        imagePagerAdapter = FtePagerAdapter()
        binding.pager.adapter = imagePagerAdapter

        binding.viewPagerIndicator.setTabRippleColor(null)
        binding.viewPagerIndicator.visibility = View.VISIBLE
        // The empty configure lambda gives each of the three tabs no text or icon, so the strip
        // acts only as a position indicator.
        TabLayoutMediator(binding.viewPagerIndicator, binding.pager) { _, _ -> }.attach()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is found by id on the inflated root rather than through the binding, so the
        // layout must contain fte_ok_button or this throws.
        view.findViewById<View>(R.id.fte_ok_button).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Declared inner so it can read the fragment's items and call the fragment's getString.
     */
    inner class FtePagerAdapter : RecyclerView.Adapter<FtePagerAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById(R.id.illustration)
            val title: TextView = view.findViewById(R.id.title)
            val text: TextView = view.findViewById(R.id.message)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.share_3d_fte_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.imageView.setImageResource(items[position].imageId)
            // Every page uses the same title string, so only the image and message differ from
            // page to page.
            holder.title.text = getString(items[position].titleId)
            holder.text.text = getString(items[position].messageId)
            holder.setIsRecyclable(true)
        }
    }
}
