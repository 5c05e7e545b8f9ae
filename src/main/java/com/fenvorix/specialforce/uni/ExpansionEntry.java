package com.fenvorix.specialforce.uni;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import kr.co.fenvorix.expansion.ExpansionBridge;
import kr.co.fenvorix.expansion.XAPKFile;

public class ExpansionEntry extends Activity
{
	XAPKFile[] xApkFiles;
	ExpansionBridge expansionBridge;
	
	private static final boolean	DEBUG		= true;
	private static final String		TAG			= "MainActivity";
	
	private final int mainVersion = 4;
	private final int patchVersion = 1;
	
	public ExpansionEntry()
	{
		xApkFiles = new XAPKFile[] { new XAPKFile(true, mainVersion, 9933960L) };
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Debug("onCreate");
		
		expansionBridge = new ExpansionBridge(xApkFiles, this, this.getClass(), getIntent().getAction(), mainVersion, patchVersion);
	}
	
	public int UnityCallIsReady(int mainVersion, int patchVersion)
	{
		Debug("(UnityCallIsReady) version 1.121220_1");
		int output = expansionBridge.UnityCallIsReady(mainVersion, patchVersion);
		Debug("(UnityCallIsReady) value : " + output);
		
		return output;
	}
	
	public void UnityCallDownLoadObb()
	{
		Debug("(UnityCallDownLoadObb)");
		expansionBridge.UnityCallDownLoadObb();
	}
	
	public void UnityCallExtractFiles()
	{
		Debug("(UnityCallExtractFiles)");
		
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				expansionBridge.UnityCallExtractFiles();
			}
		});
	}
	
	private static void Debug(String message)
	{
		if (DEBUG) Log.v(TAG, message);
	}
}
