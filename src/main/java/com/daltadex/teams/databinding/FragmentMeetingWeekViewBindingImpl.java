/*
 * Binds the week view screen's layout by looking up the root ConstraintLayout, a Toolbar, the
 * toolbar layout included inside that Toolbar, a WeekView and a ComposeView, and exposing them
 * through the parent binding's fields. The included toolbar binding is a child of this one, and
 * invalidation, pending-binding checks, the lifecycle owner and each binding pass are all
 * forwarded to it. One dirty-flag word records whether this binding must rebind. The constructor
 * ends by invalidating everything so that the first scheduled pass runs executeBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentMeetingWeekViewBindingImpl extends FragmentMeetingWeekViewBinding {

    /**
     * Tells mapBindings where included layouts sit: in the 5-slot bindings array, the toolbar
     * layout included under the view in slot 1 is bound and stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"meetings_inner_toolbar"},
            new int[] {2},
            new int[] {R.layout.meetings_inner_toolbar});
        // Views found by id rather than by binding tag: weekView lands in slot 3 and
        // meeting_rsvp_compose in slot 4, the same slots the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weekView, 3);
        sViewsWithIds.put(R.id.meeting_rsvp_compose, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingWeekViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 5-slot array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingWeekViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, and slot 0 is the included toolbar binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) bindings[2]
            , (com.daltadex.teams.meetingsweek.WeekView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.meetingsToolbar.setTag(null);
        // Registers the toolbar binding as contained, so its rebinding is driven by this binding's
        // executeBindings.
        setContainedBinding(this.meetingsToolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and bit 0x1 is kept for changes reported by the
                // toolbar binding.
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
        // Even with no own bits set, work still pending in the child keeps the whole binding
        // pending.
        if (meetingsToolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        meetingsToolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingsToolbarContent((com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingsToolbarContent(com.daltadex.teams.databinding.MeetingsInnerToolbarBinding MeetingsToolbarContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change (BR._all) counts; starting from 0 the flags
                    // become 0x1, so hasPendingBindings returns true until the next pass clears
                    // them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset first, then the toolbar binding's pending bindings are run at
            // once; this binding has no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(meetingsToolbarContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingsToolbarContent
        flag 1 (0x2L): null
    flag mapping end*/
}
