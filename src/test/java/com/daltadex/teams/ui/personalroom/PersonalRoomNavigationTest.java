/*
 * Two Robolectric tests cover where the personal room screen leads. The first builds a
 * NavHostController on the main graph with a navigator that only records back stack entries,
 * follows two generated directions and reads each destination's arguments back through arguments.
 * The second hosts the call-in numbers page in a bare activity, finds its WebView with webView and
 * asks the page's WebViewClient which links it keeps and which it hands to the dialer.
 */
package com.daltadex.teams.ui.personalroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.daltadex.teams.CoreStartKt;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.interstitial.CallingInterstitialFragmentArgs;
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The personal room screen's directions run on the main screen's graph and reach their destinations with their arguments. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRoomNavigationTest {
    /** Takes fragment destinations onto the back stack without creating the fragments. */
    @Navigator.Name("fragment")
    static class StackOnlyNavigator extends Navigator<FragmentNavigator.Destination> {
        /**
         * Registered under the name "fragment", it gives the graph's fragment destinations a
         * navigator that needs no FragmentManager, so no fragment is created or shown.
         */
        @Override
        public FragmentNavigator.Destination createDestination() {
            return new FragmentNavigator.Destination(this);
        }

        @Override
        public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions, Navigator.Extras extras) {
            // Pushing each entry onto the navigator state makes it the controller's current entry,
            // so getCurrentDestination and arguments reflect the latest navigate call.
            for (NavBackStackEntry entry : entries) {
                getState().push(entry);
            }
        }
    }

    @Test
    public void joinOpensTheCallingInterstitialAndASpaceOpensItsMessages() {
        NavHostController controller = new NavHostController(RuntimeEnvironment.getApplication());
        // This must come before setGraph, because inflating the graph looks up a navigator for
        // each destination's "fragment" type.
        controller.getNavigatorProvider().addNavigator(new StackOnlyNavigator());
        // Setting the graph also navigates to its start destination, which this navigator only
        // pushes.
        controller.setGraph(R.navigation.main);

        // The join button's fallback when the meeting is not cross launched.
        controller.navigate(PersonalRoomFragmentDirections
                .actionGlobalCallingInterstitialFragment("", "https://meet.example/pmr")
                .setCallOrigin("miniprofile_pmr"));
        // The action is global, so it resolves from whatever destination is current, here the
        // start destination.
        assertEquals(R.id.callingInterstitialFragment, controller.getCurrentDestination().getId());
        // The second argument of the action arrives as callId, and setCallOrigin fills the
        // optional origin.
        CallingInterstitialFragmentArgs call = CallingInterstitialFragmentArgs.fromBundle(arguments(controller));
        assertEquals("https://meet.example/pmr", call.getCallId());
        assertEquals("miniprofile_pmr", call.getCallOrigin());

        controller.navigate(PersonalRoomFragmentDirections.messageFragment("space-1"));
        assertEquals(R.id.messageFragment, controller.getCurrentDestination().getId());
        MessageFragmentArgs message = MessageFragmentArgs.fromBundle(arguments(controller));
        assertEquals("space-1", message.getConversationId());
        assertEquals(false, message.getIsMessagePeek());
    }

    /**
     * These are the top back stack entry's arguments, the bundle that fromBundle parses.
     */
    private static Bundle arguments(NavHostController controller) {
        return controller.getCurrentBackStackEntry().getArguments();
    }

    @Test
    public void callInNumbersPageDialsOnlyItsPhoneLinks() {
        CoreStartKt.startFromLauncher();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GlobalCallInNumbersFragment page = new GlobalCallInNumbersFragment();
        // The page gets its numbers address as navigation arguments, the same bundle shape the
        // graph would give it.
        page.setArguments(new GlobalCallInNumbersFragmentArgs.Builder("https://meet.example/pmr/numbers").build().toBundle());
        // commitNow attaches the page to the content frame and creates its view at once; the idle
        // that follows runs what the page posted to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(page.requireView());
        // Robolectric's shadow keeps the client the page installed, so the test calls it directly
        // without loading any page.
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A web link whose address only holds the letters "tel" opens in the page.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.hotel.example/rates"));
        // A false return lets the WebView load the link itself, and no intent is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A phone link goes to the dialer.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:+15551234"));
        // The fragment's start request goes through its host activity, whose shadow records the
        // intent; getNextStartedActivity takes it off that record.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part of "tel:+15551234" is "+15551234".
        assertEquals("+15551234", dial.getData().getSchemeSpecificPart());
    }

    /**
     * The search is depth first over children in index order. It returns the first WebView met,
     * including the root itself, or null when the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
