/*
 * Binds a list row that holds a switch. The static id table tells mapBindings which slot of the
 * bindings array receives the switch, and the private constructor casts that slot and schedules a
 * first pass. Variables arrive through the typed setters or, by id, through setVariable. All of
 * them share the single dirty bit 0x1, so any change reruns the whole pass. In that pass
 * executeBindings copies the name, the selected state and the click listener into the views.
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

/**
 * Binding that resolves the layout's views once and writes the variables it is handed into them on
 * each pass: every setter marks the binding dirty and requests a rebind.
 */
public class ListItemPreferenceSwitchBindingImpl extends ListItemPreferenceSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 is the slot of the three-entry array that the private constructor casts to
        // SwitchCompat, so these two numbers must stay in step or the cast fails.
        sViewsWithIds.put(R.id.switchButton, 2);
    }

    public ListItemPreferenceSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 3 entries, with the
        // switch at the index given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPreferenceSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It narrows the flags to
        // 0x1 and leaves one bound pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because a single bit stands for
                // every variable of this binding.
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
        if (BR.selected == variableId) {
            // The cast throws ClassCastException if the value for this id is not a Boolean, while
            // the three other ids accept any Object, including null.
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((java.lang.Object) variable);
        }
        else if (BR.descriptionText == variableId) {
            setDescriptionText((java.lang.Object) variable);
        }
        else if (BR.nameText == variableId) {
            setNameText((java.lang.Object) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable java.lang.Object ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setDescriptionText(@Nullable java.lang.Object DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setNameText(@Nullable java.lang.Object NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before any field is read. A setter that runs after this point
            // therefore sets the bit again and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.Object clickListener = mClickListener;
        // A null name clears the text, and any other object is shown through its toString. For
        // example, the Integer 5 is shown as "5".
        this.switchButton.setText(mNameText == null ? null : mNameText.toString());
        // Null counts as unchecked, so only a true Boolean turns the switch on.
        this.switchButton.setChecked(mSelected != null && mSelected);
        // The listener is held as an Object. Null, or a value that is not a View.OnClickListener,
        // removes the root's click handler instead of throwing.
        getRoot().setOnClickListener(clickListener instanceof View.OnClickListener ? (View.OnClickListener) clickListener : null);
    }

    /**
     * This starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
