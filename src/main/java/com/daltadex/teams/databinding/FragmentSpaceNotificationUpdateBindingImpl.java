/*
 * Applies the notification screen's view model to its global switch and drives three included row
 * bindings. setVm stores the model, sets bit 3 and asks for a rebind. Changes reported by the rows
 * set bits 0 to 2, and invalidateAll sets bit 4 to force everything. executeBindings takes and
 * clears the flags under the lock, rewrites the switch only when bit 3 or 4 is set, then runs each
 * row's pending bindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

public class FragmentSpaceNotificationUpdateBindingImpl extends FragmentSpaceNotificationUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the notificationsParent layout, contains three includes of the same row layout,
        // which mapBindings places in slots 3, 4 and 5 in array order: all, mentions, off.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"conversation_notification_update_row_item", "conversation_notification_update_row_item", "conversation_notification_update_row_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.conversation_notification_update_row_item,
                R.layout.conversation_notification_update_row_item,
                R.layout.conversation_notification_update_row_item});
        // Slots 6 to 10 are found by id. Slots 0 to 2 come from the layout itself rather than from
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.global_notification_switch_description, 7);
        sViewsWithIds.put(R.id.global_notification_description, 8);
        sViewsWithIds.put(R.id.global_notification_update_link, 9);
        sViewsWithIds.put(R.id.divider2, 10);
    }
    /**
     * The root scroll view, kept here because the parent type has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSpaceNotificationUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSpaceNotificationUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per row binding, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) bindings[3]
            , (com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) bindings[4]
            , (com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The switch's layout tag is cleared once it has been mapped. executeBindings later writes
        // the switch's checked state.
        this.globalNotificationsSwitch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.notificationsAll);
        setContainedBinding(this.notificationsMentions);
        setContainedBinding(this.notificationsOff);
        this.notificationsParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) stands for a full rebind. It also falls inside the 0x18 mask in
                // executeBindings, so the switch is rewritten.
                mDirtyFlags = 0x10L;
        }
        notificationsAll.invalidateAll();
        notificationsMentions.invalidateAll();
        notificationsOff.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is this binding's own dirty bits or any row's pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationsAll.hasPendingBindings()) {
            return true;
        }
        if (notificationsMentions.hasPendingBindings()) {
            return true;
        }
        if (notificationsOff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132 is the same id that setVm announces through notifyPropertyChanged. Any other id is
        // not handled and returns false, so the caller knows the variable was not taken.
        if (132 == variableId) {
            setVm((com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel Vm) {
        // notifyPropertyChanged tells observers of this binding that the model changed, and
        // requestRebind schedules executeBindings to read it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationsAll.setLifecycleOwner(lifecycleOwner);
        notificationsMentions.setLifecycleOwner(lifecycleOwner);
        notificationsOff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow registration order, not slot order: 1 is the off row and 2 the mentions row,
        // the reverse of their slots 5 and 4.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationsAll((com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) object, fieldId);
            case 1 :
                return onChangeNotificationsOff((com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) object, fieldId);
            case 2 :
                return onChangeNotificationsMentions((com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationsAll(com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding NotificationsAll, int fieldId) {
        // Only a change of the whole row (BR._all) sets its bit. Bits 0x1, 0x2 and 0x4 all fall
        // outside the 0x18 mask, so they never rewrite the switch, but they still lead to a pass
        // that runs the rows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsOff(com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding NotificationsOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsMentions(com.daltadex.teams.databinding.ConversationNotificationUpdateRowItemBinding NotificationsMentions, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a flag set after this point waits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null model leaves the switch unchecked rather than keeping its
        // old state.
        boolean vmIsUsingGlobalNotification = false;
        com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel vm = mVm;

        // 0x18 is bit 3 (model set) plus bit 4 (full rebind). For example, after only setVm, 0x8 &
        // 0x18 = 0x8, so the model is read. After only a row change, 0x1 & 0x18 = 0, and the
        // switch keeps its state.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vm != null) {
                    // read vm.isUsingGlobalNotification
                    vmIsUsingGlobalNotification = vm.isUsingGlobalNotification();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter skips the write when the switch already has that checked state.
            CompoundButtonBindingAdapter.setChecked(this.globalNotificationsSwitch, vmIsUsingGlobalNotification);
        }
        // The rows run after the switch, each doing work only if it has its own pending bindings.
        executeBindingsOn(notificationsAll);
        executeBindingsOn(notificationsMentions);
        executeBindingsOn(notificationsOff);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationsAll
        flag 1 (0x2L): notificationsOff
        flag 2 (0x4L): notificationsMentions
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
