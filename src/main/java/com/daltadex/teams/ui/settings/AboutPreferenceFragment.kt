/*
 * Shows the operational links from AboutViewModel as a RecyclerView list of titled rows. Tapping a
 * row opens its url through an ACTION_VIEW intent, except E911Disclaimer rows, which open a
 * disclaimer dialog and report its outcome to E911DisclaimerViewModel. The list is submitted once
 * when the view is created and again each time the view model's live event fires, and
 * OperationalLinkDiffUtil works out which rows change. The adapter, diff callback and view holder
 * are inner classes so they can reach the fragment's context and view models.
 */
package com.daltadex.teams.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo
import com.daltadex.scf.commonhead.models.OperationalLink
import com.daltadex.scf.commonhead.models.OperationalLinkType
import com.daltadex.teams.databinding.FragmentPreferenceAboutBinding
import com.daltadex.teams.databinding.ListItemPreferenceLinkBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.E911DisclaimerAlert
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutPreferenceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it; any earlier read throws.
     */
    private lateinit var binding: FragmentPreferenceAboutBinding

    private val aboutFragmentViewModel: AboutViewModel by viewModel()
    /**
     * Internal rather than private; the view holders read disclaimer info from it and send the
     * dialog outcomes back to it.
     */
    internal val e911DisclaimerViewModel: E911DisclaimerViewModel by viewModel()

    private lateinit var adapter: OperationalLinksAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreferenceAboutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = OperationalLinksAdapter()
        binding.operationalLinksList.adapter = adapter
        binding.operationalLinksList.layoutManager = LinearLayoutManager(requireContext())

        // The observer ignores the list it receives and reads getOperationalLinks() again, so the
        // adapter shows whatever the view model holds at that moment. It is tied to
        // viewLifecycleOwner, so it stops once the view is destroyed.
        aboutFragmentViewModel.onOperationalLinksLiveEvent.observe(viewLifecycleOwner, object : Observer<List<OperationalLink>> {
            override fun onChanged(operationalLinks: List<OperationalLink>) {
                adapter.submitList(aboutFragmentViewModel.getOperationalLinks())
            }
        })

        // Fills the list straight away instead of waiting for the live event to fire.
        adapter.submitList(aboutFragmentViewModel.getOperationalLinks())
    }

    /**
     * The fragment's binding is not used here; each row inflates its own
     * ListItemPreferenceLinkBinding.
     */
    inner class OperationalLinksAdapter() : ListAdapter<OperationalLink, OperationalLinkViewHolder>(OperationalLinkDiffUtil()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationalLinkViewHolder {
            val binding = ListItemPreferenceLinkBinding.inflate(LayoutInflater.from(requireContext()), parent, false)
            return OperationalLinkViewHolder(binding)
        }

        override fun onBindViewHolder(holder: OperationalLinkViewHolder, position: Int) {
            val currentItem = getItem(position)
            holder.bind(currentItem)
        }
    }

    inner class OperationalLinkDiffUtil() : DiffUtil.ItemCallback<OperationalLink>() {
        /**
         * Identity is full equality, so a link with any changed field counts as a different item
         * and is removed and reinserted rather than updated. areContentsTheSame is then only asked
         * about items that are already equal.
         */
        override fun areItemsTheSame(oldItem: OperationalLink, newItem: OperationalLink): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OperationalLink, newItem: OperationalLink): Boolean {

            // Compares only link type, title and url.
            return (oldItem.linkType == newItem.linkType) &&
                    oldItem.title == newItem.title &&
                    oldItem.url == newItem.url
        }
    }

    inner class OperationalLinkViewHolder(val binding: ListItemPreferenceLinkBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(link: OperationalLink) {
            // Read each time a row is bound, so the dialog later shows the disclaimer info as it
            // was at bind time, not at click time.
            val e911DisclaimerInfo = e911DisclaimerViewModel.getE911DisclaimerInfo()
            binding.linkText = link.title

            // The url of an E911Disclaimer row is never used.
            if (link.linkType == OperationalLinkType.E911Disclaimer) {
                binding.clickListener = create911DisclaimerAlertDialogClickListener(e911DisclaimerInfo)
            } else {
                binding.clickListener = createClickListener(link.url)
            }
            // Applies linkText and clickListener at once, so a recycled row does not briefly keep
            // the previous link's values.
            binding.executePendingBindings()
        }

        private fun createClickListener(url: String): View.OnClickListener {
            return View.OnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivitySafely(intent)
            }
        }

        private fun create911DisclaimerAlertDialogClickListener(e911DisclaimerInfo: E911DisclaimerInfo) : View.OnClickListener {
            return View.OnClickListener {
                // The first callback records that the disclaimer was prompted, with true. The
                // second callback reports an update-location request.
                E911DisclaimerAlert.createDialog(e911DisclaimerInfo, this@AboutPreferenceFragment.requireContext(),
                    { e911DisclaimerViewModel.didPromptE911Disclaimer(true) },
                    { e911DisclaimerViewModel.didPromptE911DisclaimerUpdateLocation()})
            }
        }
    }
}
