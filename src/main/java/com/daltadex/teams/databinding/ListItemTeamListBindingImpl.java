/*
 * Binds five values to a team list row: an unread indicator tint, a team color, a team name, a
 * typeface and a title color. Each setter stores its value, sets one bit in the shared mDirtyFlags
 * mask and requests a rebind. executeBindings later takes the mask and clears it under the lock,
 * then updates only the views whose bit is set. Bit 0x20 is set by invalidateAll and is part of
 * every mask test, so it forces a full refresh. The constructor collects the row's views, clears
 * their tags and calls invalidateAll, so the first pass applies every value.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemTeamListBindingImpl extends ListItemTeamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id is placed at index 4 of the bindings array and handed to the
        // superclass as its second ImageView. No value is ever bound to it in executeBindings.
        sViewsWithIds.put(R.id.o365GroupIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: the root sits at index 0 and the four child views
        // at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is registered here, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // mapBindings finds these views through their tags, so the tags are cleared once each view
        // is held in a field.
        this.avatarInitials.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceName.setTag(null);
        this.unreadIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the five variable bits and is included in every mask tested in
                // executeBindings, so assigning it alone makes the next pass refresh every view.
                mDirtyFlags = 0x20L;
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
        if (129 == variableId) {
            setUnreadIndicatorColor((int) variable);
        }
        else if (123 == variableId) {
            setTeamColor((int) variable);
        }
        else if (124 == variableId) {
            setTeamName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setTeamTypeface((android.graphics.Typeface) variable);
        }
        else if (128 == variableId) {
            setTitleColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnreadIndicatorColor(int UnreadIndicatorColor) {
        this.mUnreadIndicatorColor = UnreadIndicatorColor;
        synchronized(this) {
            // Bit 0x1 stands for the unread indicator tint. The bit is set before requestRebind so
            // that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setTeamColor(int TeamColor) {
        this.mTeamColor = TeamColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setTeamName(@Nullable java.lang.String TeamName) {
        this.mTeamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setTeamTypeface(@Nullable android.graphics.Typeface TeamTypeface) {
        this.mTeamTypeface = TeamTypeface;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the same lock the setters use means a setter that
        // runs during this pass sets a new bit and schedules another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int unreadIndicatorColor = mUnreadIndicatorColor;
        int teamColor = mTeamColor;
        java.lang.String teamName = mTeamName;
        android.graphics.Typeface teamTypeface = mTeamTypeface;
        int titleColor = mTitleColor;

        java.lang.String avatarInitialsInitialsText = null;

        // 0x24 is the team name bit 0x4 plus the full-refresh bit 0x20. For example, teamName
        // "Design" gives avatar text "D". A non-null name must not be empty, because charAt(0)
        // needs at least one character.
        if ((dirtyFlags & 0x24L) != 0) {
            // first letter of the team name, '\0' when there is no name
            avatarInitialsInitialsText = java.lang.String.valueOf(teamName != null ? teamName.charAt(0) : '\0');
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // Tint lists are only applied when the build SDK is 21 or higher; on older
                // versions the team color is never shown.
                if(getBuildSdkInt() >= 21) {

                    avatarInitials.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(teamColor));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarInitials, avatarInitialsInitialsText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceName, teamName);
        }
        // 0x30 is the title color bit 0x10 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
                this.spaceName.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.spaceName.setTypeface(teamTypeface);
        }
        // 0x21 is the unread indicator bit 0x1 plus the full-refresh bit 0x20. The same SDK 21
        // check as the avatar tint applies.
        if ((dirtyFlags & 0x21L) != 0) {
                if(getBuildSdkInt() >= 21) {

                    unreadIndicator.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(unreadIndicatorColor));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unreadIndicatorColor
        flag 1 (0x2L): teamColor
        flag 2 (0x4L): teamName
        flag 3 (0x8L): teamTypeface
        flag 4 (0x10L): titleColor
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }
}
