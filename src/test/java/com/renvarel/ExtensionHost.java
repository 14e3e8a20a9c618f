/*
 * Acts as the AIR host for one extension from the command line: main hands its arguments to a
 * single Robolectric test, which instantiates the named FREExtension and creates a context bound
 * to a built Activity. The test then calls each named function in order. Status events, return
 * values and activities started for a result are printed, so a run can be read off standard
 * output.
 */
package com.renvarel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Plays the AIR runtime's part for one extension, with Android under Robolectric:
 * {@code ExtensionHost <FREExtension class> <function>[:<string argument>] ...}
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionHost {
    public static void main(String[] args) {
        // Robolectric loads this class again, so the arguments travel as a system property.
        System.setProperty("extensionHost.args", String.join(" ", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(ExtensionHost.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        // Exits 0 only if the test passed; each failure's stack trace is printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String[] args = System.getProperty("extensionHost.args").split(" ");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The named class must have a no-argument constructor reachable by reflection.
        FREExtension extension = (FREExtension) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setHost(activity, (code, level) -> System.out.println("event " + code + " " + level));
        Map<String, FREFunction> functions = context.getFunctions();
        for (int i = 1; i < args.length; i++) {
            // Limit 2 splits only at the first colon, so "nboCheck:KEY" gives the name nboCheck
            // and the argument KEY, and "a:b:c" keeps "b:c" as the argument.
            String[] call = args[i].split(":", 2);
            FREFunction function = functions.get(call[0]);
            if (function == null) {
                System.out.println("no function " + call[0]);
                continue;
            }
            FREObject[] arguments = call.length > 1 ? new FREObject[] {FREObject.newObject(call[1])} : new FREObject[0];
            System.out.println(call[0] + " returned " + function.call(context, arguments));
            // Runs work the function posted to the main looper, so its events and started
            // activities are printed before the next call.
            shadowOf(Looper.getMainLooper()).idle();
            for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                System.out.println("started " + started.intent.toUri(0) + " " + started.intent.getExtras() + " for request " + started.requestCode);
            }
        }
        context.dispose();
        extension.dispose();
    }
}
