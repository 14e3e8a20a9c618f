/*
 * Entry point the AIR runtime uses for this extension: it logs lifecycle calls and hands out
 * contexts.
 */
package com.renvarel.gameservicesane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * GameServices Android extension.
 *
 */
public class GameServicesExtension implements FREExtension {
    private static String TAG = "[GAMESERVICES_ANE]";

    @Override
    public void initialize() {
        Log.d(TAG, "Extension.initialize");
    }

    @Override
    public FREContext createContext(String extId) {
        // extId is never read, so every created context is a new GameServiceExtensionContext.
        return new GameServiceExtensionContext();
    }

    @Override
    public void dispose() {
        Log.d(TAG, "Extension.dispose");
    }
}
