/*
 * Fills the empty-group roster row from a participant group: the header text, the subheader text
 * and a visibility flag for the subheader. setParticipantGroup stores the group, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears these bits
 * and, when either is set, reads the group and pushes its strings to the two text views. No
 * observable values are registered, so only these two calls start a rebind.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListItemSpaceRosterGroupEmptyBindingImpl extends ListItemSpaceRosterGroupEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is found through its binding marker and none by id
        // alone.
        sViewsWithIds = null;
    }

    public ListItemSpaceRosterGroupEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the header and 2 the subheader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSpaceRosterGroupEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.emptyGroupInfoHeader.setTag(null);
        this.emptyGroupInfoSubHeader.setTag(null);
        this.rosterListGroupEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the constructor's call makes the first pass set
                // both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 94 is the id that setParticipantGroup sends through notifyPropertyChanged; any other id
        // returns false.
        if (94 == variableId) {
            setParticipantGroup((com.daltadex.scf.commonhead.models.ParticipantGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantGroup(com.daltadex.scf.commonhead.models.ParticipantGroup ParticipantGroup) {
        this.mParticipantGroup = ParticipantGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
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
            // Snapshot and clear under the lock, so a group set during binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.scf.commonhead.models.ParticipantGroup participantGroup = mParticipantGroup;
        java.lang.String participantGroupEmptyGroupInfoSubheader = null;
        java.lang.String participantGroupEmptyGroupInfoHeader = null;
        boolean participantGroupEmptyGroupInfoSubheaderIsEmpty = false;
        boolean javaLangBooleanParticipantGroupEmptyGroupInfoSubheaderIsEmpty= false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves both strings null, and both text views are then set to null.
                if (participantGroup != null) {
                    // read participantGroup.emptyGroupInfoSubheader
                    participantGroupEmptyGroupInfoSubheader = participantGroup.emptyGroupInfoSubheader;
                    // read participantGroup.emptyGroupInfoHeader
                    participantGroupEmptyGroupInfoHeader = participantGroup.emptyGroupInfoHeader;
                }


                // isEmpty is read only for a non-null subheader, so a null subheader gives false
                // here and true after negation. Examples: an empty string passes false to
                // goneUnless, while a non-empty string or null passes true.
                if (participantGroupEmptyGroupInfoSubheader != null) {
                    // read participantGroup.emptyGroupInfoSubheader.isEmpty()
                    participantGroupEmptyGroupInfoSubheaderIsEmpty = participantGroupEmptyGroupInfoSubheader.isEmpty();
                }


                // read !participantGroup.emptyGroupInfoSubheader.isEmpty()
                javaLangBooleanParticipantGroupEmptyGroupInfoSubheaderIsEmpty = !participantGroupEmptyGroupInfoSubheaderIsEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyGroupInfoHeader, participantGroupEmptyGroupInfoHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyGroupInfoSubHeader, participantGroupEmptyGroupInfoSubheader);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.emptyGroupInfoSubHeader, javaLangBooleanParticipantGroupEmptyGroupInfoSubheaderIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participantGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
