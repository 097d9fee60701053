/*
 * Shows a meeting description or an empty-state message, depending on two bound values. Each
 * setter stores its value, sets one bit in mDirtyFlags (0x1 for missing content, 0x2 for the
 * description) and requests a rebind, while invalidateAll sets 0x4. executeBindings then takes and
 * clears those bits under the object's lock and updates only the views whose inputs changed.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingContainerDescriptionBindingImpl extends FragmentMeetingContainerDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is mapped by id, to slot 4 of the bindings array; slots 0 to 3 are
        // bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public FragmentMeetingContainerDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, matching slots 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingContainerDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[4]
            );
        this.content.setTag(null);
        this.contentContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyMeetingDescriptionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text and visibility
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x5 and 0x6
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // These are the same ids the setters pass to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (81 == variableId) {
            setMissingContent((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setMeetingDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissingContent(@Nullable java.lang.Boolean MissingContent) {
        this.mMissingContent = MissingContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setMeetingDescription(@Nullable java.lang.String MeetingDescription) {
        this.mMeetingDescription = MeetingDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter called while views are updating
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean missingContent = mMissingContent;
        java.lang.String meetingDescription = mMeetingDescription;
        boolean androidxDatabindingViewDataBindingSafeUnboxMissingContent = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotMissingContent = false;

        // 0x5 is the missing-content bit plus the invalidate bit: after only setMeetingDescription
        // the flags are 0x2, so visibility is skipped. safeUnbox turns a null flag into false, and
        // the negation is taken from that unboxed value.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(missingContent)
                androidxDatabindingViewDataBindingSafeUnboxMissingContent = androidx.databinding.ViewDataBinding.safeUnbox(missingContent);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!missingContent)
            androidxDatabindingViewDataBindingSafeUnboxNotMissingContent = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxMissingContent);
        }
        // Runs for the description bit 0x2 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, meetingDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two views get opposite values: with missing content true, contentContainer
            // receives false and emptyMeetingDescriptionText receives true.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.contentContainer, androidxDatabindingViewDataBindingSafeUnboxNotMissingContent);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.emptyMeetingDescriptionText, androidxDatabindingViewDataBindingSafeUnboxMissingContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
}
