/*
 * Binds a list item that shows a theme option as a name text, a thumbnail image and a clickable
 * container. Two variables, a click listener and a ThemeOptionItem, each set their own dirty bit
 * and schedule a rebind. When the item bit or the full-refresh bit is set, executeBindings reads
 * the item's content description, thumbnail drawable and theme option name. The listener is
 * applied under its own mask. A null item, or an item whose theme option is null, passes null
 * values to the affected views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemAppearanceThumbnailBindingImpl extends ListItemAppearanceThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views mapped by id; three slots: 0 is the container root, 1 the image
        // and 2 the name text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ListItemAppearanceThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAppearanceThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.themeName.setTag(null);
        this.themeThumbnail.setTag(null);
        this.themeThumbnailItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x5, so a full invalidation rebinds the item
                // views and the listener.
                mDirtyFlags = 0x4L;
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
        // 158: themeOptionItemClickListener, 157: themeOptionItem
        if (158 == variableId) {
            setThemeOptionItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (157 == variableId) {
            setThemeOptionItem((com.daltadex.teams.ui.settings.model.ThemeOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false; values of the wrong type fail their cast.
            return variableSet;
    }

    @Override
    public void setThemeOptionItemClickListener(@Nullable android.view.View.OnClickListener ThemeOptionItemClickListener) {
        this.mThemeOptionItemClickListener = ThemeOptionItemClickListener;
        synchronized(this) {
            // Listener bit 0x1 is only inside the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setThemeOptionItem(@Nullable com.daltadex.teams.ui.settings.model.ThemeOptionItem ThemeOptionItem) {
        this.mThemeOptionItem = ThemeOptionItem;
        synchronized(this) {
            // Item bit 0x2 is only inside the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock so that setters called during
            // the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDescription = null;
        android.graphics.drawable.Drawable thumbnailImage = null;
        android.view.View.OnClickListener themeOptionItemClickListener = mThemeOptionItemClickListener;
        com.daltadex.teams.ui.settings.model.ThemeOptionItem themeOptionItem = mThemeOptionItem;
        java.lang.String name = null;
        com.daltadex.scf.commonhead.models.ThemeOption themeOption = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null item leaves the description, drawable and option null, so the name also stays
            // null.
            if (themeOptionItem != null) {
                // read themeOptionItem.contentDescription()
                contentDescription = themeOptionItem.contentDescription();
                // read themeOptionItem.thumbnailImage()
                thumbnailImage = themeOptionItem.thumbnailImage();
                // read themeOptionItem.themeOption
                themeOption = themeOptionItem.getThemeOption();
            }

            // Checked on its own because the item may return a null theme option even when it is
            // present.
            if (themeOption != null) {
                // read themeOptionItem.themeOption.name
                name = themeOption.name;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null values reach the adapters as is, so a row bound to a null item does not keep
            // the previous item's text or image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeName, name);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.themeThumbnail, thumbnailImage);
            // The content description is set only when the build SDK level reported by the base
            // class is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.themeThumbnailItemContainer.setContentDescription(contentDescription);
            }
        }
        // Example: setting only the listener gives dirtyFlags 0x1. Since 0x1 & 0x6 is zero, the
        // item views are untouched, while 0x1 & 0x5 is nonzero, so just the listener is
        // reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            this.themeThumbnailItemContainer.setOnClickListener(themeOptionItemClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain values, so there is no observed field to react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): themeOptionItemClickListener
        flag 1 (0x2L): themeOptionItem
        flag 2 (0x4L): null
    flag mapping end*/
}
