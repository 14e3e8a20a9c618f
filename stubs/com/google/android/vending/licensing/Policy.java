/* Stand-in for the Play Licensing client (LVL): the Play Store's licence server is not to be had here. */
package com.google.android.vending.licensing;

/** Decides from the licence server's answers whether the app may run. */
public interface Policy {
    int LICENSED = 1;
    int NOT_LICENSED = 2;
    int RETRY = 3;

    void processServerResponse(int response);

    boolean allowAccess();
}
