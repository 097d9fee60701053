/*
 * Connects the views of a list screen layout that includes three card layouts, keeping typed
 * references and passing binding work on to the included cards. The static tables tell mapBindings
 * which of 13 slots each view fills. The constructor hands those slots to the parent type and
 * registers the three cards as children. A change reported by a card sets its bit in mDirtyFlags,
 * and executeBindings clears the bits and runs each card's pending bindings. invalidateAll and
 * hasPendingBindings also pass through to the cards.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentSpaceListBindingImpl extends FragmentSpaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, carries three include tags whose bindings land in slots 2, 3 and 4 in
        // the order listed, so each name, slot and layout in the three arrays must stay aligned by
        // position.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"play_store_rating_feedback_card", "list_item_settings_account_upgrade", "nps_survey_requested_card"},
            new int[] {2, 3, 4},
            new int[] {R.layout.play_store_rating_feedback_card,
                R.layout.list_item_settings_account_upgrade,
                R.layout.nps_survey_requested_card});
        // Views found by id rather than by an include tag. Together with the root and the include
        // table, every slot from 0 to 12 is filled, so the count 13 passed to mapBindings covers
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_menu, 1);
        sViewsWithIds.put(R.id.fab_view_bg, 5);
        sViewsWithIds.put(R.id.send_sms_fab, 6);
        sViewsWithIds.put(R.id.teamFabButton, 7);
        sViewsWithIds.put(R.id.compose_tabs_and_filter_btn, 8);
        sViewsWithIds.put(R.id.nps_divider_top, 9);
        sViewsWithIds.put(R.id.nps_divider_bottom, 10);
        sViewsWithIds.put(R.id.nps_survey_group, 11);
        sViewsWithIds.put(R.id.spaceListContainer, 12);
    }

    public FragmentSpaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, one for each included card, matching ids 0
        // to 2 in onFieldChange. Slot 1 holds a plain view that is wrapped with its own bind call
        // only when present, so a null there leaves that field null instead of failing.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.databinding.ListItemSettingsAccountUpgradeBinding) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , bindings[1] != null ? com.daltadex.teams.databinding.SpaceListFabMenuItemBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.daltadex.teams.databinding.NpsSurveyRequestedCardBinding) bindings[4]
            , (com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            );
        // Registers each card as a child so that its changes come back through onFieldChange and
        // its rebinds follow this binding's.
        setContainedBinding(this.accountUpgradeBannerLayout);
        setContainedBinding(this.npsSurveyRequestedCard);
        setContainedBinding(this.playStoreRatingCard);
        // Clears the tag the container carried from the layout file, which mapBindings has already
        // used to place it.
        this.spaceListMainContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 3 (0x8) is the catch-all flag. Assigning rather than OR-ing drops any per-card bits,
        // since a full rebind covers them.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The cards are invalidated too, so one call here forces a full rebind of the whole tree.
        playStoreRatingCard.invalidateAll();
        accountUpgradeBannerLayout.invalidateAll();
        npsSurveyRequestedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has a dirty bit or any card does. The lock covers
        // only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playStoreRatingCard.hasPendingBindings()) {
            return true;
        }
        if (accountUpgradeBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (npsSurveyRequestedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playStoreRatingCard.setLifecycleOwner(lifecycleOwner);
        accountUpgradeBannerLayout.setLifecycleOwner(lifecycleOwner);
        npsSurveyRequestedCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the cards were registered as watched fields, not
        // the order of the constructor's arguments: 0 is the rating card, 1 the upgrade banner and
        // 2 the survey card. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayStoreRatingCard((com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBinding) object, fieldId);
            case 1 :
                return onChangeAccountUpgradeBannerLayout((com.daltadex.teams.databinding.ListItemSettingsAccountUpgradeBinding) object, fieldId);
            case 2 :
                return onChangeNpsSurveyRequestedCard((com.daltadex.teams.databinding.NpsSurveyRequestedCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayStoreRatingCard(com.daltadex.teams.databinding.PlayStoreRatingFeedbackCardBinding PlayStoreRatingCard, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty. A change to a single named
        // field of the card returns false and is left to the card itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountUpgradeBannerLayout(com.daltadex.teams.databinding.ListItemSettingsAccountUpgradeBinding AccountUpgradeBannerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNpsSurveyRequestedCard(com.daltadex.teams.databinding.NpsSurveyRequestedCardBinding NpsSurveyRequestedCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no value set by this binding depends
        // on them. The cards then run whatever bindings they have pending, in the order rating,
        // upgrade, survey.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(playStoreRatingCard);
        executeBindingsOn(accountUpgradeBannerLayout);
        executeBindingsOn(npsSurveyRequestedCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playStoreRatingCard
        flag 1 (0x2L): accountUpgradeBannerLayout
        flag 2 (0x4L): npsSurveyRequestedCard
        flag 3 (0x8L): null
    flag mapping end*/
}
