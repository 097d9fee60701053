/*
 * Binds a fixed welcome-message list item: a root ConstraintLayout plus six text views for a
 * header, a content block and two header/content item pairs, found by id and handed to the parent
 * binding. It accepts no variables and watches nothing observable, so a rebind changes no views.
 * The dirty flag only records whether a rebind is still pending, and clearing it in
 * executeBindings is all that a binding pass does.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageNewUserWelcomeSpaceBindingImpl extends ListItemMessageNewUserWelcomeSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // array needs seven entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_space_message_header, 1);
        sViewsWithIds.put(R.id.welcome_space_message_content, 2);
        sViewsWithIds.put(R.id.welcome_space_message_item_header1, 3);
        sViewsWithIds.put(R.id.welcome_space_message_item_content1, 4);
        sViewsWithIds.put(R.id.welcome_space_message_item_header2, 5);
        sViewsWithIds.put(R.id.welcome_space_message_item_content2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageNewUserWelcomeSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMessageNewUserWelcomeSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the parent constructor takes them, not in slot order:
        // content (slot 2) comes before header (slot 1). The zero means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while the views were being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending; executeBindings sets it back to
                // zero.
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
        // Returns true for every id, even though no variable is stored.
        return true;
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
