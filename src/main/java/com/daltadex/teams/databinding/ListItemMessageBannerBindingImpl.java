/*
 * Shows one MessageItem as a banner: bannerName becomes the text, bannerTextColor the text color,
 * and bannerTextStyle is handed to the app's setTypeface adapter. setMessage stores the message,
 * sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 for a full rebind.
 * executeBindings takes and clears the bits under the lock and, for either bit, reads the three
 * values once and applies them. Changes inside a message already set are therefore not picked up
 * until it is set again or the binding is invalidated.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public class ListItemMessageBannerBindingImpl extends ListItemMessageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two lines have ids but no expressions, so they are found by id in slots 2 and 3. The
        // banner text is in slot 1 and the root ConstraintLayout in slot 0.
        sViewsWithIds.put(R.id.leftBannerLine, 2);
        sViewsWithIds.put(R.id.rightBannerLine, 3);
    }

    public ListItemMessageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as bannerView, so the container is exposed through the base class
        // rather than kept in a private field. Zero observable slots means message contents are
        // never watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        this.bannerText.setTag(null);
        this.bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit, which executeBindings treats like a
                // new message.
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
        // 64, message, is the only variable id accepted. Any other id returns false.
        if (64 == variableId) {
            setMessage((MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of variable 64 to observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageBannerTextColor = 0;
        java.lang.String messageBannerName = null;
        // Reading mMessage once keeps all three reads on the same message, even if setMessage runs
        // during the pass.
        MessageItem message = mMessage;
        java.lang.String messageBannerTextStyle = null;

        // A null message yields null text, a null style and color 0, which is fully transparent in
        // ARGB.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read message.bannerName()
                    messageBannerName = message != null ? message.bannerName() : null;
                    // read message.bannerTextStyle()
                    messageBannerTextStyle = message != null ? message.bannerTextStyle() : null;
                    // read message.bannerTextColor()
                    messageBannerTextColor = message != null ? message.bannerTextColor() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test as the reads above, so the views are written only in a
            // pass that actually fetched fresh values.
            TextViewBindingAdapter.setText(this.bannerText, messageBannerName);
            // setTextColor expects an ARGB color value, so bannerTextColor must return a resolved
            // color, not a color resource id.
            this.bannerText.setTextColor(messageBannerTextColor);
            // The style string, possibly null, is passed unchanged, and the adapter alone decides
            // how it maps to a typeface.
            BindingAdaptersKt.setTypeface(this.bannerText, messageBannerTextStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
