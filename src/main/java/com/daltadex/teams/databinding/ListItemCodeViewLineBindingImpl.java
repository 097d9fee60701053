/*
 * Concrete binding for the code-line row: it locates the row's views through a static id-to-slot
 * table, keeps a bit set of changed variables, and on each pass sets the current click and
 * long-click listeners on the root ConstraintLayout. Setters store the value, set their dirty bit,
 * notify observers and request a rebind. executeBindings later takes and clears the bits under the
 * lock and applies only those listeners whose own bit, or the full-refresh bit, is set. The three
 * text views are exposed, but nothing is bound into them here.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemCodeViewLineBindingImpl extends ListItemCodeViewLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 holds the root layout, read
        // below as mboundView0, so the ids use slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_num, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.code_line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemCodeViewLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCodeViewLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared above before setRootTag stores this binding on root.
        setRootTag(root);
        // Leaves only flag 2 (0x4) set; 0x4 meets both masks tested in executeBindings (0x5 and
        // 0x6), so the first pass sets both listeners even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit, which every apply step tests anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass still has work; reading under the same lock as the
            // writers makes a bit set on another thread visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 and 73 are the ids that the click and long-click setters pass to
        // notifyPropertyChanged; a value of the wrong type for a known id fails at the cast, and
        // any other id returns false.
        if (67 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads this listener;
        // the view itself is only changed by a later executeBindings.
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        // Same order as the click setter, with bit 0x2 and id 73.
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter racing with this pass either falls into this
        // snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        // True when bit 0x2 or 0x4 is set; after only setMessageClickListener the flags are 0x1,
        // so 0x1 & 0x6 is 0 and the long-click listener is left untouched.
        boolean androidDatabindingViewDataBindingSafeUnboxMessageLongClickListenerMessageLongClickListener = (dirtyFlags & 0x6L) != 0;

        // 0x5 combines the click bit 0x1 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(messageClickListener);
        }
        if (androidDatabindingViewDataBindingSafeUnboxMessageLongClickListenerMessageLongClickListener) {
            this.mboundView0.setOnLongClickListener(messageLongClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageClickListener
        flag 1 (0x2L): messageLongClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
