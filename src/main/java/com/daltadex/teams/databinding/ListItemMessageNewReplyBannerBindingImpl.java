/*
 * Binds the new-reply banner to a message item by setting only the banner text's color and
 * typeface from the message. The text content and the side lines are left as the layout defines
 * them. setMessage sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings applies both
 * properties whenever either bit was pending. No observable field is tracked, so onFieldChange
 * always returns false.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageNewReplyBannerBindingImpl extends ListItemMessageNewReplyBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are located by id: the guideline in slot 2, the left
        // line in slot 3 and the right line in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 2);
        sViewsWithIds.put(R.id.leftNewReplyBannerLine, 3);
        sViewsWithIds.put(R.id.rightNewReplyBannerLine, 4);
    }

    public ListItemMessageNewReplyBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 (root layout) and 1 (text) come from binding tags, and the other three come from
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageNewReplyBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the two tag-located views have their tags cleared here.
        this.newReplyBannerText.setTag(null);
        this.newReplyBannerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with the full-refresh bit 0x2.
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
        // Variable id 64 is the message; other ids return false without touching state.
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
        // message.bannerTextStyle()
        java.lang.String messageBannerTextStyle = null;
        // message.bannerTextColor()
        int messageBannerTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the style null and the color 0, and both are still
                // applied, so setting null puts those values on the text.
                if (message != null) {
                    // read message.bannerTextStyle()
                    messageBannerTextStyle = message.bannerTextStyle();
                    // read message.bannerTextColor()
                    messageBannerTextColor = message.bannerTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.newReplyBannerText.setTextColor(messageBannerTextColor);
            // A shared adapter picks the typeface from the style string; this binding only passes
            // the string through.
            com.daltadex.teams.ui.BindingAdaptersKt.setTypeface(this.newReplyBannerText, messageBannerTextStyle);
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
        return false;
    }
}
