/*
 * Holds the settings for the messages list view and lets them pass between Android components as a
 * Parcelable. The no-argument constructor calls the boolean one with true, which fills the two
 * nested config objects. Passing false leaves those two null, while the primitive fields keep
 * their declared defaults. equals and hashCode cover all twelve fields, but toString prints only
 * the view-model config. The parcel constructor and writeToParcel must handle fields in the same
 * order, because the parcel stores values by position rather than by name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** messages list view config */
public class MessagesListConfig implements Parcelable {
    /**
     * Null when the object is built with useDefaults false. Parcel.writeValue and readValue carry
     * a null through, so after a round trip it is still null.
     */
    public MessagesViewModelConfig messagesViewModelConfig;
    public int fetchBlockSize = 100;
    public int messageProcessingBatchLimit = 100;
    public int initialMessagesLimit = 100;
    public boolean collapseAddRemoveMessages = false;
    public EnabledWelcomeMessageButtons enabledWelcomeMessageButtons;
    public boolean enabledLastReplyTimeBannerUpdates = true;
    public boolean enabledReplyToThreadButton = true;
    public boolean showDateBannersInReplyChain = false;
    public boolean allowCollapseThreads = false;
    public boolean allowSummarizeThreads = false;
    public boolean enableThreadButtonsRow = false;

    /**
     * Only the two object fields depend on useDefaults. Fields such as fetchBlockSize are set by
     * their initializers before this body runs, so they are 100 either way.
     */
    public MessagesListConfig(boolean useDefaults) {
        if (useDefaults) {
            this.messagesViewModelConfig = new MessagesViewModelConfig();
            this.enabledWelcomeMessageButtons = new EnabledWelcomeMessageButtons();
        }
    }

    public MessagesListConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessagesListConfig model = (MessagesListConfig) o;
        // Objects.equals boxes each primitive, so ints and booleans compare by value. The two
        // nested objects compare through their own equals.
        return 
            
            Objects.equals(this.messagesViewModelConfig, model.messagesViewModelConfig) &&
                    Objects.equals(this.fetchBlockSize, model.fetchBlockSize) &&
                    Objects.equals(this.messageProcessingBatchLimit, model.messageProcessingBatchLimit) &&
                    Objects.equals(this.initialMessagesLimit, model.initialMessagesLimit) &&
                    Objects.equals(this.collapseAddRemoveMessages, model.collapseAddRemoveMessages) &&
                    Objects.equals(this.enabledWelcomeMessageButtons, model.enabledWelcomeMessageButtons) &&
                    Objects.equals(this.enabledLastReplyTimeBannerUpdates, model.enabledLastReplyTimeBannerUpdates) &&
                    Objects.equals(this.enabledReplyToThreadButton, model.enabledReplyToThreadButton) &&
                    Objects.equals(this.showDateBannersInReplyChain, model.showDateBannersInReplyChain) &&
                    Objects.equals(this.allowCollapseThreads, model.allowCollapseThreads) &&
                    Objects.equals(this.allowSummarizeThreads, model.allowSummarizeThreads) &&
                    Objects.equals(this.enableThreadButtonsRow, model.enableThreadButtonsRow);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash, or 31 for null. For example, a false boolean (hash 1237) adds 1268 at its
        // step.
        int result = 7;
        result = 31 * result + (Objects.hash(this.messagesViewModelConfig));
        result = 31 * result + (Objects.hash(this.fetchBlockSize));
        result = 31 * result + (Objects.hash(this.messageProcessingBatchLimit));
        result = 31 * result + (Objects.hash(this.initialMessagesLimit));
        result = 31 * result + (Objects.hash(this.collapseAddRemoveMessages));
        result = 31 * result + (Objects.hash(this.enabledWelcomeMessageButtons));
        result = 31 * result + (Objects.hash(this.enabledLastReplyTimeBannerUpdates));
        result = 31 * result + (Objects.hash(this.enabledReplyToThreadButton));
        result = 31 * result + (Objects.hash(this.showDateBannersInReplyChain));
        result = 31 * result + (Objects.hash(this.allowCollapseThreads));
        result = 31 * result + (Objects.hash(this.allowSummarizeThreads));
        result = 31 * result + (Objects.hash(this.enableThreadButtonsRow));
        return result;
    }

    @Override
    public String toString() {
        // Only messagesViewModelConfig appears in the text, so two configs that differ only in
        // limits or flags print the same.
        return String.format(
                "MessagesListConfig{messagesViewModelConfig=%s}",
                LogHelper.debugStringValue("messagesViewModelConfig", this.messagesViewModelConfig)
        );
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving, adding or removing a
     * field on only one side shifts every later read onto the wrong value, and the casts can then
     * throw ClassCastException.
     */
    public MessagesListConfig(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        messagesViewModelConfig = (MessagesViewModelConfig) parcel.readValue(loader);
        
        
        // The Integer and Boolean casts unbox without meeting null, because writeToParcel always
        // writes these fields from primitives.
        fetchBlockSize = (Integer) parcel.readValue(loader);
        messageProcessingBatchLimit = (Integer) parcel.readValue(loader);
        initialMessagesLimit = (Integer) parcel.readValue(loader);
        collapseAddRemoveMessages = (Boolean) parcel.readValue(loader);
        enabledWelcomeMessageButtons = (EnabledWelcomeMessageButtons) parcel.readValue(loader);
        enabledLastReplyTimeBannerUpdates = (Boolean) parcel.readValue(loader);
        enabledReplyToThreadButton = (Boolean) parcel.readValue(loader);
        showDateBannersInReplyChain = (Boolean) parcel.readValue(loader);
        allowCollapseThreads = (Boolean) parcel.readValue(loader);
        allowSummarizeThreads = (Boolean) parcel.readValue(loader);
        enableThreadButtonsRow = (Boolean) parcel.readValue(loader);
    }

    // Parcelable
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes defines the parcel layout that the parcel constructor reads
        // back.
        parcel.writeValue(messagesViewModelConfig);
        
        parcel.writeValue(fetchBlockSize);
        parcel.writeValue(messageProcessingBatchLimit);
        parcel.writeValue(initialMessagesLimit);
        parcel.writeValue(collapseAddRemoveMessages);
        parcel.writeValue(enabledWelcomeMessageButtons);
        parcel.writeValue(enabledLastReplyTimeBannerUpdates);
        parcel.writeValue(enabledReplyToThreadButton);
        parcel.writeValue(showDateBannersInReplyChain);
        parcel.writeValue(allowCollapseThreads);
        parcel.writeValue(allowSummarizeThreads);
        parcel.writeValue(enableThreadButtonsRow);
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<MessagesListConfig> CREATOR = new Creator<MessagesListConfig>() {
        @Override
        public MessagesListConfig createFromParcel(Parcel in) {
            return new MessagesListConfig(in);
        }

        @Override
        public MessagesListConfig[] newArray(int size) {
            return new MessagesListConfig[size];
        }
    };
}
