/* Stand-in for the Play Licensing client (LVL): the Play Store's licence server is not to be had here. */
package com.google.android.vending.licensing;

import android.content.Context;

/** Allows access only after the server's last answer was LICENSED. */
public class ServerManagedPolicy implements Policy {
    private int lastResponse = RETRY;

    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }

    @Override
    public void processServerResponse(int response) {
        lastResponse = response;
    }

    @Override
    public boolean allowAccess() {
        return lastResponse == LICENSED;
    }
}
