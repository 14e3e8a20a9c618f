/*
 * Handles ActionScript's init call: it caches the host activity on the context, initializes the
 * Play Games SDK with it, and checks the existing authentication state, whose result reaches the
 * context's onComplete as signedIn or signedOut.
 */
package com.renvarel.gameservicesane.functions;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.renvarel.gameservicesane.GameServiceExtensionContext;

public class GameServiceInitFunction implements FREFunction {

    private static String TAG = "[GameServicesANE]";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        GameServiceExtensionContext gsExtensionContext = (GameServiceExtensionContext) context;
        Activity act = gsExtensionContext.getActivity();
        gsExtensionContext.activity = act;
        Log.i(TAG, "ANE Initialized");
        // The SDK is initialized before the sign-in client is requested below, as the Play Games
        // SDK expects.
        PlayGamesSdk.initialize(act);
        GamesSignInClient connection = PlayGames.getGamesSignInClient(act);
        // isAuthenticated checks without prompting the user, unlike signIn.
        connection.isAuthenticated().addOnCompleteListener(gsExtensionContext);
        return null;
    }

}
