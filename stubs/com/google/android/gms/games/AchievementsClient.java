/* Stand-in for Play Games Services v2, a sign-in service not to be had here: the player starts signed out. */
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AchievementsClient {
    /** The achievements screen's intent carries the unlocked ids under this name. */
    public static final String EXTRA_UNLOCKED = "unlocked";
    private final SharedPreferences player;

    AchievementsClient(SharedPreferences player) {
        this.player = player;
    }

    public void unlock(String id) {
        Set<String> unlocked = new HashSet<>(unlocked());
        unlocked.add(id);
        player.edit().putStringSet(EXTRA_UNLOCKED, unlocked).apply();
    }

    public Task<Intent> getAchievementsIntent() {
        ArrayList<String> unlocked = new ArrayList<>(unlocked());
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                .putStringArrayListExtra(EXTRA_UNLOCKED, unlocked));
    }

    private Set<String> unlocked() {
        return player.getStringSet(EXTRA_UNLOCKED, new HashSet<>());
    }
}
