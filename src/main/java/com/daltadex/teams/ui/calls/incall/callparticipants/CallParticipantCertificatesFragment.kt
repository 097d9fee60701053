/*
 * Shows a full-screen list of participant certificates that arrive as a parcelable array in the
 * fragment arguments. newInstance packs the list under CERTIFICATES, and onViewCreated reads it
 * back, hands it to the adapter and titles the toolbar from the first certificate. Each view
 * holder rebuilds its certificate chain and info entries from scratch on every bind, inflating one
 * child view per chain node or info item. The toolbar's navigation button dismisses the fragment
 * when it is shown as a dialog; otherwise it pops the navigation back stack, and if nothing was
 * popped it falls back to the activity's back handling.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CertificateAuthenticaitonStatusIconType
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificateInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentParticipantCertificatesBinding
import com.daltadex.teams.databinding.ItemCertificateChainBinding
import com.daltadex.teams.databinding.ItemCertificateElementInfoBinding
import com.daltadex.teams.databinding.ListItemCallParticipantCertificateBinding
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.calls.incall.copyCertificateInfoToClipboard
import com.daltadex.teams.util.ResourceUtils

class CallParticipantCertificatesFragment : FullScreenDialogFragment() {
    private lateinit var binding: FragmentParticipantCertificatesBinding
    private var adapter: ParticipantCertificatesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParticipantCertificatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Android 13 adds a typed getParcelableArray. Older releases need the deprecated untyped
        // call, and its elements are filtered by type rather than throwing on a mismatch.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val certificates = if (hasAndroid13()) {
            arguments?.getParcelableArray(CERTIFICATES, ParticipantListItemCertificate::class.java)
        } else {
            arguments?.getParcelableArray(CERTIFICATES)?.filterIsInstance<ParticipantListItemCertificate>()?.toTypedArray()
        } ?: arrayOf()
        adapter = ParticipantCertificatesAdapter(certificates)
        binding.certificateList.adapter = adapter

        // Update toolbar
        val title = if (certificates.isNotEmpty()) certificates[0].title else ""
        updateToolbar(title)
    }

    private fun updateToolbar(title: String) {
        // An empty title leaves both the visible title and the accessibility pane title as they
        // already were.
        if (title.isNotEmpty()) {
            binding.certificateToolbar.apply {
                this.title = title
                accessibilityPaneTitle = title
            }
        }

        binding.certificateToolbar.setNavigationOnClickListener {
            if (showsDialog) {
                dismiss()
            } else {
                // popBackStack returns false when there is nothing to pop; the activity then
                // handles back only if it implements ActivityKeyEventHandler, and otherwise the
                // click does nothing.
                if (!findNavController().popBackStack()) {
                    (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                }
            }
        }
    }

    /**
     * The array is fixed when the adapter is built and is exposed only through position lookups,
     * so a new list needs a new adapter.
     */
    inner class ParticipantCertificatesAdapter(private val certificates: Array<ParticipantListItemCertificate>) : RecyclerView.Adapter<ParticipantCertificateViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantCertificateViewHolder {
            val binding = ListItemCallParticipantCertificateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ParticipantCertificateViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ParticipantCertificateViewHolder, position: Int) {
            holder.bind(certificates[position])
        }

        override fun getItemCount(): Int {
            return certificates.size
        }
    }

    inner class ParticipantCertificateViewHolder(private val binding: ListItemCallParticipantCertificateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(certificate: ParticipantListItemCertificate) {
            // Reduce the invalid object bind. A recycled object may have the invalid length or details array reference
            binding.certificateChainContainer.removeAllViews()
            binding.certificateElementInfoContainer.removeAllViews()

            // Cert chain
            val leadingMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.call_participant_certificate_chain_margin)
            val arrowItemWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.call_participant_certificate_chain_arrow_icon_width)
            val arrowItemMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.call_participant_certificate_chain_step_space)
            // Chain nodes are inflated with no parent, so their layout params come from addView
            // below.
            certificate.certChain.forEachIndexed { index, certificateChainNode ->
                val itemBinding = ItemCertificateChainBinding.inflate(LayoutInflater.from(itemView.context), null, false)
                // The first node is the start of the chain and has no arrow leading into it.
                itemBinding.certChainArrow.visibility = if (index != 0) View.VISIBLE else View.GONE
                when (certificateChainNode.statusIconType) {
                    CertificateAuthenticaitonStatusIconType.Invalid -> itemBinding.certChainStatusIcon.setBackgroundResource(R.drawable.ic_certificate_invalid)
                    CertificateAuthenticaitonStatusIconType.Valid -> itemBinding.certChainStatusIcon.setBackgroundResource(R.drawable.ic_certificate_valid)
                }
                itemBinding.certChainText.text = certificateChainNode.name
                // For example, a node named "Root" with status Valid reads "Root,Valid".
                itemBinding.certChainItem.contentDescription = certificateChainNode.name + "," + certificateChainNode.statusIconType.name
                val itemLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Builds a staircase indent: each level adds one step space, and from index 2 on
                // it also adds one arrow width per earlier arrow. With leading 16, step 8 and
                // arrow 12: index 0 gets 16, index 1 gets 24, index 2 gets 16+16+12=44, and index
                // 3 gets 16+24+24=64.
                itemLayoutParams.marginStart = leadingMargin + arrowItemMargin * index + arrowItemWidth * (if (index > 0) index - 1 else 0)
                binding.certificateChainContainer.addView(itemBinding.root, itemLayoutParams)
            }

            binding.certificateEmail.text = certificate.email
            // The icon and the status text share one color, red for Invalid and verified for
            // Valid, so both always match.
            when (certificate.statusIconType) {
                CertificateAuthenticaitonStatusIconType.Invalid -> {
                    binding.certificateStatusIcon.setBackgroundResource(R.drawable.ic_error_16_r1)
                    ResourceUtils.setColorFilter(binding.certificateStatusIcon.background, ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_invalid_color))
                    binding.certificateStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_invalid_color))
                }
                CertificateAuthenticaitonStatusIconType.Valid -> {
                    binding.certificateStatusIcon.setBackgroundResource(R.drawable.ic_check_circle)
                    ResourceUtils.setColorFilter(binding.certificateStatusIcon.background, ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_verified_color))
                    binding.certificateStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_verified_color))
                }
            }
            binding.certificateStatus.text = certificate.status

            // Each info element is inflated from item_certificate_element_info, since the items are dynamic
            certificate.infos.forEach { info ->
                val infoItemBinding = ItemCertificateElementInfoBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    null,
                    false
                )
                infoItemBinding.bind(info)
                binding.certificateElementInfoContainer.addView(infoItemBinding.root)
            }
        }

        /**
         * Fills one info row; the click listener captures this info's content and title at bind
         * time.
         */
        private fun ItemCertificateElementInfoBinding.bind(info: ParticipantListItemCertificateInfo) {
            title.text = info.title
            // An empty title is hidden instead of leaving a blank line above the content.
            title.visibility = if (info.title.isNotEmpty()) View.VISIBLE else View.GONE
            content.text = info.content

            certificateInfoCopyButton.apply {
                val copyContentDescription = info.button.copyContentDescription()
                val certificateContent = info.content
                val certificateTitle = info.title
                // Hidden and enabled are separate flags, so a copy button can be visible yet
                // disabled.
                visibility = if (info.button.isHidden) View.GONE else View.VISIBLE
                isEnabled = info.button.isEnabled
                contentDescription = copyContentDescription
                setOnClickListener {
                    // An empty content never reaches the clipboard.
                    if (certificateContent.isEmpty()) return@setOnClickListener
                    itemView.context.copyCertificateInfoToClipboard(certificateContent, certificateTitle)
                }
            }
        }

        /**
         * An empty tooltip falls back to the generic "copy" string, so the button always has a
         * spoken description.
         */
        private fun Button.copyContentDescription(): String =
            tooltip.ifEmpty { itemView.context.getString(R.string.copy) }
    }

    companion object {
        /**
         * Argument key shared by newInstance when writing and onViewCreated when reading.
         */
        const val CERTIFICATES = "certificates"
        const val DIALOG_TAG = "call_participant_certificates_fragment"

        fun newInstance(certificates: List<ParticipantListItemCertificate>): CallParticipantCertificatesFragment {
            val instance = CallParticipantCertificatesFragment()
            instance.arguments = Bundle().apply {
                // Bundles store arrays rather than lists, hence the conversion; onViewCreated
                // reads the same key back.
                putParcelableArray(CERTIFICATES, certificates.toTypedArray())
            }
            return instance
        }
    }
}
