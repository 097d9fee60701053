/*
 * Binds a single MessageItem to the reply date banner row. setMessage stores it, sets a dirty bit
 * and requests a rebind. executeBindings then copies the message's banner name, banner text color
 * and thread side-line background onto the banner text, the right-hand line and the threaded line.
 * The layout has no included layouts and no observed fields, so there is no child binding to
 * forward to and onFieldChange always returns false.
 */
package com.daltadex.teams.databinding;

import android.view.View;

public class ListItemMessageReplyDateBannerBindingImpl extends ListItemMessageReplyDateBannerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings gathers just the views that carry
        // bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemMessageReplyDateBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, one for each view the constructor casts from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageReplyDateBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltadex.teams.ui.datepill.MessageStreamDateBanner) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.replydateBannerView.setTag(null);
        this.replydatebanner.setTag(null);
        this.rightreplyDateBannerLine.setTag(null);
        this.threadedMessageLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to trigger a full pass, because the only mask tested in
                // executeBindings, 0x3, includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other returns false.
        if (64 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Worked example: 0x1 matches mask 0x3, so one new message rewrites the banner text
            // and both line backgrounds.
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
        java.lang.String messageBannerName = null;
        int messageBannerTextColor = 0;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        android.graphics.drawable.Drawable messageThreadSideLineBackground = null;

        // 0x3 is the message bit plus the invalidate-all bit, so the values are read after either
        // event.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the name stays null, the color stays 0 and the background
                // stays null, so the views are cleared rather than left showing the previous
                // message's values.
                if (message != null) {
                    // read message.bannerName
                    messageBannerName = message.bannerName();
                    // read message.bannerTextColor
                    messageBannerTextColor = message.bannerTextColor();
                    // read message.threadSideLineBackground
                    messageThreadSideLineBackground = message.threadSideLineBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.replydatebanner.setText(messageBannerName);
            // The color int is wrapped in a ColorDrawable before it is set; a color of 0 gives a
            // fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightreplyDateBannerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(messageBannerTextColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.threadedMessageLine, messageThreadSideLineBackground);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever marks this
        // binding dirty here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
