/* Stand-in for the Play Licensing client (LVL): the Play Store's licence server is not to be had here. */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
