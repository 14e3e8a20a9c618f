/*
 * Opens the Play Games achievements screen by asking the achievements client for its intent and,
 * once that task succeeds, starting it from the host activity.
 */
package com.renvarel.gameservicesane.functions;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.OnSuccessListener;
import com.renvarel.gameservicesane.GameServiceExtensionContext;

public class ShowAchievementsFunction implements FREFunction {

    /**
     * Request code passed with the achievements screen launch.
     */
    private static final int RC_ACHIEVEMENT_UI = 9003;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        GameServiceExtensionContext gsExtensionContext = (GameServiceExtensionContext) context;

        // Only a success listener is attached, so if fetching the intent fails no screen opens and
        // ActionScript is not notified.
        PlayGames.getAchievementsClient(gsExtensionContext.getActivity()).getAchievementsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                gsExtensionContext.getActivity().startActivityForResult(intent, RC_ACHIEVEMENT_UI);
            }
        });
        // Returns at once; the screen opens asynchronously once the task completes.
        return null;

    }

}
