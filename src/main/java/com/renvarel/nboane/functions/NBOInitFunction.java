/*
 * Records the current activity on the context and logs, returning null; it starts no license
 * check, which is left to nboCheck.
 */
package com.renvarel.nboane.functions;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.renvarel.nboane.NBOExtensionContext;

public class NBOInitFunction implements FREFunction 
{
	private static String TAG = "[GameInputANE]";

	@Override
	public FREObject call(FREContext context, FREObject[] obj) 
	{
		NBOExtensionContext nboContext = (NBOExtensionContext)context;
		Activity activity = nboContext.getActivity();
		nboContext.activity = activity;
		Log.i(TAG, "NBO ANE Initialized");

		return null;
	}
}
