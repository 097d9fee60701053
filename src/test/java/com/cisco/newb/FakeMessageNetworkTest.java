/*
 * The tests run under Robolectric, which swaps the classes' native methods for the shadow classes
 * below. Sessions, clients and timers can then be built without the native library. The
 * class-level shadow covers every test, and two tests name further shadows through method-level
 * Config. The shadows record calls as strings in static lists, which the assertions compare
 * against.
 */
package com.cisco.newb;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.cisco.newb.ephemeral.EphemeralSessionCallbacks;
import com.cisco.newb.ephemeral.RenderMode;
import com.cisco.newb.ephemeral.RenderSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/**
 * Ephemeral whiteboard messages travel between locally connected sessions over FakeMessageNetwork, and
 * touches reach the whiteboard's client. The native session and client are stood in for by shadows that
 * record what is handed to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cisco.newb", shadows = FakeMessageNetworkTest.ShadowSession.class)
public class FakeMessageNetworkTest {

    @Test
    public void broadcastReachesEveryOtherSessionAndUnicastOnlyItsEndpoint() {
        UUID presenter = UUID.randomUUID();
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        FakeMessageNetwork network = new FakeMessageNetwork();
        EphemeralSession presenterSession = session(EphemeralSession.Role.Presenter);
        network.connect(presenter, presenterSession);
        network.connect(first, session(EphemeralSession.Role.Contributor));
        network.connect(second, session(EphemeralSession.Role.Contributor));
        // A null session under an unknown id is connected too; the test passes only if the
        // broadcast gets past it without throwing.
        network.connect(UUID.randomUUID(), null);

        // A broadcast goes to each connected session except the sender's own, which gives 2:arrow
        // and 3:arrow.
        network.broadcastEphemeralFrom(presenter, "arrow");
        network.unicastEphemeralTo(second, "ack");
        // This id was never connected, so "lost" must appear nowhere and nothing may be thrown.
        network.unicastEphemeralTo(UUID.randomUUID(), "lost");

        List<String> received = new ArrayList<>(ShadowSession.received);
        // Sorting makes the check independent of delivery order; in string order 3:ack comes
        // before 3:arrow.
        received.sort(null);
        // Handles 1..3 were given out in connect order: the presenter (1) hears nothing back.
        assertEquals(List.of("2:arrow", "3:ack", "3:arrow"), received);
    }

    @Test
    @Config(shadows = {ShadowNativeSession.class, ShadowClient.class})
    public void aMoveReachesTheWhiteboardOnce() {
        // The shadows return fixed handles for the native session and the client, so the
        // constructor finishes without native code.
        WhiteboardClient client = new WhiteboardClient(RuntimeEnvironment.getApplication(), 100, 100,
                new Session(RuntimeEnvironment.getApplication(), Scheduling.IMMEDIATE));
        // One move at (5, 6) with event time 10. The shadow records only x and y, so the list must
        // hold exactly one entry with those values unscaled.
        client.handleMotionEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 6, 0));
        assertEquals(List.of("5,6"), ShadowClient.moves);
    }

    @Test
    @Config(shadows = ShadowTimer.class)
    public void aTimerDueAfterItsNativeObjectIsDestroyedLeavesTheNativeSideAlone() {
        // Both timers are built with the same first two arguments; the third shows up as the
        // handle in ShadowTimer's records.
        new Timer(16000, false, 8);
        Timer destroyed = new Timer(16000, false, 9);
        destroyed.nativeClassDestroyed = true;

        // Advancing the main looper by 16 ms runs whatever the timers posted to it for that span.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);

        // Only timer 8 reaches native code, with elapsed before timeout; setting
        // nativeClassDestroyed on timer 9 must keep both of its calls away.
        assertEquals(List.of("elapsed 8", "timeout 8"), ShadowTimer.calls);
    }

    /**
     * Builds a session of the given role with local render settings and null callbacks; under
     * ShadowSession its construction takes the next handle.
     */
    private static EphemeralSession session(EphemeralSession.Role role) {
        return new EphemeralSession(RuntimeEnvironment.getApplication(),
                new Sender("Ada", UUID.randomUUID()),
                new RenderSettings(RenderMode.Local, 0), role, null);
    }

    @Implements(EphemeralSession.class)
    public static class ShadowSession {
        static final List<String> received = new ArrayList<>();
        private static long handles;

        /**
         * Counts up from the static counter, handing out 1, 2 and 3 in creation order in the first
         * test.
         */
        @Implementation
        protected long native_init(Sender sender, RenderSettings settings, int role, EphemeralSessionCallbacks callbacks) {
            return ++handles;
        }

        /**
         * Records "handle:message" for each message the network delivers to a session.
         */
        @Implementation
        protected void native_realtimeMessage(long sessionHandle, String message) {
            received.add(sessionHandle + ":" + message);
        }
    }

    @Implements(Session.class)
    public static class ShadowNativeSession {
        @Implementation
        protected long native_init(Scheduling scheduling) {
            return 1;
        }
    }

    @Implements(Timer.class)
    public static class ShadowTimer {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void timeout(long handle) {
            calls.add("timeout " + handle);
        }

        @Implementation
        public long elapsed(long handle) {
            calls.add("elapsed " + handle);
            return 0;
        }
    }

    @Implements(WhiteboardClient.class)
    public static class ShadowClient {
        static final List<String> moves = new ArrayList<>();

        @Implementation
        protected long native_initialize(int width, int height, int renderMode, long sessionHandle) {
            return 7;
        }

        @Implementation
        protected void native_inputMove(long nativeHandle, int pointerId, int x, int y, long eventTime) {
            moves.add(x + "," + y);
        }
    }
}
