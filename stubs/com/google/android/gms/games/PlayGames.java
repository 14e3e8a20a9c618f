/* Stand-in for Play Games Services v2, a sign-in service not to be had here: the player starts signed out. */
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class PlayGames {
    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(player(activity));
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient(player(activity));
    }

    /** The player's sign-in state and unlocked achievements, kept with the app's data. */
    private static SharedPreferences player(Activity activity) {
        if (PlayGamesSdk.initializedApplication != activity.getApplicationContext()) {
            throw new IllegalStateException("PlayGamesSdk.initialize was not called");
        }
        return activity.getSharedPreferences("playgames", Context.MODE_PRIVATE);
    }
}
