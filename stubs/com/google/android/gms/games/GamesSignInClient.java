/* Stand-in for Play Games Services v2, a sign-in service not to be had here: the player starts signed out. */
package com.google.android.gms.games;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    private final SharedPreferences player;

    GamesSignInClient(SharedPreferences player) {
        this.player = player;
    }

    /** The state at the moment of the call. */
    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(player.getBoolean("signedIn", false)));
    }

    public Task<AuthenticationResult> signIn() {
        player.edit().putBoolean("signedIn", true).apply();
        return isAuthenticated();
    }
}
