/*
 * Shows a dialog for one team participant, with a header holding the name and its initial and a
 * list of two actions. newInstance packs the display name, moderator flag and contact id into the
 * arguments and attaches the callback. onCreate reads these back and builds the option labels, and
 * onCreateView binds them to the layout. A tapped row is passed to the callback by position, and
 * then the dialog closes.
 */
package com.daltadex.teams.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.daltadex.teams.R
import com.daltadex.teams.databinding.TeamParticipantDialogBinding
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment

import java.util.ArrayList
import java.util.UUID

class TeamParticipantDialog : TeamsDialogFragment() {

    /**
     * Only newInstance sets this, and it is not kept in the arguments, so it is null in a dialog
     * the system recreates, and a tap then only dismisses.
     */
    private var callback: ParticipantDialogCallback? = null
    private lateinit var binding: TeamParticipantDialogBinding

    private var contactId: String? = null
    private var participantName: String? = null
    private var isModerator = false
    /**
     * Holds resolved label strings: index 0 is the assign or unassign moderator entry, and index 1
     * is remove.
     */
    private val titleResIds = ArrayList<String>()

    interface ParticipantDialogCallback {
        fun handleParticipantResult(view: View, position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            contactId = requireArguments().getString(CONTACT_ID)
            participantName = requireArguments().getString(PARTICIPANT_NAME)
            isModerator = requireArguments().getBoolean(IS_MODERATOR)
        }

        // The first label depends on the current role, so a moderator is offered unassign instead
        // of assign.
        if (isModerator) {
            titleResIds.add(getString(R.string.team_unassign_moderator))
        } else {
            titleResIds.add(getString(R.string.team_assign_moderator))
        }
        titleResIds.add(getString(R.string.team_remove))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TeamParticipantDialogBinding.inflate(inflater, container, false)
        // With a null or empty name, the header and list stay unbound and the dialog shows an
        // empty layout.
        if (!participantName.isNullOrEmpty()) {
            // The initials are only the first character of the name, so "Sam" gives "S".
            binding.avatarInitials = participantName?.first().toString()
            binding.headerName.text = participantName

            val arrayAdapter = object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, titleResIds) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    // Each row's content description wraps its label in the accessibility_button
                    // string.
                    view.findViewById<TextView>(android.R.id.text1)?.let { textView ->
                        textView.contentDescription = textView.context.getString(R.string.accessibility_button, textView.text)
                    }

                    return view
                }
            }

            binding.optionsList.run {
                divider = AppCompatResources.getDrawable(requireContext(), R.drawable.team_list_divider)
                adapter = arrayAdapter
                // The position passed to the callback matches the index in titleResIds.
                setOnItemClickListener { _, itemView, position, _ ->
                    callback?.handleParticipantResult(itemView, position)
                    dismiss()
                }
            }
        }
        return binding.root
    }

    companion object {
        const val TAG = "ParticipantDialog"
        const val CONTACT_ID = "contact_id"
        const val PARTICIPANT_NAME = "participant_name"
        const val IS_MODERATOR = "is_moderator"

        fun newInstance(displayName: String, moderator: Boolean, contactId: UUID, callback: ParticipantDialogCallback): TeamParticipantDialog {
            val participantsListDialog = TeamParticipantDialog()
            val args = Bundle()
            args.putString(CONTACT_ID, contactId.toString())
            args.putString(PARTICIPANT_NAME, displayName)
            args.putBoolean(IS_MODERATOR, moderator)
            participantsListDialog.arguments = args

            participantsListDialog.callback = callback

            return participantsListDialog
        }
    }
}
