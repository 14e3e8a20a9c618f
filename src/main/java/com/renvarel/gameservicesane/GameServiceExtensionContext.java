/*
 * Connects an AIR native extension to Google Play Games sign-in by mapping ActionScript-callable
 * names to function objects and listening for authentication tasks. The function classes cast
 * their context to this type. The init function stores the host activity in the public field and
 * registers this instance as listener, as the signIn function also does. Results arrive in
 * onComplete, which reports them to ActionScript as status events. dispose clears the stored
 * activity.
 */
package com.renvarel.gameservicesane;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renvarel.gameservicesane.functions.AuthenticateFunction;
import com.renvarel.gameservicesane.functions.GameServiceInitFunction;
import com.renvarel.gameservicesane.functions.IsAvailableFunction;
import com.renvarel.gameservicesane.functions.ShowAchievementsFunction;
import com.renvarel.gameservicesane.functions.UnlockAchievementFunction;

import java.util.HashMap;
import java.util.Map;

public class GameServiceExtensionContext extends FREContext implements OnCompleteListener<AuthenticationResult> {
    private static String TAG = "[GAMESERVICES_ANE]";
    public Activity activity;

    @Override
    public Map<String, FREFunction> getFunctions() {
        // The keys are the names ActionScript uses when it calls into the extension, and a fresh
        // function object is built for each call to this method.
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put("init", new GameServiceInitFunction());
        functions.put("signIn", new AuthenticateFunction());
        functions.put("showAchievements", new ShowAchievementsFunction());
        functions.put("unlockAchievement", new UnlockAchievementFunction());
        functions.put("isAvailable", new IsAvailableFunction());
        return functions;
    }

    @Override
    public void dispose() {
        activity = null;
    }

    @Override
    public void onComplete(Task<AuthenticationResult> taskResult) {
        Log.i(TAG, "ON COMPLETE");
        // getResult is read only after isSuccessful is true, so a failed or cancelled task reports
        // signedOut instead of throwing.
        boolean isAuthenticated = (taskResult.isSuccessful() && taskResult.getResult().isAuthenticated());

        if (isAuthenticated) {
            Log.i(TAG, "User signed in to Google Play Games services");
            // "gameservices" is the event code and the second argument its level, which
            // ActionScript reads to tell the two outcomes apart.
            dispatchStatusEventAsync("gameservices", "signedIn");
        } else {
            dispatchStatusEventAsync("gameservices", "signedOut");
            Log.e(TAG, "ça n'a pas marché lulu");
        }
    }
}
