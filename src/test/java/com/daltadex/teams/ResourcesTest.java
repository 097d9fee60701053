/*
 * Checks that the app's resource ids keep fixed values, that a second package's R shares an id,
 * and that a string, a layout and a navigation graph resolve and inflate under Robolectric.
 */
package com.daltadex.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked resources keep the first commit's ids and resolve as the code reads them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void idsStayTheFirstCommitOnesInEveryOwnPackage() {
        // Literal values, so any change in id assignment fails here.
        assertEquals(0x7f1432d7, R.string.app_name);
        assertEquals(0x7f0d001d, R.layout.activity_biometric_auth);
        // The palette package's R must give logoView the same id as the app's R.
        assertEquals(R.id.logoView, com.daltadex.teams.palette.R.id.logoView);
    }

    @Test
    public void stringFormatsItsArgumentAndLayoutInflatesWithItsIdsAndBindingTag() {
        Context context = RuntimeEnvironment.getApplication();
        // The formatted text must end with the argument passed in.
        assertTrue(context.getString(R.string.authentication_required, "host.example").endsWith("host.example"));

        View root = LayoutInflater.from(context).inflate(R.layout.activity_biometric_auth, null);
        // The root of a data-binding layout carries this tag, the layout name followed by _0.
        assertEquals("layout/activity_biometric_auth_0", root.getTag());
        assertTrue(root.findViewById(R.id.logoView) instanceof AppCompatImageView);
    }

    @Test
    public void navigationGraphInflatesWithItsStartAndActionDestinations() {
        // FragmentNavigator needs a running activity's fragment manager.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        // The provider needs a navigator for each node type in the graph, nested graphs and
        // fragments.
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));

        NavGraph graph = new NavInflater(activity, provider).inflate(R.navigation.nav_settings);
        assertEquals(R.id.settingsFragment, graph.getStartDestinationId());
        // The developers console is a nested graph, so its fragment and that fragment's action are
        // looked up within it.
        assertEquals(R.id.featureToggleList, ((NavGraph) graph.findNode(R.id.nav_settings_developers_console)).findNode(R.id.developerConsoleFragment)
                .getAction(R.id.action_developersConsoleFragment_to_featureToggleList).getDestinationId());
    }
}
