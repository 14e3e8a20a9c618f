/*
 * Entry point for the native extension runtime: each createContext call builds a new
 * NBOExtensionContext, while initialize and dispose only log.
 */
package com.renvarel.nboane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NBOExtension implements FREExtension 
{
	private static String TAG = "[NBO_ANE]";

	public FREContext createContext(String extId) 
	{
		return new NBOExtensionContext();
	}

	public void dispose() 
	{
		Log.d(TAG, "Extension.dispose");
	}

	public void initialize() 
	{
		Log.d(TAG, "Extension.initialize");
	}

}
