/*
 * Applies a MessageContentItem's site title, name and description to three text views, each with
 * its own visibility, and attaches a click listener and a long-click listener to the preview
 * container. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes a copy of the bits, clears them and updates only the views whose mask
 * matches. No object is observed, so passes come only from the setters and invalidateAll.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public class ListItemMessageUnfurlContentV2BindingImpl extends ListItemMessageUnfurlContentV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per changed variable; 8 marks a full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Views with no binding expressions get indices 4 to 6; indices 0 to 3 hold the root
        // container, title, description and site name that the constructor reads.
        viewsWithIds.put(R.id.messageImageGifContentView, 4);
        sViewsWithIds.put(R.id.defaultIcon, 5);
        sViewsWithIds.put(R.id.unfurlTextContainer, 6);
    }

    public ListItemMessageUnfurlContentV2BindingImpl(DataBindingComponent component, View view) {
        // Seven slots, one per view index the constructor reads.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ListItemMessageUnfurlContentV2BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange here always returns false.
        super(component, view, 0, (ShapeableImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (ShapeableImageView) bindings[4], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6]);
        // Tags are cleared only on the four views that executeBindings writes to.
        this.linkPreviewDescription.setTag(null);
        this.linkPreviewSiteName.setTag(null);
        this.linkPreviewTitle.setTag(null);
        this.messageLinkUnfurlContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of all three masks in executeBindings (9, 10 and 12), so the next pass
            // rewrites every bound view.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts here, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 73 is the same long-click variable id the message text binding accepts, so one
        // setVariable call with it works on either layout. Unknown ids return false.
        boolean handled = true;
        if (54 == variableId) {
            this.setLinkPreviewImageClickListener((View.OnClickListener) value);
        } else if (68 == variableId) {
            this.setMessageContent((MessageContentItem) value);
        } else if (73 == variableId) {
            this.setMessageLongClickListener((View.OnLongClickListener) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setLinkPreviewImageClickListener(@Nullable View.OnClickListener mLinkPreviewImageClickListener) {
        this.mLinkPreviewImageClickListener = mLinkPreviewImageClickListener;
        synchronized (this) {
            // Bits are 1 for the image click listener, 2 for the message content and 4 for the
            // long-click listener, each set under the lock that executeBindings clears them with.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setMessageContent(@Nullable MessageContentItem mMessageContent) {
        this.mMessageContent = mMessageContent;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setMessageLongClickListener(@Nullable View.OnLongClickListener mMessageLongClickListener) {
        this.mMessageLongClickListener = mMessageLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter that runs mid-pass leaves its bit for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener imageClickListener = this.mLinkPreviewImageClickListener;
        MessageContentItem messageContent = this.mMessageContent;
        View.OnLongClickListener longClickListener = this.mMessageLongClickListener;
        // 9 = 8+1 and 10 = 8+2: each mask matches that variable's own bit or a full rebind.
        long clickDirty = dirtyFlags & 9;
        long contentDirty = dirtyFlags & 10;
        String siteTitle;
        int showSiteTitle;
        String siteDescription;
        int showSiteName;
        String siteName;
        int showSiteDescription;
        // Values are read only when the content changed and is not null. Example:
        // setMessageContent(null) gives flags 2 and contentDirty 2, so all three texts become null
        // and each visibility becomes 0, which is View.VISIBLE.
        if (contentDirty != 0L && messageContent != null) {
            siteTitle = messageContent.siteTitle();
            showSiteTitle = messageContent.isShowSiteTitle();
            siteDescription = messageContent.siteDescription();
            showSiteName = messageContent.isShowSiteName();
            siteName = messageContent.siteName();
            showSiteDescription = messageContent.isShowSiteDescription();
        } else {
            showSiteTitle = 0;
            siteTitle = null;
            siteDescription = null;
            siteName = null;
            showSiteDescription = 0;
            showSiteName = 0;
        }

        // 12 = 8+4, the long-click bit.
        long longClickDirty = dirtyFlags & 12;
        if (contentDirty != 0L) {
            TextViewBindingAdapter.setText(this.linkPreviewDescription, siteDescription);
            this.linkPreviewDescription.setVisibility(showSiteDescription);
            TextViewBindingAdapter.setText(this.linkPreviewSiteName, siteName);
            this.linkPreviewSiteName.setVisibility(showSiteName);
            TextViewBindingAdapter.setText(this.linkPreviewTitle, siteTitle);
            this.linkPreviewTitle.setVisibility(showSiteTitle);
        }

        if (clickDirty != 0L) {
            // The listener stored as mLinkPreviewImageClickListener is set on the whole container
            // view. Example: setting only this listener gives flags 1, so the text block and the
            // long-click block are skipped.
            this.messageLinkUnfurlContainer.setOnClickListener(imageClickListener);
        }

        if (longClickDirty != 0L) {
            this.messageLinkUnfurlContainer.setOnLongClickListener(longClickListener);
        }

    }
}
