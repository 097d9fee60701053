/*
 * Binds a list row to three values held in the base class: a name line, an optional description
 * line and a click listener on the root layout. Each setter that marks a change stores its value,
 * sets its bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, and it writes only the views whose bits are set. Bit 0x10 stands
 * for a full refresh, so invalidateAll, which the constructor calls, makes the first pass write
 * every view. The description line is hidden whenever its text is null or empty.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemUcSettingBasicSubtitleBindingImpl extends ListItemUcSettingBasicSubtitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemUcSettingBasicSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and returns three views: slot 0 is the root
        // layout, and slots 1 and 2 are the two text views. No included layouts or extra id
        // lookups are used, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemUcSettingBasicSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that view mapping relied on, now that the references are held in fields.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Without this, the views stay blank until some setter runs, because executeBindings
        // writes a view only when one of its bits is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag set instead of or-ing into it; one bit is enough because each
                // view mask in executeBindings (0x11, 0x14, 0x12) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts as all ones, so the result
            // is true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false so the caller can tell this variable does not belong here.
        // A value of the wrong type throws ClassCastException at its cast.
        if (38 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (83 == variableId) {
            setNameText((String) variable);
        }
        else if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        // The lock keeps this or-update from racing with executeBindings, which reads and clears
        // the same field under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String nameText = mNameText;
        android.view.View.OnClickListener clickListener = mClickListener;

        boolean descriptionTextNull = false;
        int descriptionTextViewVISIBLEViewGONE = 0;
        boolean descriptionTextNotEmpty = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // read descriptionText == null
                descriptionTextNull = (descriptionText) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(descriptionTextNull) {
                        // The 0x20 and 0x40 bits go only into the local copy; they decide whether
                        // the length test below runs in this pass.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when the text is known to be non-null, so length() is never called on null.
        if ((dirtyFlags & 0x40L) != 0) {
                // read descriptionText.length() > 0
                descriptionTextNotEmpty = (((descriptionText) != null) ? (descriptionText).length() : 0) > 0;
        }
        // Worked cases: null sets 0x20 and skips the length test, which gives GONE. An empty
        // string sets 0x40, but a length of 0 is not above 0, so it is also GONE. "abc" has length
        // 3, which gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read descriptionText != null && descriptionText.length() > 0
                descriptionTextNotEmpty = ((descriptionTextNull) ? (false) : (descriptionTextNotEmpty));
            if((dirtyFlags & 0x11L) != 0) {
                if(descriptionTextNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the description is shown only when it has text
                descriptionTextViewVISIBLEViewGONE = ((descriptionTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(descriptionTextViewVISIBLEViewGONE);
        }
        // The listener sits on the root layout, so a tap anywhere on the row reaches it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionText
        flag 1 (0x2L): nameText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
        flag 5 (0x20L): descriptionText == null
        flag 6 (0x40L): descriptionText != null
        flag 7 (0x80L): description hidden
        flag 8 (0x100L): description shown
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
}
