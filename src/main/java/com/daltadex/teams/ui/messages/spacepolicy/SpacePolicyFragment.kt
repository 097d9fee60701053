/*
 * Shows a conversation's space policy screen: a retention-policy row, classification rows, and
 * Done/Cancel buttons when changes are allowed. The fragment reads a RenderedEntity from the
 * navigation arguments and hands it to ConversationInfoViewModel, and each conversationInfo
 * emission builds a new adapter from that emission's policy info. The adapter picks which
 * PolicyInfoType rows to show and uses each enum ordinal as both the view type and the stable id.
 * Picking a classification level stores its id in the fragment's newClassificationLevel, which the
 * Done button later sends to the view model before navigating back.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpacePolicyInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.FragmentSpacePolicyBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyActionButtonsBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationWarningBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyRetentionBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class SpacePolicyFragment : BaseFragment() {
    /**
     * Stays null until a level is picked in the ClassificationType row; when it is null, Done
     * skips setSpaceClassification and only pops the back stack.
     */
    private var newClassificationLevel: UUID? = null

    private val conversationInfoViewModel by viewModel<ConversationInfoViewModel>()
    /**
     * Must be set before any adapter is built, because the adapter's row filter reads its type to
     * drop classification rows for SMS.
     */
    private lateinit var renderedEntity: RenderedEntity

    private lateinit var binding: FragmentSpacePolicyBinding
    private lateinit var adapter: SpacePolicyRecyclerViewAdapter

    /**
     * Declaration order sets the on-screen row order, and each ordinal doubles as view type and
     * item id, so reordering or inserting constants changes both.
     */
    enum class PolicyInfoType {
        RetentionPolicy,
        ClassificationPolicy,
        ClassificationType,
        ClassificationWarning,
        ActionButtons
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = SpacePolicyFragmentArgs.fromBundle(requireArguments())
        renderedEntity = args.renderedEntity

        // The conversation is set before conversationInfo is observed, so the observer receives
        // data for this entity.
        conversationInfoViewModel.setConversationId(renderedEntity)
        binding = FragmentSpacePolicyBinding.inflate(inflater, container, false)

        conversationInfoViewModel.conversationInfo
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer { data ->
                val policyInfo = data.policyInfo
                // A new adapter is built for every emission, so the row list is recomputed from
                // the latest policy info rather than patched.
                adapter = SpacePolicyRecyclerViewAdapter(policyInfo).apply {
                    setHasStableIds(true)
                }
                binding.recyclerView.adapter = adapter

                binding.recyclerView.adapter?.notifyDataSetChanged()

                // The toolbar title follows each emission's headerStr and is then read out through
                // the accessibility announcement.
                toolbarBinding.toolbar.title = data.policyInfo.headerStr

                AccessibilityUtil.announceForAccessibilityCompat(toolbarBinding.toolbar, toolbarBinding.toolbar.title)
            })

        return injectToolbar(inflater, binding.root)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .build()
    }

    /**
     * bind takes no position because each holder receives all its data through its constructor
     * when it is created.
     */
    abstract class SpacePolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    inner class SpaceRetentionPolicyViewHolder(
        val binding: ListItemSpacePolicyRetentionBinding,
        private val retentionPolicy: String
    ) : SpacePolicyViewHolder(binding.root) {
        override fun bind() {
            binding.retentionPolicy.text = retentionPolicy
            // The retention text doubles as the content description, so screen readers read the
            // same string.
            binding.retentionPolicy.contentDescription = retentionPolicy
            binding.executePendingBindings()
        }
    }

    inner class SpaceClassificationViewHolder(
        val binding: ListItemSpacePolicyClassificationBinding,
        private val canMakeChanges: Boolean
    ) : SpacePolicyViewHolder(binding.root) {

        override fun bind() {
            binding.canEdit = canMakeChanges
            binding.executePendingBindings()
        }
    }

    inner class SpaceClassificationWarningViewHolder(
        private val binding: ListItemSpacePolicyClassificationWarningBinding,
        private val canMakeChanges: Boolean,
        private val selectedClassification: ConversationClassification,
        private val classifications: List<ConversationClassification>
    ) : SpacePolicyViewHolder(binding.root) {

        override fun bind() {
            // Compares the selected level with the first entry returned by sortLevels; first()
            // throws if classifications is empty.
            val isMaxLevelClassification =
                SpaceClassificationTypeViewHolder.sortLevels(classifications).first().level == selectedClassification.level

            // Order matters: the highest-level warning wins even without edit rights. For example,
            // a user who cannot make changes and is at the first sorted level sees the
            // highest-classification text, not the moderator text.
            val warningTextResId = when {
                isMaxLevelClassification -> R.string.space_policy_highest_classification_warning
                !canMakeChanges -> R.string.space_policy_moderator_warning
                else -> R.string.space_policy_classification_warning
            }

            binding.warningText.setText(warningTextResId)
        }
    }

    inner class SpaceClassificationActionButtonsViewHolder(val binding: ListItemSpacePolicyActionButtonsBinding) :
        SpacePolicyViewHolder(binding.root) {

        override fun bind() {
            binding.done.setOnClickListener {
                // Only a level picked in this screen is applied; Cancel discards it because it
                // only navigates back.
                newClassificationLevel?.let { classificationId ->
                    conversationInfoViewModel.setSpaceClassification(classificationId)
                }

                findNavController().popBackStack()
            }

            binding.cancel.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    inner class SpacePolicyRecyclerViewAdapter(private val policyInfo: SpacePolicyInfo) :
        RecyclerView.Adapter<SpacePolicyViewHolder>() {

        /**
         * Starts from all five types in enum order and removes the hidden ones. For example, with
         * retention hidden, classification settings shown, a non-SMS entity and canMakeChanges
         * false, it leaves ClassificationPolicy, ClassificationType and ClassificationWarning.
         */
        private var policyItems: MutableList<PolicyInfoType> =
            PolicyInfoType.values().toMutableList().also { policyItems ->
                if (!policyInfo.showRetentionPolicy) {
                    policyItems.remove(PolicyInfoType.RetentionPolicy)
                }

                // Classification rows and buttons survive only when the settings are shown and the
                // entity is not SMS; both other branches remove the same four types.
                if (policyInfo.showSpaceClassificationSettings) {
                    // SMS spaces never show the classification items
                    if (renderedEntity.type == RenderedEntityType.Sms) {
                        policyItems.removeAll(
                            listOf(
                                PolicyInfoType.ClassificationPolicy,
                                PolicyInfoType.ClassificationType,
                                PolicyInfoType.ClassificationWarning,
                                PolicyInfoType.ActionButtons
                            )
                        )
                    }
                } else {
                    policyItems.removeAll(
                        listOf(
                            PolicyInfoType.ClassificationPolicy,
                            PolicyInfoType.ClassificationType,
                            PolicyInfoType.ClassificationWarning,
                            PolicyInfoType.ActionButtons
                        )
                    )
                }

                if (!policyInfo.canMakeChanges) {
                    // Removing a type that an earlier branch already removed has no effect, so
                    // this check needs no guard.
                    policyItems.remove(PolicyInfoType.ActionButtons)
                }
            }

        override fun getItemId(position: Int): Long {
            // The ordinal works as a stable id because each type appears at most once in
            // policyItems.
            return policyItems[position].ordinal.toLong()
        }

        override fun getItemCount(): Int = policyItems.size

        override fun getItemViewType(position: Int): Int {
            return policyItems[position].ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpacePolicyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // viewType is the ordinal from getItemViewType, so indexing values() maps it back to
            // its type.
            return when (PolicyInfoType.values()[viewType]) {
                PolicyInfoType.RetentionPolicy -> {
                    val binding = ListItemSpacePolicyRetentionBinding.inflate(layoutInflater, parent, false)
                    SpaceRetentionPolicyViewHolder(binding, policyInfo.retentionPolicy)
                }
                PolicyInfoType.ClassificationPolicy -> {
                    val binding = ListItemSpacePolicyClassificationBinding.inflate(layoutInflater, parent, false)
                    SpaceClassificationViewHolder(binding, policyInfo.canMakeChanges)
                }
                PolicyInfoType.ClassificationType -> {
                    val binding = ListItemSpacePolicyClassificationTypeBinding.inflate(layoutInflater, parent, false)
                    // The callback refreshes every row, including the warning, and then records
                    // the chosen id for the Done button.
                    SpaceClassificationTypeViewHolder(binding, policyInfo) { classificationLevel ->
                        adapter.notifyDataSetChanged()
                        newClassificationLevel = classificationLevel.classificationId
                    }
                }
                PolicyInfoType.ClassificationWarning -> {
                    val binding = ListItemSpacePolicyClassificationWarningBinding.inflate(layoutInflater, parent, false)
                    SpaceClassificationWarningViewHolder(binding, policyInfo.canMakeChanges, policyInfo.selectedClassification, policyInfo.classifications)
                }
                PolicyInfoType.ActionButtons -> {
                    val binding = ListItemSpacePolicyActionButtonsBinding.inflate(layoutInflater, parent, false)
                    SpaceClassificationActionButtonsViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: SpacePolicyViewHolder, position: Int) {
            // The position is not needed because each holder already carries its data.
            holder.bind()
        }
    }
}
