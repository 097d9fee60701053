/*
 * Concrete data binding for the post-call survey layout, with no includes, no observed fields and
 * no variables. mapBindings places the root in slot 0 and the four views with IDs in slots 1 to 4,
 * and the constructor passes those slots to the base fields. The dirty flags only record that an
 * initial pass is due; executing that pass clears them and binds nothing.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentPostCallSurveyBindingImpl extends FragmentPostCallSurveyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the ID-to-slot table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor; slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.post_call_surveyprogress_bar, 2);
        sViewsWithIds.put(R.id.post_call_survey_scrollview, 3);
        sViewsWithIds.put(R.id.post_call_survey_webview, 4);
    }

    public FragmentPostCallSurveyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostCallSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (com.daltadex.teams.ui.views.TeamsWebView) bindings[4]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root, bindings[0], is the webContainer field, so clearing its tag clears the root's
        // tag as well.
        this.mDirtyFlags = -1;
        this.webContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full rebind as pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flags is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
