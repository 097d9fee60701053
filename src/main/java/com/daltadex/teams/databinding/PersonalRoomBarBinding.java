/*
 * Abstract binding for the personal_room_bar layout. It holds one final reference per named child
 * view and the bindable mIsGlobalPlusFabEnabled flag. Its static inflate and bind factories all go
 * through ViewDataBinding with R.layout.personal_room_bar. The concrete subclass fills the view
 * fields from its constructor and decides how the flag changes the views. Callers therefore create
 * the binding through these factories and then call setIsGlobalPlusFabEnabled.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class PersonalRoomBarBinding extends ViewDataBinding {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout myPmr;
    @NonNull
    public final ImageView pmrIcon;
    @NonNull
    public final ImageView pmrInfoOrShareButton;
    @NonNull
    public final AppCompatButton pmrStartMeetingButton;
    @NonNull
    public final TextView pmrTitle;
    @Bindable
    protected boolean mIsGlobalPlusFabEnabled;

    /**
     * Stores the child views in the order the subclass passes them. The values obj, view and i go
     * straight to ViewDataBinding.
     */
    protected PersonalRoomBarBinding(Object obj, View view, int i, View dividerBottom, ConstraintLayout myPmr, ImageView pmrIcon, ImageView pmrInfoOrShareButton, AppCompatButton pmrStartMeetingButton, TextView pmrTitle) {
        super(obj, view, i);
        this.dividerBottom = dividerBottom;
        this.myPmr = myPmr;
        this.pmrIcon = pmrIcon;
        this.pmrInfoOrShareButton = pmrInfoOrShareButton;
        this.pmrStartMeetingButton = pmrStartMeetingButton;
        this.pmrTitle = pmrTitle;
    }

    public boolean getIsGlobalPlusFabEnabled() {
        return this.mIsGlobalPlusFabEnabled;
    }

    /**
     * Preferred entry point: it supplies the default DataBindingComponent to the deprecated
     * overload below.
     */
    public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonalRoomBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_room_bar, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, because the overload below passes a null root with attachToRoot
     * false. The caller must attach the returned root itself.
     */
    public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalRoomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PersonalRoomBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_room_bar, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from personal_room_bar, using the default component.
     */
    public static PersonalRoomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalRoomBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalRoomBarBinding) bind(component, view, R.layout.personal_room_bar);
    }

    /**
     * The subclass stores the value, sets a dirty bit and schedules a rebind.
     */
    public abstract void setIsGlobalPlusFabEnabled(boolean isGlobalPlusFabEnabled);
}
