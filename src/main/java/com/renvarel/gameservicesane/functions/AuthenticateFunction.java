/*
 * Starts an interactive Play Games sign-in when ActionScript calls signIn.
 */
package com.renvarel.gameservicesane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.renvarel.gameservicesane.GameServiceExtensionContext;

public class AuthenticateFunction implements FREFunction {


    private static String TAG = "[GameServicesANE]";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        GameServiceExtensionContext gsExtensionContext = (GameServiceExtensionContext) context;
        // The activity comes from the runtime rather than from the field that init sets, so this
        // call does not read that field.
        GamesSignInClient connection = PlayGames.getGamesSignInClient(gsExtensionContext.getActivity());
        // The listener sits on the signIn task, so its outcome comes back as signedIn or signedOut.
        connection.signIn().addOnCompleteListener(gsExtensionContext);
        Log.i(TAG, "Connecting");
        // Returning null gives the ActionScript call no value; the outcome arrives later as a
        // status event.
        return null;
    }

}
