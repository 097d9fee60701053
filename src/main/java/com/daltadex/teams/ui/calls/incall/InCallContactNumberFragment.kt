/*
 * Shows one contact's phone numbers during a call and lets the user pick one. The contact id from
 * the navigation arguments feeds two sources. The contact card view model's LiveData fills the
 * list adapter and the name fields. The avatar view model supplies the avatar and presence
 * bindings. Tapping a row hands the number to the activity-scoped AddPeopleViewModel and pops back
 * to the calling list.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallContactNumberBinding
import com.daltadex.teams.databinding.IncallCantactInfoListItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getTopSystemWindowInset
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InCallContactNumberFragment : BaseFragment() {

    private lateinit var binding: FragmentInCallContactNumberBinding
    private val contactCardViewModel: ContactCardViewModel by viewModel()
    /**
     * Assigned in showNameAndAvatarPresenceStatus; reading it before initUI has run throws.
     */
    private lateinit var liveAvatar: LiveData<Avatar>
    private val args: InCallContactNumberFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the selected number is shared with other fragments of the same
     * activity after this one is popped.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    /**
     * Holds the last contact delivered by the observer and stays null until the first emission.
     */
    private var contactCardDetails: ContactCardModel? = null
    /**
     * Created with the fragment, not the view, so it survives view recreation and initUI
     * reattaches it to each new RecyclerView.
     */
    private val adapter = PhoneNumberListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInCallContactNumberBinding.inflate(inflater, container, false)
        // Specify the view lifecycle owner as the lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner

        val view = binding.root

        // Add our internal toolbar to the fragment layout
        injectToolbar(inflater, view)
        // Navigate back when the toolbar's navigation button is pressed
        toolbarBinding.toolbar.apply {
            setNavigationOnClickListener {
                // popBackStack returns false when there is nothing to pop; the activity's back
                // handling is then used instead.
                if (!findNavController().popBackStack()) {
                    callActivityOnBackPressed()
                }
            }
        }

        initUI()

        return viewWithTeamsToolbar
    }

    private fun initUI() {
        TeamsLogger.debug("Contact", "initUI")

        binding.numberList.layoutManager = LinearLayoutManager(context)
        binding.numberList.adapter = adapter

        val contactId = args.contactId
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and a
        // fresh one is registered on each view creation.
        contactCardViewModel.initialize(contactId)
        contactCardViewModel.contactCardInfo.observe(
            viewLifecycleOwner,
            Observer { contact ->
                TeamsLogger.debug("Contact", "ContactCardInfo updated ${contact.phoneNumbers}")
                contactCardDetails = contact
                toolbarBinding.toolbar.title = contactCardDetails?.displayName
                binding.contactName.text = contactCardDetails?.displayName
                // Each emission replaces the whole list; a contact with zero numbers shows only
                // the empty-message layout and hides the RecyclerView.
                adapter.refreshData(contact.phoneNumbers)
                if (contact.phoneNumbers.isEmpty()) {
                    binding.emptyMessage.root.visibility = View.VISIBLE
                    binding.numberList.visibility = View.GONE
                } else {
                    binding.emptyMessage.root.visibility = View.GONE
                    binding.numberList.visibility = View.VISIBLE
                }
            }
        )

        showNameAndAvatarPresenceStatus()
    }

    private fun showNameAndAvatarPresenceStatus() {
        val avatarViewModel = getAvatarViewModel()
        val contactId = args.contactId
        liveAvatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Large)
        // The LiveData may have no value yet, so this can log a null URL; because lifecycleOwner
        // is set, the bound avatar still updates when a value arrives.
        TeamsLogger.debug("Contact", "liveAvatar Image url: ${liveAvatar.value?.image?.url} ")
        binding.avatar = liveAvatar
        binding.presenceStatus = getAvatarViewModel().getPresenceState(args.contactId)
        // Applies the new avatar and presence bindings immediately instead of waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    override fun applyWindowInsets(rootView: View?) {
        rootView?.let { view ->
            val context = requireContext()
            val isPortrait = UIUtils.isPortraitMode(context)
            val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(this.context)
            val isResizeableDevice = OSUtils.isResizeableDevice()

            // Inset handling runs only in landscape on devices that are neither medium/expanded
            // nor resizeable; otherwise no listener is installed.
            if (isPortrait || isMediumOrExpandedDevice || isResizeableDevice) {
                return
            }

            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val topInsets = insets.getTopSystemWindowInset()

                val firstColumnMarginLayoutParams = (binding.firstColumn?.layoutParams as ViewGroup.MarginLayoutParams)
                val secondColumnMarginLayoutParams = (binding.secondColumn?.layoutParams as ViewGroup.MarginLayoutParams)
                firstColumnMarginLayoutParams.topMargin = 0
                // Only the second column is pushed below the top system bar, so a 24px top inset
                // gives it a 24px top margin while the first column stays at 0.
                secondColumnMarginLayoutParams.topMargin = topInsets

                // Returning CONSUMED stops these insets from being dispatched to child views.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    inner class PhoneNumberListAdapter :
        RecyclerView.Adapter<PhoneNumberListAdapter.PhoneNumberViewHolder>() {

        var data = listOf<PhoneNumber>()

        /**
         * No diffing is done: the list reference is swapped and every row is rebound.
         */
        fun refreshData(numbers: List<PhoneNumber>) {
            data = numbers
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
            val binding = IncallCantactInfoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PhoneNumberViewHolder(binding)
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
            holder.bind(data[position])
        }

        inner class PhoneNumberViewHolder(private val binding: IncallCantactInfoListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(number: PhoneNumber?) {
                // Any type other than Mobile, including a null number, is labelled as work.
                binding.contactTitle.text = when (number?.phoneNumberType) {
                    PhoneNumberType.Mobile -> context?.getString(R.string.mobile)
                    else -> context?.getString(R.string.work)
                }
                binding.contactInfo.text = number?.number
                binding.contactInfoContainer.setOnClickListener {
                    // A null number selects an empty string.
                    addPeopleViewModel.selectNumber(number?.number ?: "")
                    // Pops back to callingListFragment and keeps it, since inclusive is false; if
                    // that destination is not on the back stack, the call returns false and the
                    // activity's back handling is used instead.
                    if (!findNavController().popBackStack(R.id.callingListFragment, false)) {
                        TeamsLogger.warn("Contact", "popBackStack not work, fallback to onBackPressed way")
                        callActivityOnBackPressed()
                    }
                }
            }
        }
    }
}
