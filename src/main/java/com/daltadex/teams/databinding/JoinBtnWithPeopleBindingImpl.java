/*
 * Concrete binding for join_btn_with_people with no variables: it maps the layout's views into an
 * array once, hands them to the parent constructor and keeps only a dirty-flag word. invalidateAll
 * sets that word and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero. All three methods read or write the word while holding the object's
 * lock.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class JoinBtnWithPeopleBindingImpl extends JoinBtnWithPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; the root ConstraintLayout is
        // not listed and takes slot 0, giving six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.join_button_people_joined_or_in_lobby_count, 1);
        sViewsWithIds.put(R.id.people_icon, 2);
        sViewsWithIds.put(R.id.secureImage, 3);
        sViewsWithIds.put(R.id.imOnlyShareImage, 4);
        sViewsWithIds.put(R.id.call_timer, 5);
    }

    public JoinBtnWithPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JoinBtnWithPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.calls.joinbutton.CallTimerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.joinBtnWithPeople.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks the bindings stale so the next
                // executeBindings pass runs, and that pass only clears it again.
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
        return variableSet;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
