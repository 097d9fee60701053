/*
 * Parcelable model of a threads expand/collapse option, made of a visibility flag, a title, a
 * subtitle, and two Button values for collapse and expand. Defaults come from the boolean
 * constructor, which uses ModelConstants.EMPTY_BUTTON for both buttons; parcelled copies come from
 * CREATOR and the Parcel constructor. writeToParcel and the Parcel constructor share one fixed
 * order (isVisible, title, subTitle, collapseButton, expandButton). Adding a field means changing
 * both of them, plus equals and hashCode, which cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MessageThreadsExpandCollapsedByDefaultOption implements Parcelable {
    public static final Creator<MessageThreadsExpandCollapsedByDefaultOption> CREATOR = new Creator<MessageThreadsExpandCollapsedByDefaultOption>() {
        @NonNull
        @Override
        public MessageThreadsExpandCollapsedByDefaultOption createFromParcel(@NonNull Parcel in) {
            return new MessageThreadsExpandCollapsedByDefaultOption(in);
        }

        @NonNull
        @Override
        public MessageThreadsExpandCollapsedByDefaultOption[] newArray(int size) {
            return new MessageThreadsExpandCollapsedByDefaultOption[size];
        }
    };

    /**
     * Gets a value indicating whether the expand/collapsed option is visible to the user.
     */
    public boolean isVisible = false;

    /**
     * Gets a title of the expand/collapsed option message
     */
    @NonNull
    public String title = "";

    /**
     * Gets a sub-title of the expand/collapsed option message
     */
    @SuppressWarnings("unused")
    @NonNull
    public String subTitle = "";

    /**
     * Gets information regarding the collapse button
     */
    @SuppressWarnings("unused")
    @NonNull
    public Button collapseButton;

    /**
     * Gets information regarding the expand button
     */
    @SuppressWarnings("unused")
    @NonNull
    public Button expandButton;

    // region Constructors
    @SuppressWarnings("WeakerAccess")
    public MessageThreadsExpandCollapsedByDefaultOption() {
        this(true);
    }

    /**
     * isVisible is not set here and keeps its false initializer; with false, title and subTitle
     * stay empty and both buttons stay null.
     */
    public MessageThreadsExpandCollapsedByDefaultOption(boolean unused) {
        if (unused) {
            title = "";
            subTitle = "";
            collapseButton = ModelConstants.EMPTY_BUTTON;
            expandButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public MessageThreadsExpandCollapsedByDefaultOption(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // writeValue boxed isVisible as a Boolean, so the value read here is cast and unboxed back
        // into the primitive field.
        isVisible = (Boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        subTitle = (String) in.readValue(loader);
        // Each Button comes back through readValue, so Button has to be a type that writeValue
        // accepts, such as a Parcelable.
        collapseButton = (Button) in.readValue(loader);
        expandButton = (Button) in.readValue(loader);
    }
    // endregion

    /**
     * @noinspection EqualsWhichDoesntCheckParameterClass
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        MessageThreadsExpandCollapsedByDefaultOption that = (MessageThreadsExpandCollapsedByDefaultOption) obj;

        return Objects.equals(isVisible, that.isVisible) &&
            Objects.equals(title, that.title) &&
            Objects.equals(subTitle, that.subTitle) &&
            Objects.equals(collapseButton, that.collapseButton) &&
            Objects.equals(expandButton, that.expandButton);
    }

    @Override
    public int hashCode() {
        // Folds the five fields in the same order as equals; Objects.hash of a boolean is 31 plus
        // Boolean.hashCode (1231 for true, 1237 for false), so with isVisible false the first step
        // gives 217 + 1268 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(collapseButton);
        result = 31 * result + Objects.hash(expandButton);
        return result;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @NonNull
    @Override
    public String toString() {
        // Only isVisible is shown, passed with its name through LogHelper.debugStringValue.
        return String.format(
            "MessageThreadsExpandCollapsedByDefaultOption{isVisible=%s}",
            LogHelper.debugStringValue("isVisible",  isVisible)
        );
    }

    // region Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(collapseButton);
        dest.writeValue(expandButton);
    }
    // endregion
}
