/*
 * Builds the concrete add-people binding by mapping the inflated view tree into a fixed array of
 * 21 slots. It then casts each slot to the field type its index belongs to. Slots 0 and 1 are the
 * root LinearLayoutCompat and a RelativeLayout with no id entry. Slot 6 holds the included
 * direct-call layout as a nested data binding, and slots 2 to 5 hold root views of other includes,
 * which are wrapped with their own static bind. Pending work is recorded in mDirtyFlags, guarded
 * by synchronizing on this. The direct-call binding is the only observed source, and
 * executeBindings just clears the flags and runs that child.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public class FragmentAddPeopleBindingImpl extends FragmentAddPeopleBinding {
    /**
     * There are 21 slots, indexed 0 to 20. mapBindings fills them from view tags and ids, and
     * every index cast in the private constructor must match these tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Maps a view resource id to its slot. Slots 0, 1 and 6 do not come from here; they come from
     * tags and sIncludes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Value 1 marks a change reported by directCall, value 2 marks a full invalidate, and zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // The include sits inside the view in slot 0, and its binding goes into slot 6, which the
        // constructor casts to ListItemAddPeopleDirectCallBinding.
        sIncludes.setIncludes(0, new String[]{"list_item_add_people_direct_call"}, new int[]{6}, new int[]{R.layout.list_item_add_people_direct_call});
        sViewsWithIds.put(R.id.empty_message, 2);
        sViewsWithIds.put(R.id.empty_enter_email, 3);
        sViewsWithIds.put(R.id.empty_submit_email, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.recipients_layout, 7);
        sViewsWithIds.put(R.id.recipients, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.switch_keypad_button, 10);
        sViewsWithIds.put(R.id.cross_launch_native_sms_banner, 11);
        sViewsWithIds.put(R.id.smsErrorDialog, 12);
        sViewsWithIds.put(R.id.selected, 13);
        sViewsWithIds.put(R.id.add_meeting_participants, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.buttonContainer, 17);
        sViewsWithIds.put(R.id.cancel, 18);
        sViewsWithIds.put(R.id.ok, 19);
        sViewsWithIds.put(R.id.not_found, 20);
    }

    public FragmentAddPeopleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns the filled 21-slot array that the private constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAddPeopleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2 to 5 are wrapped only when present; an empty slot is passed on as null instead
        // of being bound.
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[14], (LinearLayoutCompat) bindings[17], (MaterialButton) bindings[18], (ComposeView) bindings[11], (ListItemAddPeopleDirectCallBinding) bindings[6], (View) bindings[9], bindings[3] != null ? EmptyEnterEmailBinding.bind((View) bindings[3]) : null, bindings[2] != null ? EmptyBinding.bind((View) bindings[2]) : null, bindings[4] != null ? EmptySubmitEmailBinding.bind((View) bindings[4]) : null, (TextView) bindings[15], (RecyclerView) bindings[16], bindings[5] != null ? LoadingBinding.bind((View) bindings[5]) : null, (MaterialButton) bindings[19], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (RecyclerView) bindings[13], (ComposeView) bindings[12], (ImageButton) bindings[10], (TextView) bindings[20]);
        // -1 sets every bit, so the state reads as pending until invalidateAll replaces it.
        this.mDirtyFlags = -1;
        // Makes this the parent of directCall, so a rebind the child requests is handled through
        // this binding.
        setContainedBinding(this.directCall);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag the view carried during mapping; the root is then tagged with this
        // binding by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 rather than ORing, then invalidates the child and schedules one
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.directCall.invalidateAll();
        requestRebind();
    }

    /**
     * Its own flags are checked under the lock; only when they are zero does the answer come from
     * directCall.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.directCall.hasPendingBindings();
    }

    /**
     * The owner is stored here and also handed to directCall.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.directCall.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only registered field; any other id is ignored and reports no change.
     */
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDirectCall((ListItemAddPeopleDirectCallBinding) object, fieldId);
    }

    /**
     * Only fieldId 0 counts. It sets bit 1 and returns true so the caller schedules a rebind; for
     * example, flags 0 become 1.
     */
    private boolean onChangeDirectCall(ListItemAddPeopleDirectCallBinding listItemAddPeopleDirectCallBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * No view here has a bound expression, so after clearing the flags, the only work is running
     * the child's pending bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.directCall);
    }

    /**
     * Nothing is stored; the call returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
