/*
 * Applies five row inputs to two text views using one dirty bit per input: 0x1 title, 0x2 tag, 0x4
 * detail, 0x8 listener and 0x10 expand, plus 0x20 for a full refresh. Each setter stores its
 * value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the bits, then sets each view property only when its input
 * bit or 0x20 is present. The category view gets the title, tag and listener; the detail view gets
 * its text and is shown only while expand is true.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHealthCheckerResultItemBindingImpl extends FragmentHealthCheckerResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHealthCheckerResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 root layout, 1 category text view, 2 detail text view,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHealthCheckerResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.healthCheckerCategory.setTag(null);
        this.healthCheckerDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings, so a full invalidate
                // reapplies all five inputs.
                mDirtyFlags = 0x20L;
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
        // Routes each known variable id to its setter. Any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 23: categoryTitle
        if (23 == variableId) {
            setCategoryTitle((String) variable);
        }
        // 22: categoryTag
        else if (22 == variableId) {
            setCategoryTag((String) variable);
        }
        // 109: resultDetail
        else if (109 == variableId) {
            setResultDetail((String) variable);
        }
        // 27: clickListener
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        // 40: expand
        else if (40 == variableId) {
            setExpand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryTitle(@Nullable String CategoryTitle) {
        this.mCategoryTitle = CategoryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCategoryTag(@Nullable String CategoryTag) {
        this.mCategoryTag = CategoryTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setResultDetail(@Nullable String ResultDetail) {
        this.mResultDetail = ResultDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setExpand(@Nullable Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared together under the lock, so a setter that runs during
            // this pass schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = mCategoryTitle;
        java.lang.String categoryTag = mCategoryTag;
        java.lang.String resultDetail = mResultDetail;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean expand = mExpand;
        int expandViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x30L) != 0) {
            // read expand
            boolean expandJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(expand);

            if ((dirtyFlags & 0x30L) != 0) {
                if(expandJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read expand ? View.VISIBLE : View.GONE
                expandViewVISIBLEViewGONE = ((expandJavaLangObjectNull) ? (java.lang.Integer)(View.VISIBLE) : (java.lang.Integer)(View.GONE));
        }
        // The mask 0x28 is the listener bit 0x8 plus the full-refresh bit 0x20. A null listener
        // clears the header's click handler.
        if ((dirtyFlags & 0x28L) != 0) {
            this.healthCheckerCategory.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthCheckerCategory, categoryTitle);
        }
        // Stores the category tag string on the header view, replacing the null tag set in the
        // constructor, so code holding that view can read it back with getTag.
        if ((dirtyFlags & 0x22L) != 0) {
            this.healthCheckerCategory.setTag(categoryTag);
        }
        // The mask 0x24 covers the detail bit 0x4 and the full refresh.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthCheckerDetail, resultDetail);
        }
        // The mask 0x30 covers the expand bit 0x10 and the full refresh, the same mask used to
        // compute the visibility above.
        if ((dirtyFlags & 0x30L) != 0) {
            this.healthCheckerDetail.setVisibility(expandViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryTitle
        flag 1 (0x2L): categoryTag
        flag 2 (0x4L): resultDetail
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): expand
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the local field count is 0), so this never asks
        // for a rebind.
        return false;
    }
}
