/*
 * Declares the binding type for the recording-message row. It exposes the row's views as final
 * fields and holds the row's message and its click and long-click listeners as bindable state.
 * Static inflate and bind factories tie it to R.layout.list_item_message_recording_container. The
 * setters are abstract, so a concrete subclass decides how each value reaches the views; the
 * getters here only return whatever the last setter call stored. Callers get an instance from a
 * factory and then push the message and listeners through the setters.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageRecordingContainerBinding extends ViewDataBinding {
    public final AvatarView avatarView;
    public final TextView meetingRecodingLabel;
    public final TextView meetingRecordingTime;
    /**
     * Nested binding for the included header layout, so the header's own bindable state is reached
     * through this field rather than through a plain view.
     */
    public final ListItemMessageHeaderBinding messageHeader;
    public final ConstraintLayout messageRecordingView;
    public final Guideline paddingStartBodyGuideline;
    /**
     * Nested binding for the included recording card; its root view is the one that receives the
     * recording click and long-click listeners.
     */
    public final MeetingRecordingCardBinding recordingCard;
    public final ShimmerFrameLayout recordingShimmer;
    /**
     * Listener for long presses on the row as a whole, kept apart from mRecordingLongClickListener
     * so the card and the surrounding row can react differently.
     */
    @Bindable
    protected View.OnLongClickListener mMessageLongClickListener;
    @Bindable
    protected View.OnLongClickListener mRecordingLongClickListener;

    public View.OnLongClickListener getMessageLongClickListener() {
        return mMessageLongClickListener;
    }

    public View.OnLongClickListener getRecordingLongClickListener() {
        return mRecordingLongClickListener;
    }

    /**
     * Each abstract setter is expected to store its value in the matching protected field, which
     * is what the getters above and below return.
     */
    public abstract void setRecordingLongClickListener(View.OnLongClickListener recordingLongClickListener);

    public abstract void setMessageClickListener(View.OnClickListener messageClickListener);

    public abstract void setMessageLongClickListener(View.OnLongClickListener messageLongClickListener);

    public abstract void setMessage(MessageItem message);

    public abstract void setMessageAvatarClickListener(View.OnClickListener messageAvatarClickListener);
    @Bindable
    protected View.OnClickListener mMessageAvatarClickListener;
    @Bindable
    protected View.OnClickListener mMessageClickListener;
    @Bindable
    protected MessageItem mMessage;

    public View.OnClickListener getMessageAvatarClickListener() {
        return mMessageAvatarClickListener;
    }

    public View.OnClickListener getMessageClickListener() {
        return mMessageClickListener;
    }

    public MessageItem getMessage() {
        return mMessage;
    }

    /**
     * Stores the views a concrete subclass located in the inflated layout. localFieldCount goes up
     * to ViewDataBinding as the number of observable slots this binding tracks.
     */
    protected ListItemMessageRecordingContainerBinding(Object component, View root, int localFieldCount, AvatarView avatarView, TextView meetingRecodingLabel, TextView meetingRecordingTime, ListItemMessageHeaderBinding messageHeader, ConstraintLayout messageRecordingView, Guideline paddingStartBodyGuideline, MeetingRecordingCardBinding recordingCard, ShimmerFrameLayout recordingShimmer) {
        super(component, root, localFieldCount);
        this.avatarView = avatarView;
        this.meetingRecodingLabel = meetingRecodingLabel;
        this.meetingRecordingTime = meetingRecordingTime;
        this.messageHeader = messageHeader;
        this.messageRecordingView = messageRecordingView;
        this.paddingStartBodyGuideline = paddingStartBodyGuideline;
        this.recordingCard = recordingCard;
        this.recordingShimmer = recordingShimmer;
    }

    /**
     * Uses the process-wide default DataBindingComponent; attachToRoot has the usual
     * LayoutInflater meaning of adding the new row to root.
     */
    public static ListItemMessageRecordingContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
    */
    @Deprecated
    public static ListItemMessageRecordingContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemMessageRecordingContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_recording_container, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container until the caller adds it somewhere.
     */
    public static ListItemMessageRecordingContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
    */
    @Deprecated
    public static ListItemMessageRecordingContainerBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemMessageRecordingContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_recording_container, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ListItemMessageRecordingContainerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)} instead.
    */
    @Deprecated
    public static ListItemMessageRecordingContainerBinding bind(View view, Object component) {
        return (ListItemMessageRecordingContainerBinding)bind(component, view, R.layout.list_item_message_recording_container);
    }
}
