package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class MeetingContainerParticipantHeaderBindingImpl extends MeetingContainerParticipantHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.domain, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.participantNameView, 3);
        sViewsWithIds.put(R.id.participantNotSignedInLabel, 4);
        sViewsWithIds.put(R.id.participantRole, 5);
        sViewsWithIds.put(R.id.start_meeting_button, 6);
        sViewsWithIds.put(R.id.start_meeting_label, 7);
    }

    public MeetingContainerParticipantHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeetingContainerParticipantHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        setRootTag(root);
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
        if (BR.avatar == variableId) {
            setAvatar((java.lang.Object) variable);
        }
        else if (BR.showDomain == variableId) {
            setShowDomain((java.lang.Object) variable);
        }
        else if (BR.showNotSignedIn == variableId) {
            setShowNotSignedIn((java.lang.Object) variable);
        }
        else if (BR.showRole == variableId) {
            setShowRole((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatar(@Nullable java.lang.Object Avatar) {
        this.mAvatar = Avatar;
    }

    public void setShowDomain(@Nullable java.lang.Object ShowDomain) {
        this.mShowDomain = ShowDomain;
    }

    public void setShowNotSignedIn(@Nullable java.lang.Object ShowNotSignedIn) {
        this.mShowNotSignedIn = ShowNotSignedIn;
    }

    public void setShowRole(@Nullable java.lang.Object ShowRole) {
        this.mShowRole = ShowRole;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
