/*
 * Exercises the licence-check extension context: init and dispose manage its activity, and
 * nboCheck runs a licence check. The check's refusal arrives on the main looper, is reported as
 * the event "nbo notlicensed", and opens the app's store page.
 */
package com.renvarel.nboane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREObject;
import com.google.android.vending.licensing.Policy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NBOExtensionTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final NBOExtensionContext context = (NBOExtensionContext) new NBOExtension().createContext("");

    @Before
    public void setUp() {
        context.setHost(activity, (code, level) -> events.add(code + " " + level));
    }

    private void call(String name, FREObject... args) {
        context.getFunctions().get(name).call(context, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initRecordsTheActivityAndDisposeClearsIt() {
        assertEquals(Set.of("init", "nboCheck"), context.getFunctions().keySet());
        call("init");
        assertSame(activity, context.activity);
        context.dispose();
        assertNull(context.activity);
    }

    @Test
    public void refusedCheckReportsNotLicensedAndOpensTheStorePage() throws Exception {
        // There is no init first: the check still runs, and idling the looper inside call delivers
        // the NOT_LICENSED answer that the checker always posts.
        call("nboCheck", FREObject.newObject("KEY"));
        assertEquals(List.of("nbo notlicensed"), events);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is built from the package name that Robolectric gives the app.
        assertEquals("market://details?id=com.renvarel.gameservicesane", store.getDataString());
    }

    @Test
    public void retryIsIgnoredAndANonStringKeyStillRunsTheCheck() throws Exception {
        call("init");
        // Calling the callback directly with RETRY must neither report an event nor open the
        // store.
        context.dontAllow(Policy.RETRY);
        assertEquals(List.of(), events);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An integer key cannot be read as a string, yet exactly one refusal is still reported.
        call("nboCheck", FREObject.newObject(42));
        assertEquals(List.of("nbo notlicensed"), events);
    }
}
