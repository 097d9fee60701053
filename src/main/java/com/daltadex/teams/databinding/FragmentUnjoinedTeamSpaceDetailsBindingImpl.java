/*
 * Builds the concrete binding that turns one UnjoinedTeamSpaceDetails value and two click
 * listeners into view updates. Each setter and each LiveData change sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, and it updates only the
 * views whose mask overlaps them. Bit 3 is set by invalidateAll and appears in every mask, so a
 * full invalidation refreshes every view. The flags are read and written under the instance lock,
 * while view updates happen outside it.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails;
import com.daltadex.teams.R;

public class FragmentUnjoinedTeamSpaceDetailsBindingImpl extends FragmentUnjoinedTeamSpaceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed here, in slots 6 to 10. The header,
        // the two buttons, the moderators header and the loader take slots 1 to 5, which is why
        // those five have their tags cleared below.
        sViewsWithIds.put(R.id.illustration, 6);
        sViewsWithIds.put(R.id.subHeader, 7);
        sViewsWithIds.put(R.id.moderatorsGroup, 8);
        sViewsWithIds.put(R.id.moderatorsDivider, 9);
        sViewsWithIds.put(R.id.moderatorsList, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUnjoinedTeamSpaceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers the root in slot 0 plus slots 1 to 10 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUnjoinedTeamSpaceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the spaceDetails LiveData, the
        // only observed field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.header.setTag(null);
        this.joinButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moderatorsHeader.setTag(null);
        this.moderatorsListLoading.setTag(null);
        this.viewModeratorsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that every mask in executeBindings includes, so this forces text,
                // visibility and both listeners to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same numbers that the setters pass to notifyPropertyChanged. Any other
        // id returns false and leaves the state unchanged.
        if (118 == variableId) {
            setSpaceDetails((LiveData<UnjoinedTeamSpaceDetails>) variable);
        }
        else if (86 == variableId) {
            setOnJoinSpaceClickListener((View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            setOnViewModeratorsClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceDetails(@Nullable LiveData<UnjoinedTeamSpaceDetails> SpaceDetails) {
        // This step moves observation slot 0 from the previous LiveData to the new one, and
        // passing null simply stops observing. The LiveData delivers its changes only while a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (LiveData<?>) SpaceDetails);
        this.mSpaceDetails = SpaceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners registered on the binding itself. The views are refreshed
        // separately by the rebind requested next.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setOnJoinSpaceClickListener(@Nullable View.OnClickListener OnJoinSpaceClickListener) {
        this.mOnJoinSpaceClickListener = OnJoinSpaceClickListener;
        synchronized(this) {
            // Bit 0x2 matches only the mask 0xa below, so a new listener reassigns the click
            // handler without recomputing any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setOnViewModeratorsClickListener(@Nullable View.OnClickListener OnViewModeratorsClickListener) {
        this.mOnViewModeratorsClickListener = OnViewModeratorsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the spaceDetails LiveData registered in setSpaceDetails, and no other slot is
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeSpaceDetails((LiveData<UnjoinedTeamSpaceDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpaceDetails(LiveData<UnjoinedTeamSpaceDetails> SpaceDetails, int fieldId) {
        // A fieldId of 0 signals a whole-value change. It marks bit 0x1, and returning true makes
        // the base class request a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<UnjoinedTeamSpaceDetails> spaceDetails = mSpaceDetails;
        java.lang.String spaceDetailsHeader = null;
        java.lang.String viewModeratorsButtonText = null;
        java.lang.String joinButtonText = null;
        boolean isFetchingModerators = false;
        android.view.View.OnClickListener onJoinSpaceClickListener = mOnJoinSpaceClickListener;
        com.daltadex.scf.commonhead.models.AccessibleButton viewModeratorsButton = null;
        java.lang.String headerText = null;
        android.view.View.OnClickListener onViewModeratorsClickListener = mOnViewModeratorsClickListener;
        com.daltadex.scf.commonhead.models.AccessibleButton joinButton = null;
        com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails spaceDetailsGetValue = null;

        // 0x9 is bit 0 (details) or bit 3 (all). For example, a posted details value sets 0x1, and
        // 0x1 & 0x9 = 0x1, so this block runs.
        if ((dirtyFlags & 0x9L) != 0) {

                // If the LiveData or its value is null, every string stays null and
                // isFetchingModerators stays false, so the views below are cleared rather than
                // left showing old data.
                if (spaceDetails != null) {
                    // read spaceDetails.getValue()
                    spaceDetailsGetValue = spaceDetails.getValue();
                }


                if (spaceDetailsGetValue != null) {
                    // read spaceDetails.getValue().moderatorsHeader
                    spaceDetailsHeader = spaceDetailsGetValue.moderatorsHeader;
                    // read spaceDetails.getValue().viewModeratorsButton
                    viewModeratorsButton = spaceDetailsGetValue.viewModeratorsButton;
                    // read spaceDetails.getValue().isFetchingModerators
                    isFetchingModerators = spaceDetailsGetValue.isFetchingModerators;
                    // read spaceDetails.getValue().joinButton
                    joinButton = spaceDetailsGetValue.joinButton;
                    // read spaceDetails.getValue().header
                    headerText = spaceDetailsGetValue.header;
                }


                // A details value whose button object is null still gives null text, and each
                // button is checked on its own.
                if (viewModeratorsButton != null) {
                    // read spaceDetails.getValue().viewModeratorsButton.text
                    viewModeratorsButtonText = viewModeratorsButton.text;
                }
                if (joinButton != null) {
                    // read spaceDetails.getValue().joinButton.text
                    joinButtonText = joinButton.text;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, headerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinButton, joinButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moderatorsHeader, spaceDetailsHeader);
            // This receives false whenever no details value is present, because the local defaults
            // to false.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.moderatorsListLoading, isFetchingModerators);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModeratorsButton, viewModeratorsButtonText);
        }
        // 0xa is bit 1 or bit 3. For example, a listener change alone gives dirtyFlags 0x2: then
        // 0x2 & 0x9 = 0 skips the text, and 0x2 & 0xa = 0x2 sets this listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.joinButton.setOnClickListener(onJoinSpaceClickListener);
        }
        // 0xc is bit 2 or bit 3, so only the view-moderators listener change or a full
        // invalidation reaches this line.
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewModeratorsButton.setOnClickListener(onViewModeratorsClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spaceDetails
        flag 1 (0x2L): onJoinSpaceClickListener
        flag 2 (0x4L): onViewModeratorsClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
