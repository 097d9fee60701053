/*
 * Resolves the recent-calls layout's thirteen views by ID and binds one CallHistoryEmpty value,
 * held in mChe, to the empty-state body, header and illustration views. Two dirty bits drive the
 * updates: setChe sets 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the flags
 * under the lock before it reads mChe, and when either bit was set it writes all three views
 * together. Because setChe marks its bit and then requests a rebind, a change made while a pass
 * runs leads to another pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.callhistory.CallHistoryEmpty;

/**
 * Binds che's illustration, header and body to the empty-state views.
 */
public class FragmentRecentCallsBindingImpl extends FragmentRecentCallsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order matches the base constructor's view parameters: bottom_sheet at 1 through
        // select_all_text at 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.delete_icon, 3);
        sViewsWithIds.put(R.id.delete_text, 4);
        sViewsWithIds.put(R.id.emptyViewBody, 5);
        sViewsWithIds.put(R.id.emptyViewContainer, 6);
        sViewsWithIds.put(R.id.emptyViewHeader, 7);
        sViewsWithIds.put(R.id.emptyViewIllustration, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.recent_calls_list, 10);
        sViewsWithIds.put(R.id.select_all, 11);
        sViewsWithIds.put(R.id.select_all_icon, 12);
        sViewsWithIds.put(R.id.select_all_text, 13);
    }

    public FragmentRecentCallsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, and slot 0 is not read; a view the layout lacks
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecentCallsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Tagging the root lets a later lookup return this instance; invalidateAll then sets 0x2,
        // so the first executeBindings writes the empty-state views even if setChe is never
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so the rebind that follows reads the new object;
     * passing null makes the next pass write null texts and image resource 0.
     */
    public void setChe(@Nullable CallHistoryEmpty Che) {
        this.mChe = Che;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Only forwards to the base class; executeBindings observes no lifecycle-aware data, so the
     * owner does not change what it writes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing mDirtyFlags inside the lock means a setChe or invalidateAll
        // that arrives during this pass sets fresh bits, and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallHistoryEmpty che = mChe;
        int cheIllustration = 0;
        java.lang.CharSequence cheHeaderText = null;
        java.lang.CharSequence cheBodyText = null;
        // 0x3 tests both bits. After setChe alone the flags are 0x1, and 0x1 & 0x3 is 0x1; after
        // the constructor's invalidateAll they are 0x2, and 0x2 & 0x3 is 0x2. Either way the views
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no CallHistoryEmpty the defaults stay in place: both texts null and image
            // resource 0.
            if (che != null) {
                cheIllustration = che.getIllustration();
                cheHeaderText = che.getHeaderText();
                cheBodyText = che.getBodyText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewBody, cheBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewHeader, cheHeaderText);
            this.emptyViewIllustration.setImageResource(cheIllustration);
        }
    }

    /**
     * The initializer runs after super returns, and the constructor's invalidateAll then replaces
     * this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
