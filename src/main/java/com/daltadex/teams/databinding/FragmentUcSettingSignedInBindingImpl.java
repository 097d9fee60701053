/*
 * Fills the signed-in layout's binding from its view tree. mapBindings places the ConstraintLayout
 * root in slot 0 and each view with an id in the slot given by the static table. The private
 * constructor then casts those slots into the superclass fields in parameter order. A single dirty
 * flag marks whether a rebind is pending, but no variables exist, so a rebind only resets it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentUcSettingSignedInBindingImpl extends FragmentUcSettingSignedInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 here are read back by index in the private constructor. A changed number
        // must be changed there too.
        sViewsWithIds.put(R.id.header_line, 1);
        sViewsWithIds.put(R.id.sign_in_status, 2);
        sViewsWithIds.put(R.id.display_name, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.status_icon, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.new_session_container, 7);
        sViewsWithIds.put(R.id.sso_renew_session, 8);
    }

    public FragmentUcSettingSignedInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUcSettingSignedInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, bottomLine
        // takes slot 6 and displayName takes slot 3.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.signedInLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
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
        // Accepts every variable id without storing a value.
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
}
