/*
 * Binds the landscape meetings fragment layout: it maps the inflated view tree into a slot array
 * and hands the calendar, progress bar, app bar, compose view and included toolbar binding to the
 * base class. It keeps a dirty bit mask that drives rebinding. No variables are bound here, so
 * each rebind only forwards to the included toolbar binding. That child's pending state is folded
 * into this object's invalidate, pending-check and lifecycle calls.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingsBindingLandImpl extends FragmentMeetingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root coordinator layout and 1 is the toolbar. The include is
        // registered on slot 1, so its layout sits inside the toolbar and its binding lands in
        // slot 2. Slots 3 to 6 hold the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"meetings_inner_toolbar"},
            new int[] {2},
            new int[] {R.layout.meetings_inner_toolbar});
        // Maps view ids to slot indexes 3 to 6, so mapBindings can place these views that carry no
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meeting_app_bar, 3);
        sViewsWithIds.put(R.id.calendar, 4);
        sViewsWithIds.put(R.id.meeting_list_compose, 5);
        sViewsWithIds.put(R.id.emptyMeetingListProgressBar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll narrows it to the 0x2
     * bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeetingsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included toolbar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.meetingscalendar.CalendarView) bindings[4]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding lookup.
        this.coordinatorLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        // Registers the included binding as a child, so its own changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.meetingsToolbarContent);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 is set here; the toolbar's bit 0x1 is set only by
                // onChangeMeetingsToolbarContent, and the child is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        meetingsToolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (meetingsToolbarContent.hasPendingBindings()) {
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
        // Passed down so the included toolbar observes with the same lifecycle owner as this
        // binding.
        meetingsToolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingsToolbarContent((com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingsToolbarContent(com.daltadex.teams.databinding.MeetingsInnerToolbarBinding MeetingsToolbarContent, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so a rebind pass runs; returning true tells the base class the
                    // change mattered.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits without reading them, since the only work is to rebind the included
            // toolbar.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass.
        executeBindingsOn(meetingsToolbarContent);
    }
    /* flag mapping
        flag 0 (0x1L): meetingsToolbarContent
        flag 1 (0x2L): null
    flag mapping end*/
}
