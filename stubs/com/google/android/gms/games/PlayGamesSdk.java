/* Stand-in for Play Games Services v2, a sign-in service not to be had here: the player starts signed out. */
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    static Context initializedApplication;

    public static void initialize(Context context) {
        initializedApplication = context.getApplicationContext();
    }
}
