package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Session row: identity plus editing state, counts, indicator button, participants and action
 * buttons. Identity fields are parcelled first.
 */
public class BreakoutSessionItem extends BreakoutSessionIdentity implements Parcelable
{
    /**
     * \~english
     * Get editingName status of the breakout session.
     */
    public boolean editingName = false;

    /**
     * \~english
     * Get the information of the breakout session.
     */
    public String information = "";

    /**
     * \~english
     * Get joinCount of the breakout session.
     */
    public int joinCount = 0;

    /**
     * \~english
     * Get assignCount of the breakout session.
     */
    public int assignCount = 0;

    /**
     * \~english
     * Get the model(Button)of the attendeeCountIndicator.
     */
    public Button attendeeCountIndicator;

    /**
     * \~english
     * Indicates whether the ask-for-help icon is shown or not.
     */
    public boolean showAskforHelpIcon = false;

    /**
     * \~english
     * Get participant list of the breakout session.
     */
    public List<BreakoutSessionParticipant> participants;

    /**
     * \~english
     * Get actionButton list of the breakout session.
     */
    public List<BreakoutSessionActionButton> actionButtons;

    /**
     * \~english
     * Constructor initializing default values.
     */
    public BreakoutSessionItem(){
        this(true);
    }
    
    /**
     * \~english
     * Constructor.
     * @param initialize If true, fill the fields with default values.
     * @else
     * 构造函数。
     * @param initialize 若为真，则将字段填充为默认值。
     * @endif 
     */
    public BreakoutSessionItem(boolean initialize){
        // Identity fields are already set here, since the implicit super() call reaches
        // BreakoutSessionIdentity(true). This flag covers only the item's own fields.
        if (initialize) {
            information = "";
            // The shared ModelConstants.EMPTY_BUTTON reference is assigned here; no new Button is
            // made.
            attendeeCountIndicator = ModelConstants.EMPTY_BUTTON;
            actionButtons = new ArrayList<>(0);
            participants = new ArrayList<>(0);
        }
    }

    /**
     * \~english
     * Constructor with parameters.
     * @param in Parcel to construct from.
     * @else
     * 构造函数。
     * @param in 用于构造的包裹。
     * @endif 
     */
    public BreakoutSessionItem(Parcel in) {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads resume right after the identity fields, in writeToParcel order.
        editingName = (boolean)in.readValue(loader);
        information = (String)in.readValue(loader);
        // The counts arrive as Integer and unbox. No range is checked, so whatever int the writer
        // held comes back, negative included.
        joinCount = (int)in.readValue(loader);
        assignCount = (int)in.readValue(loader);
        attendeeCountIndicator = (Button)in.readValue(loader);
        showAskforHelpIcon = (boolean)in.readValue(loader);
        // actionButtons is read before participants, the reverse of the field declarations,
        // because writeToParcel writes them in that order. Keep both methods in step.
        actionButtons = (List)in.readValue(loader);
        participants = (List)in.readValue(loader);
    }
    
    /**
     * \~english         
     * @param obj Object to compare with.
     * @return true if the objects are equal.
     * @else
     * @param obj 要比较的对象。
     * @return 若相等则为真。
     * @endif 
     */ 
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if ((obj == null) || (getClass() != obj.getClass()))
            return false;

        BreakoutSessionItem item = (BreakoutSessionItem)obj;
        // super.equals runs BreakoutSessionIdentity.equals, whose getClass check passes here, so
        // the five identity fields are compared too.
        return super.equals(item) &&
            Objects.equals(this.editingName, item.editingName) &&
            Objects.equals(this.information, item.information) &&
            Objects.equals(this.joinCount, item.joinCount) &&
            Objects.equals(this.assignCount, item.assignCount) &&
            Objects.equals(this.attendeeCountIndicator, item.attendeeCountIndicator) &&
            Objects.equals(this.showAskforHelpIcon, item.showAskforHelpIcon) &&
            Objects.equals(this.actionButtons, item.actionButtons) &&
            Objects.equals(this.participants, item.participants);
    }

    /**
     * \~english         
     * @return Objects.hash
     * @else
     * @return Objects.hash
     * @endif 
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the identity hash, matching the super.equals call in equals.
        int result = super.hashCode();
        result = prime * result + Objects.hash(editingName);
        result = prime * result + Objects.hash(information);
        result = prime * result + Objects.hash(joinCount);
        result = prime * result + Objects.hash(assignCount);
        result = prime * result + Objects.hash(attendeeCountIndicator);
        result = prime * result + Objects.hash(showAskforHelpIcon);
        result = prime * result + Objects.hash(actionButtons);
        result = prime * result + Objects.hash(participants);
        return result;
    }

    /**
     * \~english         
     * @return String
     * @else
     * @return String
     * @endif 
     */
    @Override
    public String toString() {
        // Only editingName is printed; counts, lists and identity fields are left out.
        return String.format("BreakoutSessionItem{editingName=%s}",
            LogHelper.debugStringValue("editingName", this.editingName)
            );
    }
    
    /**
     * \~english         
     * Used to write current class to a parcel.
     * @param parcel Parcel to write to
     * @param i Additional flags about how the object should be written
     * @else
     * 用于将当前类写入到parcel中
     * @param parcel 要写入的parcel
     * @param i 关于对象如何被写入的额外标识
     * @endif 
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.editingName);
        parcel.writeValue(this.information);
        parcel.writeValue(this.joinCount);
        parcel.writeValue(this.assignCount);
        parcel.writeValue(this.attendeeCountIndicator);
        parcel.writeValue(this.showAskforHelpIcon);
        parcel.writeValue(this.actionButtons);
        parcel.writeValue(this.participants);
    }
    
    /**
     * \~english         
     * @return always 0
     * @else
     * @return 总是0
     * @endif 
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<BreakoutSessionItem> CREATOR = new Creator<BreakoutSessionItem>() {
        @Override
        public BreakoutSessionItem createFromParcel(Parcel in) {
            return new BreakoutSessionItem(in);
        }

        @Override
        public BreakoutSessionItem[] newArray(int size) {
            return new BreakoutSessionItem[size];
        }
    };
}
