/*
 * Reports to ActionScript whether Google Play services can be used on this device.
 */
package com.renvarel.gameservicesane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.google.android.gms.common.GoogleApiAvailability;
import com.renvarel.gameservicesane.GameServiceExtensionContext;

public class IsAvailableFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        GameServiceExtensionContext gsExtensionContext = (GameServiceExtensionContext) context;


        try {
            // The raw status code is returned unchanged: 0 (ConnectionResult.SUCCESS) means
            // available, and any other value is an error code.
            return FREObject.newObject(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(gsExtensionContext.getActivity()));
        } catch (FREWrongThreadException e) {
            // FREFunction.call declares no checked exceptions, so the exception is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }

    }

}
