/*
 * Wires the message screen's layout to typed view references and applies two bound values: whether
 * the logo is hidden, and the color of the send-message border. The constructor runs mapBindings
 * over 36 slots using the static include and id tables, passes each slot to the parent
 * constructor, then marks everything dirty. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears the flags and updates only the views whose bits are set. The included chat footer binding
 * is invalidated, given the lifecycle owner and rebound along with this one.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltadex.teams.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for all 36 binding slots; the view in slot 1 holds one include, the chat
        // footer layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"imc_chat_footer"},
            new int[] {5},
            new int[] {R.layout.imc_chat_footer});
        // Maps view ids to binding slots so mapBindings can place views that have an id but no
        // binding expression. Slots 0 to 3 are not listed here; they are the four views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 holds the announcement block's root view; the constructor wraps it in its own
        // binding only when that view is present.
        sViewsWithIds.put(R.id.announcement_layout, 4);
        sViewsWithIds.put(R.id.directChatView, 6);
        sViewsWithIds.put(R.id.directChatBannerDropdown, 7);
        sViewsWithIds.put(R.id.persistentChatBanner, 8);
        sViewsWithIds.put(R.id.unsentMessagesSummaryBanner, 9);
        sViewsWithIds.put(R.id.sendMessageTopBarrier, 10);
        sViewsWithIds.put(R.id.sendMessageLayoutContainer, 11);
        sViewsWithIds.put(R.id.newComposeContainer, 12);
        sViewsWithIds.put(R.id.newComposeMentionsPopupAnchor, 13);
        sViewsWithIds.put(R.id.smartReplyChipsContainer, 14);
        sViewsWithIds.put(R.id.scheduleMessageInfoContainer, 15);
        sViewsWithIds.put(R.id.conversation_close_reason, 16);
        sViewsWithIds.put(R.id.xmpp_banner, 17);
        sViewsWithIds.put(R.id.messageListBottomBarrier, 18);
        sViewsWithIds.put(R.id.messageList, 19);
        sViewsWithIds.put(R.id.messageDownArrow, 20);
        sViewsWithIds.put(R.id.pinningMessageBanner, 21);
        sViewsWithIds.put(R.id.pinnedMessageDividerLine, 22);
        sViewsWithIds.put(R.id.bannerPinnedIcon, 23);
        sViewsWithIds.put(R.id.pinnedMessageText, 24);
        sViewsWithIds.put(R.id.floatingDatePill, 25);
        sViewsWithIds.put(R.id.banner_compose_view, 26);
        sViewsWithIds.put(R.id.newMessageCapsule, 27);
        sViewsWithIds.put(R.id.newReplyCapsule, 28);
        sViewsWithIds.put(R.id.check_for_updates_policy, 29);
        sViewsWithIds.put(R.id.read_only_space_group, 30);
        sViewsWithIds.put(R.id.read_only_space_description, 31);
        sViewsWithIds.put(R.id.read_only_space_title, 32);
        sViewsWithIds.put(R.id.alertDialogComposeView, 33);
        sViewsWithIds.put(R.id.message_action_sheet_compose_view, 34);
        sViewsWithIds.put(R.id.ai_smart_writer, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling a 36-entry array by tag, include and id, and hands
        // that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, namely the footer binding watched as
        // field 0 in onFieldChange. Each argument reads a fixed slot, so a slot number changed in
        // the tables must change here too. Slot 4 may be null, which gives a null announcement
        // binding.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[35]
            , (androidx.compose.ui.platform.ComposeView) bindings[33]
            , bindings[4] != null ? com.daltadex.teams.databinding.AnnouncementBlockBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (com.daltadex.teams.ui.datepill.MessageStreamFloatingDatePill) bindings[25]
            , (com.daltadex.teams.databinding.ImcChatFooterBinding) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[34]
            , (com.daltadex.teams.ui.views.ArrowImageButton) bindings[20]
            , (com.daltadex.teams.ui.views.MessageList) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.daltadex.teams.ui.camera.InterceptTouchEvent) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (android.view.View) bindings[2]
            , (com.daltadex.teams.ui.messages.nativemessages.sendmessage.SendMessageView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Links the footer binding to this one as its container, so rebind requests from the
        // footer are routed through this binding.
        setContainedBinding(this.imcChatFooterLayout);
        // Clears the binding tags the layout placed on these views once they are held in fields.
        this.logoComposeView.setTag(null);
        this.messageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendMessageBorder.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Forces a first full pass so the views reflect the current field values before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for everything. Both masks in executeBindings include it, so
                // the next pass rewrites the visibilities and the border: 0x8 & 0xa = 0x8 and 0x8
                // & 0xc = 0x8, both nonzero.
                mDirtyFlags = 0x8L;
        }
        // The footer keeps its own flags, so it has to be invalidated separately.
        imcChatFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the same lock the setters use, then asks the footer,
        // so pending work in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imcChatFooterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45 and 40 match the ids the setters pass to notifyPropertyChanged. The casts unbox,
        // so a null or wrong-typed value throws rather than being ignored.
        if (45 == variableId) {
            setHideLogoView((boolean) variable);
        }
        else if (40 == variableId) {
            setDividerColor((int) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideLogoView(boolean HideLogoView) {
        this.mHideLogoView = HideLogoView;
        synchronized(this) {
            // Sets bit 1 (0x2), which executeBindings tests through mask 0xa to redo both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setDividerColor(int DividerColor) {
        this.mDividerColor = DividerColor;
        synchronized(this) {
            // Sets bit 2 (0x4), which executeBindings tests through mask 0xc to redraw only the
            // border.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the footer's own bound values follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.imcChatFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer binding, the single field counted by the 1 in the
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImcChatFooterLayout((com.daltadex.teams.databinding.ImcChatFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImcChatFooterLayout(com.daltadex.teams.databinding.ImcChatFooterBinding ImcChatFooterLayout, int fieldId) {
        switch (fieldId) {
            // Only a change reported for all of the footer's fields (BR._all) sets bit 0;
            // returning true tells the caller a rebind is needed. executeBindings rebinds the
            // footer on every pass whatever this bit says.
            case com.daltadex.teams.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideLogoView = mHideLogoView;
        int messageViewVISIBILITYViewVISIBLEViewGONE = 0;
        int logoComposeViewVISIBILITYViewVISIBLEViewGONE = 0;
        int dividerColor = mDividerColor;

        // Mask 0xa is bit 1 (hideLogoView) plus bit 3 (invalidateAll). For example, hideLogoView
        // true makes the message view VISIBLE and the logo GONE, and false gives the reverse, so
        // exactly one of the two shows.
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hideLogoView) {
                        dirtyFlags |= 0xa0L;
                    } else {
                        dirtyFlags |= 0x50L;
                    }
                }
            messageViewVISIBILITYViewVISIBLEViewGONE = hideLogoView ? View.VISIBLE : View.GONE;
            logoComposeViewVISIBILITYViewVISIBLEViewGONE = hideLogoView ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.logoComposeView.setVisibility(logoComposeViewVISIBILITYViewVISIBLEViewGONE);
            this.messageView.setVisibility(messageViewVISIBILITYViewVISIBLEViewGONE);
        }
        // Mask 0xc is bit 2 (dividerColor) plus bit 3, and the int color becomes a color drawable
        // for the border's background. For example, setDividerColor alone leaves flags 0x4, which
        // passes 0xc but not 0xa, so the visibilities stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.sendMessageBorder, Converters.convertColorToDrawable(dividerColor));
        }
        // Runs the footer's pending bindings after this binding's own views, on every pass.
        executeBindingsOn(imcChatFooterLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imcChatFooterLayout
        flag 1 (0x2L): hideLogoView
        flag 2 (0x4L): dividerColor
        flag 3 (0x8L): null
    flag mapping end*/
}
