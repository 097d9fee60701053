package com.daltadex.teams.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.daltadex.teams.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The biometric lock screen's data-binding layout, inflated and mapped by its binding: the tagged views and the
 * views with ids land in the binding's fields, and the click listener set on the binding reaches both buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBiometricAuthBindingTest {

    @Test
    public void layoutInflatesAndTheBindingMapsItsViewsAndListener() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.activity_biometric_auth, null, false);

        ActivityBiometricAuthBinding binding = new ActivityBiometricAuthBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.logoView), binding.logoView);
        assertSame(root.findViewById(R.id.biometricAuthTitleView), binding.biometricAuthTitleView);
        assertSame(root.findViewById(R.id.biometricAuthSubTitleView), binding.biometricAuthSubTitleView);
        assertNotNull(binding.cancelView);
        assertNotNull(binding.tryAgainView);

        List<View> clicked = new ArrayList<>();
        binding.setBiometricAuthClickListener(clicked::add);
        binding.executePendingBindings();
        binding.cancelView.performClick();
        binding.tryAgainView.performClick();

        assertEquals(2, clicked.size());
        assertSame(binding.cancelView, clicked.get(0));
        assertSame(binding.tryAgainView, clicked.get(1));
    }
}
