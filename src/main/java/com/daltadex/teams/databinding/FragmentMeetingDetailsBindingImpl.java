/*
 * Binds the meeting details screen, whose root ConstraintLayout contains an included logo screen
 * layout, to FragmentMeetingDetailsBinding. That child binding, logoLayout, is tracked as observed
 * slot 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to the child, so the two bindings invalidate, report pending work and run together. No
 * variables exist, so the flags only record child changes (0x1) and full invalidation (0x2).
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingDetailsBindingImpl extends FragmentMeetingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table holds six slots, matching the array size. It puts the
        // fragment_logo_screen layout, found under root slot 0, into slot 1, so mapBindings stores
        // a binding object there instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"fragment_logo_screen"}
            , new int[] {1}
            , new int[] {com.daltadex.teams.R.layout.fragment_logo_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meeting_info_tab_layout, 2);
        sViewsWithIds.put(R.id.meeting_info_view_pager, 3);
        sViewsWithIds.put(R.id.meeting_info_content, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super counts the single observed local field, the logoLayout binding.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (com.daltadex.teams.databinding.FragmentLogoScreenBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the child binding to this one as observed slot 0, so the child's changes come back
        // through onFieldChange.
        setContainedBinding(this.logoLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        logoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (logoLayout.hasPendingBindings()) {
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
        // Passes the owner on so the child observes LiveData with the same lifecycle.
        logoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogoLayout((com.daltadex.teams.databinding.FragmentLogoScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogoLayout(com.daltadex.teams.databinding.FragmentLogoScreenBinding LogoLayout, int fieldId) {
        // fieldId 0 is a whole-object change of the child; it sets bit 0 and returns true to
        // trigger a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binding the child is the only work, and it runs after the flags are cleared.
        executeBindingsOn(logoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
