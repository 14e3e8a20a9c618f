/*
 * Starts a Google Play license check from ActionScript. It reads the app's public key from the
 * first argument, builds a server-managed policy tied to this package and device, and routes
 * results to the calling context. The call returns null at once, and the outcome arrives later
 * through the context's callback methods.
 */
package com.renvarel.nboane.functions;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.renvarel.nboane.NBOExtensionContext;

public class NBOCheckFunction implements FREFunction 
{
	private static String TAG = "[NBO_ANE]";
	
	private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	private LicenseCheckerCallback mLicenseCheckerCallback;
	
	public NBOCheckFunction() {
		super();
	}

	@Override
	public FREObject call(FREContext context, FREObject[] obj) 
	{
		NBOExtensionContext nboContext = (NBOExtensionContext)context;
		Activity activity = nboContext.getActivity();
		nboContext.activity = activity;
		Log.i(TAG, "NBO Check");

		//Retrieve App Public Key
		String key = "";
		try {
			// On a conversion failure the stack trace is printed and the check still runs, without
			// the passed key.
			key = obj[0].getAsString();
		} catch (FRETypeMismatchException e1) {
			e1.printStackTrace();
		} catch (FREInvalidObjectException e1) {
			e1.printStackTrace();
		} catch (FREWrongThreadException e1) {
			e1.printStackTrace();
		}

		//Get Device ID
		String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

		//Init NBO Checker
		mLicenseCheckerCallback = nboContext;
		// A new checker replaces the shared one on every call, and its policy's stored data is
		// bound to SALT, the package name and the device ID.
		NBOExtensionContext.mChecker = new LicenseChecker(
				activity, new ServerManagedPolicy(activity,new AESObfuscator(SALT, activity.getPackageName(), deviceId)),
				key);

		//Procede Check
		NBOExtensionContext.mChecker.checkAccess(mLicenseCheckerCallback);

		return null;
	}
}
