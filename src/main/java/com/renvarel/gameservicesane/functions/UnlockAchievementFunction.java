/*
 * Unlocks one Play Games achievement whose ID is the first ActionScript argument.
 */
package com.renvarel.gameservicesane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.PlayGames;
import com.renvarel.gameservicesane.GameServiceExtensionContext;

public class UnlockAchievementFunction implements FREFunction {


    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        GameServiceExtensionContext gsExtensionContext = (GameServiceExtensionContext) context;


        try {
            AchievementsClient client = PlayGames.getAchievementsClient(gsExtensionContext.getActivity());
            // unlock returns nothing here, so ActionScript learns neither success nor failure;
            // calling with no arguments throws an index exception at args[0].
            client.unlock(args[0].getAsString());
        } catch (FRETypeMismatchException e) {
            throw new RuntimeException(e);
        } catch (FREInvalidObjectException e) {
            throw new RuntimeException(e);
        } catch (FREWrongThreadException e) {
            throw new RuntimeException(e);
        }

        // No value goes back to ActionScript.
        return null;

    }

}
