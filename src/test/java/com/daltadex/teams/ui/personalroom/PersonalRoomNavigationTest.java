package com.daltadex.teams.ui.personalroom;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.interstitial.CallingInterstitialFragmentArgs;
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The personal room screen's directions run on the main screen's graph and reach their destinations with their arguments. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRoomNavigationTest {
    /** Takes fragment destinations onto the back stack without creating the fragments. */
    @Navigator.Name("fragment")
    static class StackOnlyNavigator extends Navigator<FragmentNavigator.Destination> {
        @Override
        public FragmentNavigator.Destination createDestination() {
            return new FragmentNavigator.Destination(this);
        }

        @Override
        public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions, Navigator.Extras extras) {
            for (NavBackStackEntry entry : entries) {
                getState().push(entry);
            }
        }
    }

    @Test
    public void joinOpensTheCallingInterstitialAndASpaceOpensItsMessages() {
        NavHostController controller = new NavHostController(RuntimeEnvironment.getApplication());
        controller.getNavigatorProvider().addNavigator(new StackOnlyNavigator());
        controller.setGraph(R.navigation.main);

        // The join button's fallback when the meeting is not cross launched.
        controller.navigate(PersonalRoomFragmentDirections
                .actionGlobalCallingInterstitialFragment("", "https://meet.example/pmr")
                .setCallOrigin("miniprofile_pmr"));
        assertEquals(R.id.callingInterstitialFragment, controller.getCurrentDestination().getId());
        CallingInterstitialFragmentArgs call = CallingInterstitialFragmentArgs.fromBundle(arguments(controller));
        assertEquals("https://meet.example/pmr", call.getCallId());
        assertEquals("miniprofile_pmr", call.getCallOrigin());

        controller.navigate(PersonalRoomFragmentDirections.messageFragment("space-1"));
        assertEquals(R.id.messageFragment, controller.getCurrentDestination().getId());
        MessageFragmentArgs message = MessageFragmentArgs.fromBundle(arguments(controller));
        assertEquals("space-1", message.getConversationId());
        assertEquals(false, message.getIsMessagePeek());
    }

    private static Bundle arguments(NavHostController controller) {
        return controller.getCurrentBackStackEntry().getArguments();
    }
}
