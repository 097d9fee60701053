/*
 * Connects the voice-command layout to its abstract parent. A static table maps four view ids to
 * slots 1 to 4 of the array that mapBindings fills, with slot 0 holding the root LinearLayout. The
 * private constructor hands those slots to the parent in the order the parent expects. Nothing is
 * bound to the views, so the dirty flag only records that a rebind was requested: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class LayoutWebexAssistantVoiceCommandBindingImpl extends LayoutWebexAssistantVoiceCommandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webex_assistant_help_indicator, 1);
        sViewsWithIds.put(R.id.webex_assistant_listening_indicator, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.voice_command_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutWebexAssistantVoiceCommandBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWebexAssistantVoiceCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here, matching the put calls in the static block: slot 3 becomes
        // title, 4 becomes voiceCommandText, 1 the help indicator and 2 the listening indicator.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body. The all-ones start value of mDirtyFlags is
        // therefore replaced by 0x1 here, and hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
