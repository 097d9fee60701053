package com.daltadex.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked resources keep the first commit's ids and resolve as the code reads them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void idsStayTheFirstCommitOnesInEveryOwnPackage() {
        assertEquals(0x7f1432d7, R.string.app_name);
        assertEquals(0x7f0d001d, R.layout.activity_biometric_auth);
        assertEquals(R.id.logoView, com.daltadex.teams.palette.R.id.logoView);
    }

    @Test
    public void stringFormatsItsArgumentAndLayoutInflatesWithItsIdsAndBindingTag() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context.getString(R.string.authentication_required, "host.example").endsWith("host.example"));

        View root = LayoutInflater.from(context).inflate(R.layout.activity_biometric_auth, null);
        assertEquals("layout/activity_biometric_auth_0", root.getTag());
        assertTrue(root.findViewById(R.id.logoView) instanceof AppCompatImageView);
    }
}
