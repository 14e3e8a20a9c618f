/*
 * Context that exposes the init and nboCheck functions to the ActionScript side and receives
 * Google Play licensing results. The check function stores the activity here and sets the shared
 * checker before any result can arrive.
 */
package com.renvarel.nboane;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.renvarel.nboane.functions.NBOCheckFunction;
import com.renvarel.nboane.functions.NBOInitFunction;

import java.util.HashMap;
import java.util.Map;

public class NBOExtensionContext extends FREContext implements LicenseCheckerCallback
{
	private static String TAG = "[NBO_ANE]";
	
	/**
	 * Static, so the checker built by NBOCheckFunction stays reachable from dontAllow; each check
	 * replaces it.
	 */
	public static LicenseChecker mChecker;
	public Activity activity;
	
	@Override
	public void allow(int reason) {
		Log.i(TAG, "User allowed");
	}

	@Override
	public void applicationError(int errorCode) {
		Log.i(TAG, "application error "+errorCode);
	}

	@Override
	public void dispose() 
	{
		activity = null;
	}

	@Override
	public void dontAllow(int reason) {
		Log.i(TAG, "Dont allow "+reason);
		
		// Retry responses are ignored, so only a definite refusal opens the licensing page and
		// fires the notlicensed status event.
		if(reason != Policy.RETRY) 
		{
			mChecker.followLastLicensingUrl(activity);
			dispatchStatusEventAsync("nbo", "notlicensed");
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{	
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("init", new NBOInitFunction());
		functionMap.put("nboCheck", new NBOCheckFunction());
		
		return functionMap;
	}
}
