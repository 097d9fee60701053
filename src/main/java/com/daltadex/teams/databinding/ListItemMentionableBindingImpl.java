/*
 * Binds one list row from a Mentionable: the setters store the value, raise a dirty bit and
 * request a rebind, and executeBindings then copies the display name, avatar, sub header text and
 * visibilities into the five views. setVm turns a MentionableViewModel into a Mentionable first.
 * Two LiveData slots, 0 for the sub header and 1 for the avatar, are re-registered on each pass,
 * so their emissions raise their own bits and refresh only the view they feed. All pending work is
 * held in mDirtyFlags, which is read and cleared under the object's lock.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMentionableBindingImpl extends ListItemMentionableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all five views (indices 0 to 4) by their binding tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMentionableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the view count; each view's index fixes the cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMentionableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the sub header and avatar LiveData slots handled by
        // onFieldChange. Index 1 is the AvatarView mentionAvatar, 2 the FrameLayout customAvatar,
        // and 3 and 4 the displayName and subHeader text views.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.customAvatar.setTag(null);
        this.displayName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mentionAvatar.setTag(null);
        this.subHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is a full refresh and lies in every mask executeBindings tests (0x1b,
                // 0x19, 0x18, 0x1a), so every view is written on the next pass.
                mDirtyFlags = 0x10L;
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
        // Ids 28, 63 and 132 (vm) are the only variables this layout takes. Any other id returns
        // false so the caller can tell the variable is not part of this layout.
        if (28 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setMentionable((com.daltadex.teams.ui.views.Mentionable) variable);
        }
        else if (132 == variableId) {
            setVm((com.daltadex.teams.ui.views.MentionableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        this.mCl = Cl;
    }
    @Override
    public void setMentionable(@Nullable com.daltadex.teams.ui.views.Mentionable Mentionable) {
        this.mMentionable = Mentionable;
        synchronized(this) {
            // Bit 0x8 falls in the sub header, text and visibility, and avatar masks, so one call
            // refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * The view model carries the same row data as a Mentionable, with a plain-text sub header. It
     * is bound through the mentionable path; the sub header follows the view model's LiveData.
     */
    public void setVm(@Nullable com.daltadex.teams.ui.views.MentionableViewModel Vm) {
        this.mVm = Vm;
        // A null view model binds a null Mentionable, which leaves customAvatar GONE and
        // mentionAvatar VISIBLE with no avatar and no text.
        if (Vm == null) {
            setMentionable(null);
            return;
        }
        // Each call builds a new mediator that wraps every sub header value in a SpannedString and
        // passes null through; a MediatorLiveData only pulls from its source while it has an
        // active observer.
        final androidx.lifecycle.MediatorLiveData<android.text.Spanned> subHeaderText = new androidx.lifecycle.MediatorLiveData<>();
        subHeaderText.addSource(Vm.getSubHeader(), text -> subHeaderText.setValue(text == null ? null : new android.text.SpannedString(text)));
        setMentionable(new com.daltadex.teams.ui.views.Mentionable(Vm.getDisplayName(), Vm.getAvatar(), subHeaderText));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot given to updateLiveDataRegistration in
                // executeBindings: 0 for the sub header, 1 for the avatar.
                return onChangeMentionableSubHeader((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeMentionableAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionableSubHeader(androidx.lifecycle.LiveData<android.text.Spanned> MentionableSubHeader, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class schedule a
        // rebind, and bit 0x1 limits that rebind to the sub header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMentionableAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MentionableAvatar, int fieldId) {
        // Bit 0x2 limits the rebind to the avatar branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit raised during the pass is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.text.Spanned> mentionableSubHeader = null;
        java.lang.String mentionableDisplayName = null;
        android.text.Spanned mentionableSubHeaderGetValue = null;
        com.daltadex.scf.commonhead.models.Avatar mentionableAvatarGetValue = null;
        com.daltadex.teams.ui.views.Mentionable mentionable = mMentionable;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mentionableAvatar = null;
        int customAvatarVisibility = 0;
        boolean mentionableMentionAll = false;
        int mentionAvatarVisibility = 0;
        int mentionableSubHeaderVisibility = 0;

        // Mask 0x1b covers every bit that needs a model read. Example: an avatar emission alone
        // leaves 0x2, which fails the 0x19 and 0x18 tests and reaches only the 0x1a branch and
        // setAvatar.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (mentionable != null) {
                        // read mentionable.subHeader
                        mentionableSubHeader = mentionable.getSubHeader();
                    }
                // Registering slot 0 on each pass moves the observer to the current Mentionable's
                // LiveData, or drops it when there is none, so an earlier Mentionable's emissions
                // no longer dirty this row.
                updateLiveDataRegistration(0, mentionableSubHeader);

                if (mentionableSubHeader != null) {
                    // read mentionable.subHeader.getValue()
                    mentionableSubHeaderGetValue = mentionableSubHeader.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (mentionable != null) {
                        // read mentionable.subHeaderVisible
                        mentionableSubHeaderVisibility = mentionable.isSubHeaderVisible();
                        // read mentionable.displayName
                        mentionableDisplayName = mentionable.getDisplayName();
                        // read mentionable.mentionAll
                        mentionableMentionAll = mentionable.isMentionAll();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(mentionableMentionAll) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read mentionableMentionAll ? android.view.View.VISIBLE : android.view.View.GONE
                    customAvatarVisibility = ((mentionableMentionAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read mentionableMentionAll ? android.view.View.GONE : android.view.View.VISIBLE
                    mentionAvatarVisibility = ((mentionableMentionAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mentionable != null) {
                        // read mentionable.avatar
                        mentionableAvatar = mentionable.getAvatar();
                    }
                updateLiveDataRegistration(1, mentionableAvatar);

                if (mentionableAvatar != null) {
                    // read mentionable.avatar.getValue()
                    mentionableAvatarGetValue = mentionableAvatar.getValue();
                }
            }
        }
        // When mentionAll is true, customAvatar is VISIBLE and mentionAvatar is GONE. Otherwise it
        // is the reverse, which includes the null-Mentionable case because mentionAll stays false.
        if ((dirtyFlags & 0x18L) != 0) {

            this.customAvatar.setVisibility(customAvatarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, mentionableDisplayName);
            this.mentionAvatar.setVisibility(mentionAvatarVisibility);
            this.subHeader.setVisibility(mentionableSubHeaderVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mentionAvatar.setAvatar(mentionableAvatarGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The sub header text is written only under mask 0x19, so avatar-only emissions leave
            // it untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeader, mentionableSubHeaderGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
