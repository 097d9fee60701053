/*
 * Resolves the nine views of a paging layout once at construction and passes them, cast to their
 * widget types, to the FragmentAppJourneyBinding base. Those views are two MaterialButtons, a
 * LinearLayout page indicator, two ConstraintLayouts, two AppCompatTextViews, a ViewPager2 and a
 * Guideline. The class sets no data on any view: setVariable ignores its value and executeBindings
 * only resets mDirtyFlags. Anything shown in these views must be set by the code that holds the
 * binding.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentAppJourneyBindingImpl extends FragmentAppJourneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are entered in alphabetical order and receive slots 1 to 9. The constructor reads
        // bindings[1] through bindings[9] in the same order, so reordering these lines without
        // reordering the casts would hand the base the wrong views.
        sViewsWithIds.put(R.id.app_journey_next_page_button, 1);
        sViewsWithIds.put(R.id.app_journey_page_indicator, 2);
        sViewsWithIds.put(R.id.app_journey_prev_page_button, 3);
        sViewsWithIds.put(R.id.app_journey_root_view, 4);
        sViewsWithIds.put(R.id.app_journey_subtitle, 5);
        sViewsWithIds.put(R.id.app_journey_title, 6);
        sViewsWithIds.put(R.id.app_journey_title_subtitle_group, 7);
        sViewsWithIds.put(R.id.app_journey_view_pager, 8);
        sViewsWithIds.put(R.id.guidelineHorizontal, 9);
    }

    public FragmentAppJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAppJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, then the views follow; app_journey_view_pager from slot 8 must be
        // a ViewPager2 and app_journey_page_indicator from slot 2 a LinearLayout, or the cast
        // fails.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        setRootTag(root);
        // This leaves mDirtyFlags at 1 and requests a rebind. That rebind runs executeBindings,
        // which only returns the flag to 0.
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
                // The value is true from construction or any invalidateAll until executeBindings
                // next runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll and hasPendingBindings, so a flag write
            // from another thread is not lost halfway through.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
