package com.daltadex.scf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app loads its native core by name and calls into it (here: the stand-in built from stubs/native). */
@RunWith(RobolectricTestRunner.class)
public class NativeCoreTest {
    @Test
    public void nativeUtilitiesLoadAndAnswer() {
        assertTrue(NativeUtilities.INSTANCE.loadNativeUtilitiesLibs());
        assertEquals("", NativeUtilities.INSTANCE.getCurrentABI());
        NativeUtilities.INSTANCE.setCrashlyticsEnabled();
    }
}
