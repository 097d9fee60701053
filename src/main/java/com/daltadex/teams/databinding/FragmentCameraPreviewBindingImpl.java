/*
 * Concrete binding for the camera preview layout that only collects views, because the layout has
 * no variables or expressions. The constructor gathers the twelve views into an array, using the
 * id table for slots 1–11 and slot 0 for the root, then passes them to the superclass. The dirty
 * mask makes the first pass run once and then stays clear.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

//@formatter:off
public class FragmentCameraPreviewBindingImpl extends FragmentCameraPreviewBinding {

    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1. Nothing
     * else sets bits.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1–11 hold views that have ids but no expressions. Only the root, in slot 0, is
        // found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_pager, 1);
        sViewsWithIds.put(R.id.count_label_guide_line, 2);
        sViewsWithIds.put(R.id.count_label, 3);
        sViewsWithIds.put(R.id.tools_groups, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.tools_list, 6);
        sViewsWithIds.put(R.id.check_box_guide_line, 7);
        sViewsWithIds.put(R.id.finish_photo_editing, 8);
        sViewsWithIds.put(R.id.color_picker_guide_line, 9);
        sViewsWithIds.put(R.id.colorPicker, 10);
        sViewsWithIds.put(R.id.add_more, 11);
    }

    public FragmentCameraPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, covering indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.daltadex.teams.ui.camera.ColorPicker) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.daltadex.teams.ui.camera.DisableEnableViewPager) bindings[1]
            , (com.daltadex.teams.ui.camera.InterceptTouchEvent) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the placeholder tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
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
        // Reports success for any id and stores nothing, because this class has no variable
        // fields.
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
            // With no expressions to evaluate, a pass only clears the mask, so hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
//@formatter:on
