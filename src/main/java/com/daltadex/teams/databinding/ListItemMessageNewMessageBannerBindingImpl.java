/*
 * Binds the new-message banner to a message item. The banner name becomes the text, one text color
 * tints both the text and the two side lines, and the typeface is chosen from the message's text
 * style. setMessage sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings applies every
 * value when either bit is set. Nothing observable is registered, so onFieldChange never reports a
 * change.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMessageNewMessageBannerBindingImpl extends ListItemMessageNewMessageBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all four views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemMessageNewMessageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 text, 2 left line, 3 right line, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageNewMessageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Each view's binding tag is cleared once it has been mapped.
        this.bannerText.setTag(null);
        this.bannerView.setTag(null);
        this.leftBannerLine.setTag(null);
        this.rightBannerLine.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial dirty value to 0x2 so the first pass runs as a full
        // refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 64 is accepted; any other id leaves state unchanged and returns false.
        if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // message
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        // message.bannerName()
        java.lang.String messageBannerName = null;
        // message.bannerTextStyle()
        java.lang.String messageBannerTextStyle = null;
        // message.bannerTextColor()
        int messageBannerTextColor = 0;

        // Mask 0x3 is true for a new message or a full refresh; there is no finer case because the
        // message is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the name and style stay null and the color stays 0, and
                // those defaults are still written to the views below.
                if (message != null) {
                    // read message.bannerName()
                    messageBannerName = message.bannerName();
                    // read message.bannerTextStyle()
                    messageBannerTextStyle = message.bannerTextStyle();
                    // read message.bannerTextColor()
                    messageBannerTextColor = message.bannerTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, messageBannerName);
            this.bannerText.setTextColor(messageBannerTextColor);
            com.daltadex.teams.ui.BindingAdaptersKt.setTypeface(this.bannerText, messageBannerTextStyle);
            // The same int color used for the text is turned into a drawable for each line, so the
            // lines and the text always share one color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftBannerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(messageBannerTextColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightBannerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(messageBannerTextColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no slot can ever be registered and there is nothing to
        // handle.
        return false;
    }
}
