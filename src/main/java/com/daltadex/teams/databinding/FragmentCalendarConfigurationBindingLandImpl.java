/*
 * Binds a calendar configuration layout whose root ConstraintLayout holds three included layouts
 * plus a text view and a recycler view found by id. mapBindings fills a six-slot array from the
 * static tables, and the private constructor casts each slot into a superclass field. The three
 * included bindings are contained bindings and also observed local fields 0 to 2, and each change
 * on one ORs its own bit into mDirtyFlags. Invalidation, pending checks, lifecycle owner and
 * execution all run on this binding and then on the three included bindings in the same fixed
 * order.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCalendarConfigurationBindingLandImpl extends FragmentCalendarConfigurationBinding  {

    /**
     * Read only by mapBindings; it lists the includes placed under the root slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots cover the root (0), the three includes (1 to 3), calendar_text (4) and the
        // recycler view (5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The names, slot indexes and layout ids are matched by position: selector to slot 1,
        // settings to slot 2 and no-local-calendars to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_local_calendar_permissions_selector", "list_item_local_calendar_permissions_settings", "list_item_no_local_calendars"},
            new int[] {1, 2, 3},
            new int[] {com.daltadex.teams.R.layout.list_item_local_calendar_permissions_selector,
                com.daltadex.teams.R.layout.list_item_local_calendar_permissions_settings,
                com.daltadex.teams.R.layout.list_item_no_local_calendars});
        // Maps view ids to slots 4 and 5; a slot number changed here must also change in the
        // matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.calendar_text, 4);
        sViewsWithIds.put(com.daltadex.teams.R.id.meetings_calendar_selector_recyclerview, 5);
    }

    /**
     * Asks mapBindings for a six-entry array and passes it to the private constructor.
     */
    public FragmentCalendarConfigurationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarConfigurationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared for the three observed includes; here slot 2 is cast to
        // the settings binding and slot 3 to the no-calendars binding, so the cast order must
        // follow setIncludes.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding) bindings[1]
            , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding) bindings[3]
            );
        // Contained bindings are executed from this binding's executeBindings rather than on their
        // own schedule.
        setContainedBinding(this.calendarPermissionContainer);
        setContainedBinding(this.calendarPermissionSettingsContainer);
        // Clears the tag on the root container, which mapBindings used to find it.
        this.calendarSettingsMainContainer.setTag(null);
        setContainedBinding(this.noCalendarsContainer);
        // Attaches this binding to the root view so it can be recovered from that view.
        setRootTag(root);
        // Placed after the field assignments because it calls invalidateAll on each included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        calendarPermissionContainer.invalidateAll();
        calendarPermissionSettingsContainer.invalidateAll();
        noCalendarsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarPermissionContainer.hasPendingBindings()) {
            return true;
        }
        if (calendarPermissionSettingsContainer.hasPendingBindings()) {
            return true;
        }
        if (noCalendarsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setLoadMocksClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMocksClickListener(@Nullable android.view.View.OnClickListener LoadMocksClickListener) {
        this.mLoadMocksClickListener = LoadMocksClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarPermissionContainer.setLifecycleOwner(lifecycleOwner);
        calendarPermissionSettingsContainer.setLifecycleOwner(lifecycleOwner);
        noCalendarsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarPermissionSettingsContainer((com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBinding) object, fieldId);
            case 1 :
                return onChangeCalendarPermissionContainer((com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding) object, fieldId);
            case 2 :
                return onChangeNoCalendarsContainer((com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarPermissionSettingsContainer(com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSettingsBinding CalendarPermissionSettingsContainer, int fieldId) {
        // Only field id 0 marks a change: with it, a settings event sets bit 0x1 and returns true;
        // with any other id the flags stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarPermissionContainer(com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsSelectorBinding CalendarPermissionContainer, int fieldId) {
        // With field id 0 the selector container sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCalendarsContainer(com.daltadex.teams.databinding.ListItemNoLocalCalendarsBinding NoCalendarsContainer, int fieldId) {
        // With field id 0 the no-calendars container sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the lock before the includes execute, so a change arriving
        // during execution leaves a new bit set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(calendarPermissionContainer);
        executeBindingsOn(calendarPermissionSettingsContainer);
        executeBindingsOn(noCalendarsContainer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarPermissionSettingsContainer
        flag 1 (0x2L): calendarPermissionContainer
        flag 2 (0x4L): noCalendarsContainer
    flag mapping end*/
}
