/*
 * Lists connected content-management accounts in a RecyclerView, with each row showing the account
 * and a provider logo. ListAdapter diffs each submitted list with the callback below. Each row's
 * click listener opens a confirm dialog that, when confirmed, deletes that account through
 * ecmOptionsViewModel and clears cookies. Both lateinit fields must be assigned by the owner
 * before a deletion is confirmed.
 */
package com.daltadex.teams.ui.ecm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemConnectedAccountBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.CookieUtils

class ConnectedAccountsAdapter : ListAdapter<ECMAccountInfo, ConnectedAccountsAdapter.ViewHolder>(
        ConnectedAccountsDiffCallback()
) {

    /**
     * Read only from the confirm handler; confirming before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ecmOptionsViewModel: ECMOptionsViewModel
    lateinit var ecmSource: ECMFunnelSource

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemConnectedAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(createOnClickListener(item), item)
        // Stores the bound account on the row view so code holding only the view can recover it.
        holder.itemView.tag = item
    }

    private fun createOnClickListener(accountInfo: ECMAccountInfo): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context
            val builder: WebexAlertDialog.Builder = WebexAlertDialog.Builder(context)
            builder.setTitle(R.string.alert_title_remove_account)
            builder.setMessage(R.string.alert_body_remove_account)
            // The yes choice is wired to the negative button: it starts the telemetry funnel for
            // ecmSource, deletes the account of this row's provider, then clears cookies.
            builder.setNegativeButton(R.string.yes) { _, _ ->
                ecmOptionsViewModel.initiateTelemetryFunnel(ECMFunnel.AccountLogin, ecmSource)
                ecmOptionsViewModel.deleteAccount(accountInfo.ecmProvider)
                CookieUtils.clearCookies()
            }
            builder.setPositiveButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        }
    }

    class ViewHolder(private val binding: ListItemConnectedAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onClickListener: View.OnClickListener, item: ECMAccountInfo) {
            binding.connectedAccount = item
            binding.clickListener = onClickListener

            // Three Microsoft providers share one logo; any provider not listed maps to 0, meaning
            // no image.
            val drawableRes: Int = when (item.ecmProvider) {
                ECMProvider.Box -> R.drawable.ic_box_logo
                ECMProvider.GoogleDrive -> R.drawable.ic_google_drive_logo
                ECMProvider.OneDrivePersonal,
                ECMProvider.OneDriveForBusiness,
                ECMProvider.SharePoint -> R.drawable.ic_microsoft
                else -> 0
            }

            // A 0 result hides the image; the else branch sets visibility back because a recycled
            // row may have been hidden by an earlier bind.
            if (drawableRes == 0 ) {
                binding.accountImage.visibility = View.GONE
            } else {
                binding.accountImage.setImageResource(drawableRes)
                binding.accountImage.visibility = View.VISIBLE
            }

            // Applies the data-binding variables immediately so the row shows the new account
            // before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    class ConnectedAccountsDiffCallback : DiffUtil.ItemCallback<ECMAccountInfo>() {

        override fun areItemsTheSame(oldItem: ECMAccountInfo, newItem: ECMAccountInfo): Boolean {
            // Identity is email plus provider, so the same address on two providers makes two
            // rows.
            return oldItem.emailAddress == newItem.emailAddress &&
                    oldItem.ecmProvider == newItem.ecmProvider
        }

        override fun areContentsTheSame(oldItem: ECMAccountInfo, newItem: ECMAccountInfo): Boolean {
            // For example, a renamed or re-authenticated account with unchanged email and provider
            // is the same item with changed contents, so its row is rebound in place rather than
            // replaced.
            return oldItem.displayName == newItem.displayName &&
                    oldItem.emailAddress == newItem.emailAddress &&
                    oldItem.isAuthenticated == newItem.isAuthenticated &&
                    oldItem.ecmProvider == newItem.ecmProvider
        }
    }
}
