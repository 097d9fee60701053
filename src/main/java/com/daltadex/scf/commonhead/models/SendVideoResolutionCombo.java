/*
 * Models a video-resolution combo: two int resolution values, a MenuItem, and the Button that
 * presents the choice. Defaults come from the boolean constructor, and equality and hashing cover
 * all four fields. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class SendVideoResolutionCombo implements Parcelable {
    /*
    Host has permission to set video resolution, that is get view from native, where shows video combo box
  */
     public int supportedVideoResolution = 0;

    
    /*
    UI depose the video resolution  with different color
  */
    public int selectedVideoResolution = 0;

    
    /*
    It not prop. only UI use it for update.
  */
    public MenuItem autoVideoResolutionItem;

    
    /*
    It may be combobox/ menuitem/ dropdown/ popupbox/radiobox
  */
     public Button button;

    /**
     * With doInit false, the two object fields stay null and both ints stay 0.
     */
    public SendVideoResolutionCombo(boolean doInit) {
        if (doInit) {
            // Each default instance gets its own new MenuItem.
            autoVideoResolutionItem = new MenuItem();
            // Unlike the MenuItem, every default instance refers to the same
            // ModelConstants.EMPTY_BUTTON object rather than a new Button.
            button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public SendVideoResolutionCombo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        SendVideoResolutionCombo t = (SendVideoResolutionCombo) obj;
        // autoVideoResolutionItem and button are compared with their own equals, so two combos are
        // equal only if those types treat their values as equal.
        return Objects.equals(supportedVideoResolution, t.supportedVideoResolution)
            && Objects.equals(selectedVideoResolution, t.selectedVideoResolution)
            && Objects.equals(autoVideoResolutionItem, t.autoVideoResolutionItem)
            && Objects.equals(button, t.button);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(supportedVideoResolution);
        result = 31 * result + Objects.hash(selectedVideoResolution);
        result = 31 * result + Objects.hash(autoVideoResolutionItem);
        result = 31 * result + Objects.hash(button);
        return result;
    }

    @Override
    public String toString() {
        // Only supportedVideoResolution appears in the log string.
        return String.format("SendVideoResolutionCombo{supportedVideoResolution=%s}", LogHelper.debugStringValue("supportedVideoResolution", supportedVideoResolution));
    }

    /*
    implement the Parcelable interface
   */
    public int describeContents() {
       return 0;
    }

    public static final Parcelable.Creator<SendVideoResolutionCombo> CREATOR = new Parcelable.Creator<SendVideoResolutionCombo>() {
        @Override
        public SendVideoResolutionCombo createFromParcel(Parcel in) {
            return new SendVideoResolutionCombo(in);
        }

        @Override
        public SendVideoResolutionCombo[] newArray(int size) {
            return new SendVideoResolutionCombo[size];
        }
    };

    public SendVideoResolutionCombo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.supportedVideoResolution = (Integer) in.readValue(loader);
        this.selectedVideoResolution = (Integer) in.readValue(loader);
        // The casts assume writeToParcel's order: two ints, then the MenuItem, then the Button. A
        // null object field written there reads back as null.
        this.autoVideoResolutionItem = (MenuItem) in.readValue(loader);
        this.button = (Button) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        // Reorder these writes only together with the Parcel constructor, whose casts depend on
        // this sequence.
        out.writeValue(this.supportedVideoResolution);
        out.writeValue(this.selectedVideoResolution);
        out.writeValue(this.autoVideoResolutionItem);
        out.writeValue(this.button);
    }
}
