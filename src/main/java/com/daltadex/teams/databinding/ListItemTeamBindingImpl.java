/*
 * Pushes four team-row values into the title and the color bar, with one dirty bit per value, so
 * each setter reruns only the views that depend on it. A setter stores its value, sets its bit,
 * notifies observers with the same ID that setVariable matches, and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and applies each changed value.
 * invalidateAll sets a separate bit, 0x10, that every view check also tests, so the first pass
 * after construction writes all four values.
 */
package com.daltadex.teams.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltadex.teams.R;

public class ListItemTeamBindingImpl extends ListItemTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon and the unread indicator are looked up by ID, in slots 3 and 4. Slots 0 to
        // 2 (root, color bar and title) are filled without this map, and their tags are reset to
        // null in the constructor.
        sViewsWithIds.put(R.id.o365_group_icon, 3);
        sViewsWithIds.put(R.id.unread_indicator, 4);
    }

    public ListItemTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.container.setTag(null);
        this.teamColorBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full rebind because every mask tested in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false, so the caller can tell the variable is not part of this
        // layout. For the two color IDs, a null or non-Integer value fails on the (int) cast.
        if (126 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setTeamTypeface((android.graphics.Typeface) variable);
        }
        else if (132 == variableId) {
            setTitleColor((int) variable);
        }
        else if (125 == variableId) {
            setTeamColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamName(@Nullable String TeamName) {
        this.mTeamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        // The rebind is only requested here, so several setters called in a row can share one
        // executeBindings pass.
        super.requestRebind();
    }
    public void setTeamTypeface(@Nullable Typeface TeamTypeface) {
        this.mTeamTypeface = TeamTypeface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setTeamColor(int TeamColor) {
        this.mTeamColor = TeamColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamName = mTeamName;
        android.graphics.Typeface teamTypeface = mTeamTypeface;
        int titleColor = mTitleColor;
        int teamColor = mTeamColor;
        android.graphics.drawable.Drawable dataBindingProcessorResult0 = null;

        // Example: after setTeamColor alone the flags are 0x8. 0x8 & 0x18 is nonzero, so the color
        // is converted to a drawable, while 0x8 & 0x11, 0x12 and 0x14 are all zero, so the title
        // is left alone.
        long dirtyFlagsOrDataBinding = dirtyFlags & 0x18L;
        if (dirtyFlagsOrDataBinding != 0) {
            dataBindingProcessorResult0 = Converters.convertColorToDrawable(teamColor);
        }
        long dirtyFlagsOrDataBinding1 = dirtyFlags & 0x11L;
        long dirtyFlagsOrDataBinding2 = dirtyFlags & 0x12L;
        long dirtyFlagsOrDataBinding3 = dirtyFlags & 0x14L;

        // This repeats the test above on the masked value; the drawable stays null only when this
        // branch is skipped.
        if ((dirtyFlagsOrDataBinding & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.teamColorBar, dataBindingProcessorResult0);
        }
        if (dirtyFlagsOrDataBinding1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, teamName);
        }
        if (dirtyFlagsOrDataBinding3 != 0) {
            // Text color and typeface are applied independently of the text, so changing one
            // leaves the other as it was.
            this.title.setTextColor(titleColor);
        }
        if (dirtyFlagsOrDataBinding2 != 0) {
            this.title.setTypeface(teamTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamName
        flag 1 (0x2L): teamTypeface
        flag 2 (0x4L): titleColor
        flag 3 (0x8L): teamColor
        flag 4 (0x10L): null
    flag mapping end*/
}
