/*
 * Drives the Play Games extension context through its function map under Robolectric, recording
 * each status event's level in a list. Each test gets a fresh Activity and context, and setUp
 * binds them together. The call helper idles the main looper after each function, so asynchronous
 * results have become events before any assertion runs. The tests cover the exposed function
 * names, sign-in reporting, unlocking and the achievements screen, the Play services availability
 * code, and how a failed task and bad arguments are handled.
 */
package com.renvarel.gameservicesane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GameServicesExtensionTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final GameServiceExtensionContext context =
            (GameServiceExtensionContext) new GameServicesExtension().createContext("");

    @Before
    public void setUp() {
        context.setHost(activity, (code, level) -> events.add(level));
    }

    /**
     * Returns the function's result unchanged; an unknown name fails here with a
     * NullPointerException, because the map lookup gives null.
     */
    private FREObject call(String name, FREObject... args) {
        FREObject result = context.getFunctions().get(name).call(context, args);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void initRecordsTheActivityAndReportsSignedOut() {
        assertEquals(Set.of("init", "signIn", "showAchievements", "unlockAchievement", "isAvailable"),
                context.getFunctions().keySet());
        call("init");
        assertSame(activity, context.activity);
        assertEquals(List.of("signedOut"), events);
        context.dispose();
        assertNull(context.activity);
    }

    @Test
    public void signInReportsTheSignInOutcome() {
        call("init");
        call("signIn");
        call("init");
        // The second init reports signedIn because the state that signIn sets persists in the
        // player's data between calls.
        assertEquals(List.of("signedOut", "signedIn", "signedIn"), events);
    }

    @Test
    public void showAchievementsStartsTheScreenWithTheUnlockedId() throws Exception {
        call("init");
        call("unlockAchievement", FREObject.newObject("first"));
        call("showAchievements");
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9003, screen.requestCode);
        assertEquals(List.of("first"), screen.intent.getStringArrayListExtra("unlocked"));
    }

    @Test
    public void isAvailableReturnsThePlayServicesCode() throws Exception {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        // Under Robolectric, Play services are not available, so the expected code differs from
        // SUCCESS and a hard-coded success answer would fail.
        assertNotEquals(ConnectionResult.SUCCESS, code);
        assertEquals(code, call("isAvailable").getAsInt());
    }

    @Test
    public void failedCheckAndBadAchievementIds() throws Exception {
        // A failed task reports signedOut even before init has been called.
        context.onComplete(Tasks.forException(new Exception("no network")));
        assertEquals(List.of("signedOut"), events);

        call("init");
        // With no argument, the function reads past the empty array; with an integer argument, the
        // string read fails and the mismatch surfaces as the cause of a RuntimeException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> call("unlockAchievement"));
        RuntimeException wrapped = assertThrows(RuntimeException.class,
                () -> call("unlockAchievement", FREObject.newObject(1)));
        assertTrue(wrapped.getCause() instanceof FRETypeMismatchException);
    }
}
