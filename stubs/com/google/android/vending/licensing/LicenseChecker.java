/* Stand-in for the Play Licensing client (LVL): the Play Store's licence server is not to be had here. */
package com.google.android.vending.licensing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the licence server, which here always refuses (NOT_LICENSED) and answers later on the main
 * looper; the policy decides from that answer. The key would check the server's signature, and the
 * refusal carries none.
 */
public class LicenseChecker {
    private final Policy policy;

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        this.policy = policy;
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            policy.processServerResponse(Policy.NOT_LICENSED);
            if (policy.allowAccess()) {
                callback.allow(Policy.LICENSED);
            } else {
                callback.dontAllow(Policy.NOT_LICENSED);
            }
        });
    }

    /** Opens the app's page in the store. */
    public void followLastLicensingUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
