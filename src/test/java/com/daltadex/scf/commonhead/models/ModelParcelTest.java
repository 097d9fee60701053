/*
 * Writes a Button to an Android Parcel and reads it back through its CREATOR, and checks
 * LogHelper's debug strings for redaction, list shortening and null.
 */
package com.daltadex.scf.commonhead.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The core's model objects cross process and screen boundaries as parcels. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {
    @Test
    public void buttonSurvivesAParcelWithItsControlFields() {
        Button button = new Button();
        button.text = "Join";
        button.isHidden = false;
        button.tooltip = "Join the meeting";

        Parcel parcel = Parcel.obtain();
        button.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it goes back to 0 before reading.
        parcel.setDataPosition(0);
        Button read = Button.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(button, read);
        assertEquals("Join the meeting", read.tooltip);
        // The copy must still differ from a default Control.
        assertNotEquals(new Control(), read);
    }

    @Test
    public void logValuesRedactBlocklistedNamesAndShortenLists() {
        assertEquals("**redacted**", LogHelper.debugStringValue("displayName", "Alice"));
        // A list of three becomes its size and its first two items, then an ellipsis.
        assertEquals("n=3 [a, b]…", LogHelper.debugStringValue("names", Arrays.asList("a", "b", "c")));
        assertEquals("null", LogHelper.debugStringValue("text", null));
    }
}
