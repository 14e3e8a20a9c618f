/* Stand-in for the Play Licensing client (LVL): the Play Store's licence server is not to be had here. */
package com.google.android.vending.licensing;

/** Only built by the caller and handed to the policy, which keeps nothing on the device. */
public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
