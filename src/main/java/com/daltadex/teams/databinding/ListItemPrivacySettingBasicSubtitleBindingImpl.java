/*
 * Binds a list row that shows a name, a description and a click target. Each of the three setters
 * stores its value, sets one dirty bit and schedules a rebind: 0x1 for the description, 0x2 for
 * the name and 0x4 for the click listener, while 0x8 asks for a full refresh. executeBindings
 * later reads and clears those bits under the object's lock and writes only the views whose inputs
 * changed. The description view is shown only when its text is non-null and non-empty.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPrivacySettingBasicSubtitleBindingImpl extends ListItemPrivacySettingBasicSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the views by their layout tags alone, with no id
        // table and no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemPrivacySettingBasicSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views; the filled array goes to the private constructor,
        // which casts index 2, 0 and 1 into the superclass's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPrivacySettingBasicSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.description.setTag(null);
        this.mainItem.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with only the full-refresh bit 0x8, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, because 0x8 alone already selects every
                // branch of executeBindings: each of the masks 0x9, 0xa and 0xc contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. That includes the all-ones start value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter. An unknown id returns false and changes nothing.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (36 == variableId) {
            setDescriptionText((String) variable);
        }
        else if (84 == variableId) {
            setNameText((String) variable);
        }
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 36 are notified at once. The views themselves change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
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
            // The flags are copied and then zeroed inside the lock, so a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String nameText = mNameText;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean descriptionTextBoolean = false;
        boolean descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 = false;
        int descriptionTextNotNull = 0;
        int descriptionTextViewVISIBLEViewGONE = 0;

        // Mask 0x9 is true when the description changed (0x1) or a full refresh is due (0x8). For
        // example, after only setNameText the flags are 0x2, and this whole description block is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // read descriptionText != null
            descriptionTextBoolean = (descriptionText) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if(descriptionTextBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x20 is set just above only for a non-null description, so length() is never called on
        // null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read descriptionText != null ? descriptionText.length() : 0
                descriptionTextNotNull = (descriptionText) != (null) ? descriptionText.length() : 0;
                // read descriptionText is not empty
                descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 = descriptionTextNotNull > 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read descriptionText != null ? descriptionText is not empty : false
                descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 = descriptionTextBoolean ? descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 : false;
            if(descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 ? View.VISIBLE : View.GONE
                descriptionTextViewVISIBLEViewGONE = descriptionTextBooleanDescriptionTextBinderKotlinIsNotNullOrEmptyDescriptionTextJava0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.description.setVisibility(descriptionTextViewVISIBLEViewGONE);
            // The text is written even while the view is hidden, so a stale description does not
            // stay in it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
        }
        // Mask 0xc means the listener changed (0x4) or a full refresh is due. The listener goes on
        // mainItem, the layout taken from bindings[0].
        if ((dirtyFlags & 0xcL) != 0) {

            this.mainItem.setOnClickListener(clickListener);
        }
        // Mask 0xa means the name changed (0x2) or a full refresh is due (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
