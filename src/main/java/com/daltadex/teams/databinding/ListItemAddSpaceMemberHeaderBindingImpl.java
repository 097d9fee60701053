/*
 * Applies the header row's bindings. The only variable is the add-people click listener, which is
 * attached to the root LinearLayout. On a full refresh, an accessibility description is also built
 * from two string resources. setApplyAddPeopleOnClickListener sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the lock and reapplies whatever they cover.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemAddSpaceMemberHeaderBindingImpl extends ListItemAddSpaceMemberHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and add_person_text are found by id at indexes 1 and 2. The root gets index 0
        // through its binding tag, so mapBindings is told to fill 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.add_person_text, 2);
    }

    /**
     * Bits: 0x1 is the listener and 0x2 is the full refresh, which invalidateAll sets.
     */
    private long mDirtyFlags = -1;
    public ListItemAddSpaceMemberHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAddSpaceMemberHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. That is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2], (LinearLayout) bindings[0]
            , (ImageView) bindings[1]);
        this.addSpaceMember.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 9 matches the id the setter notifies. Any other id returns false without storing
        // anything.
        if (9 == variableId) {
            setApplyAddPeopleOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyAddPeopleOnClickListener(@Nullable OnClickListener applyAddPeopleOnClickListener) {
        this.mApplyAddPeopleOnClickListener = applyAddPeopleOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener applyAddPeopleOnClickListener = mApplyAddPeopleOnClickListener;
        java.lang.String addSpaceMemberAndroidStringCreateSpaceAddPeopleOptionalAddSpaceMemberAndroidStringAccessibilityRoleButton = null;

        // The description is rebuilt only on a full refresh, because setting the listener never
        // sets 0x2. Changing the listener leaves the description as it was.
        if ((dirtyFlags & 0x2L) != 0) {
                if (getBuildSdkInt() >= 4) {
                    // Joins the two resource strings with one space between them, read from the
                    // root view's resources.
                    addSpaceMemberAndroidStringCreateSpaceAddPeopleOptionalAddSpaceMemberAndroidStringAccessibilityRoleButton = ((addSpaceMember.getResources().getString(R.string.create_space_add_people_optional)) + (" ")) + (addSpaceMember.getResources().getString(R.string.accessibility_role_button));
                    this.addSpaceMember.setContentDescription(addSpaceMemberAndroidStringCreateSpaceAddPeopleOptionalAddSpaceMemberAndroidStringAccessibilityRoleButton);
                }
        }
        // 0x3 covers both a listener change and a full refresh. A null listener is passed on as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.addSpaceMember.setOnClickListener(applyAddPeopleOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }
}
