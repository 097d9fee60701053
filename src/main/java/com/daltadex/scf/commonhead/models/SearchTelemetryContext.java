/*
 * Carries telemetry for one search: the entry source, result category, first result's index,
 * conversation and time, query length, how it finished, and display flags. Instances start from
 * defaults, are compared field by field over all eleven fields, and travel through Parcels. The
 * Parcel constructor reads the values in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SearchTelemetryContext implements Parcelable {
    
    /*
      Enter search page from
    */
    public SearchSource source;

    
    /*
      Result type
    */
    public QueryType category;

    
    /*
      Index of the first search result
    */
    public int resultIndex = 0;

    
    /*
      Search string length
    */
    public int stringLength = 0;

    
    /*
      How the search finished
    */
    public FinishMethod finishMethod;

    
    /*
      ConversationId of first search result after index of chat.
    */
    public String conversationId = "";

    
    /*
      Message send date of first search result after index of chat.
    */
    public String messageTime = "";

    
    /*
      If true, it is only showing the content match and none search.
    */
    public boolean content = false;
    /**
     * Like content, these flags default to false and take part in equals, hashCode and parcelling.
     */
    public boolean showMore = false;
    public boolean showLess = false;

    
    /**
     * Set to the first declared SearchShortcutType when doInit is true, otherwise left null.
     */
    public SearchShortcutType shortcut;

    /**
     * With doInit true, every enum field gets its first declared constant. With false, the enum
     * fields stay null while ints, booleans and strings keep their initializers (0, false, "").
     */
    public SearchTelemetryContext(boolean doInit) {
        if (doInit) {
            source = SearchSource.values()[0];
            category = QueryType.values()[0];
            resultIndex = 0;
            stringLength = 0;
            finishMethod = FinishMethod.values()[0];
            conversationId = "";
            messageTime = "";
            content = false;
            showMore = false;
            showLess = false;
            shortcut = SearchShortcutType.values()[0];
        }
    }

    public SearchTelemetryContext() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        SearchTelemetryContext t = (SearchTelemetryContext) obj;
        // Objects.equals autoboxes the int and boolean fields, which still compares them by value,
        // as == would.
        return Objects.equals(source, t.source)
            && Objects.equals(category, t.category)
            && Objects.equals(resultIndex, t.resultIndex)
            && Objects.equals(stringLength, t.stringLength)
            && Objects.equals(finishMethod, t.finishMethod)
            && Objects.equals(conversationId, t.conversationId)
            && Objects.equals(messageTime, t.messageTime)
            && Objects.equals(content, t.content)
            && Objects.equals(showMore, t.showMore)
            && Objects.equals(showLess, t.showLess)
            && Objects.equals(shortcut, t.shortcut);
    }

    @Override
    public int hashCode() {
        // Each step folds one field in as 31 * result + Objects.hash(field); for example, a first
        // step with a null source gives 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(source);
        result = 31 * result + Objects.hash(category);
        result = 31 * result + Objects.hash(resultIndex);
        result = 31 * result + Objects.hash(stringLength);
        result = 31 * result + Objects.hash(finishMethod);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(messageTime);
        result = 31 * result + Objects.hash(content);
        result = 31 * result + Objects.hash(showMore);
        result = 31 * result + Objects.hash(showLess);
        result = 31 * result + Objects.hash(shortcut);
        return result;
    }

    @Override
    public String toString() {
        // Only source reaches the log string; the other ten fields are left out.
        return String.format("SearchTelemetryContext{source=%s}", LogHelper.debugStringValue("source", source));
    }

    /*
    implement the Parcelable interface
   */
    public int describeContents() {
       return 0;
    }

    public static final Parcelable.Creator<SearchTelemetryContext> CREATOR = new Parcelable.Creator<SearchTelemetryContext>() {
        @Override
        public SearchTelemetryContext createFromParcel(Parcel in) {
            return new SearchTelemetryContext(in);
        }

        @Override
        public SearchTelemetryContext[] newArray(int size) {
            return new SearchTelemetryContext[size];
        }
    };

    public SearchTelemetryContext(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.source = (SearchSource) in.readValue(loader);
        this.category = (QueryType) in.readValue(loader);
        // The cast unboxes an Integer; writeToParcel boxes the primitive field, so a Parcel it
        // wrote never supplies null here.
        this.resultIndex = (Integer) in.readValue(loader);
        this.stringLength = (Integer) in.readValue(loader);
        this.finishMethod = (FinishMethod) in.readValue(loader);
        this.conversationId = (String) in.readValue(loader);
        this.messageTime = (String) in.readValue(loader);
        this.content = (Boolean) in.readValue(loader);
        this.showMore = (Boolean) in.readValue(loader);
        this.showLess = (Boolean) in.readValue(loader);
        this.shortcut = (SearchShortcutType) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        // This field order is the wire format the Parcel constructor depends on. Inserting or
        // reordering a field without the same change there shifts every later read onto the wrong
        // type.
        out.writeValue(this.source);
        out.writeValue(this.category);
        out.writeValue(this.resultIndex);
        out.writeValue(this.stringLength);
        out.writeValue(this.finishMethod);
        out.writeValue(this.conversationId);
        out.writeValue(this.messageTime);
        out.writeValue(this.content);
        out.writeValue(this.showMore);
        out.writeValue(this.showLess);
        out.writeValue(this.shortcut);
    }
}
