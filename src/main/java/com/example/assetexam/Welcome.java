package com.example.assetexam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("SdCardPath") public class Welcome extends Activity {
	
	Handler mhandler;
	Context Ctx;
	
	private static String package_name  = "com.fenvorix.specialforce.uni";
	private static String class_name    = "com.fenvorix.specialforce.uni.UnOfSF2Activity";
	
	private Bitmap bitmap_1;
	private Bitmap bitmap_2;
	
	private Bitmap btn_1;
	private Bitmap btn_2;
	
	private ImageView button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
    
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
			Init();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		
		boolean temp = false;
		
		temp = checkApkExist(Welcome.this, "com.i2265.app");
		
		if(temp==true) 
		{
			try {
				Welcome();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		else 
		{
			Ads();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(mhandler != null) mhandler.removeCallbacksAndMessages(null);
	}

	private void Init() throws ClassNotFoundException, NameNotFoundException
	{
		boolean temp = false;
		
		temp = checkApkExist(Welcome.this, "com.i2265.app");
		
		if(temp==true) 
		{
			Welcome();			
		}
		else 
		{
			Ads();
		}
	}
	
	private void Ads()
	{
		RelativeLayout getLayout = new RelativeLayout(this);
		
		ImageView image_view = new ImageView(this);
		image_view.setScaleType(ScaleType.FIT_XY);
		
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width  = dm.widthPixels;
		
		RelativeLayout.LayoutParams rParam;
		if (this.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_PORTRAIT)
		{
			if(bitmap_1 == null) bitmap_1 = getImageFromAssetsFile("vertical_bg.png");
			image_view.setImageBitmap( bitmap_1 );
	        
			rParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			rParam.setMargins(0, 50, 0, 100);
			rParam.addRule(RelativeLayout.CENTER_HORIZONTAL); //center
			rParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			
		} 
		else 
		{
			if(bitmap_2 == null) bitmap_2 = getImageFromAssetsFile("horizontal_bg.png");
			image_view.setImageBitmap( bitmap_2 );
	        
			rParam = new RelativeLayout.LayoutParams(width/2, RelativeLayout.LayoutParams.WRAP_CONTENT);
			rParam.setMargins(0, 0, 50, 70);
			rParam.addRule(RelativeLayout.CENTER_HORIZONTAL); //center
			rParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}

		button = new ImageView(this);
        getLayout.addView(image_view,  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		getLayout.addView(button, rParam);
		
        setContentView(getLayout);

	    button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				installApk();
			}
		});
        
	    if(btn_1 == null) 
	    {
	    	 btn_1 = getImageFromAssetsFile("crack_d.png");
	    	 btn_2 = getImageFromAssetsFile("crack_p.png");
	    }
	    button.setImageBitmap(btn_1);
        button.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						button.setImageBitmap(btn_2);
						break;
					case MotionEvent.ACTION_UP:
						button.setImageBitmap(btn_1);
						break;
				}
				return false;
			}
        });
	}
	
	private void Welcome() throws ClassNotFoundException, NameNotFoundException
	{
		RelativeLayout WelcomeLayout = new RelativeLayout(this);
		ImageView Welcome_image = new ImageView(this);

		if(checktype() == Configuration.ORIENTATION_LANDSCAPE)
		{
			Welcome_image.setImageBitmap(getImageFromAssetsFile("vqs_bg_2.png"));
			
		}else if(checktype() == Configuration.ORIENTATION_PORTRAIT)
		{
			Welcome_image.setImageBitmap(getImageFromAssetsFile("vqs_bg_1.png"));
			
		}else 
		{
			Welcome_image.setImageBitmap(getImageFromAssetsFile("vqs_bg_2.png"));
		}
		
		Welcome_image.setScaleType(ScaleType.FIT_XY);
		Welcome_image.setId(1001);
		
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
	        LayoutParams.MATCH_PARENT,
	        LayoutParams.MATCH_PARENT);
		
		param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		Welcome_image.setLayoutParams(param);
		
		WelcomeLayout.addView(Welcome_image);
        setContentView(WelcomeLayout);
        	        
        Runstart();
	}
	
	private void Runstart()
	{
        if(mhandler != null) mhandler.removeCallbacksAndMessages(null);
        mhandler = new Handler(); 

        mhandler.postDelayed(new Runnable() 
        { 
        	public void run() 
        	{ 
        		String Act[] = {package_name, class_name};
        		startActivity(Act); 
        	} 
           
        }, 2500); 
	}
	
	private void startActivity(String[] Act) 
	{
		
		Intent intent = new Intent(); 
		
		try {
			
			intent.setComponent( 
					new ComponentName(Act[0],  
							Act[1]));
			
			intent.setAction(Intent.ACTION_MAIN);  
			intent.addCategory(Intent.CATEGORY_LAUNCHER); 
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			startActivity(intent);
			finish();
		} 
		catch (Exception e) 
		{ 
			e.printStackTrace(); 
		} 
	}
	
	Bitmap getImageFromAssetsFile( String fName )
    {
		Bitmap image = null;
		AssetManager am = getResources().getAssets();
			
		try {
			InputStream is = am.open(fName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
 
		return image; 
	}
	
	public boolean checkApkExist(Context context, String packageName)
	{
		if (packageName == null || "".equals(packageName))
		{
			return false;
		}
		try
		{
			context.getPackageManager().getApplicationInfo(packageName,PackageManager.GET_UNINSTALLED_PACKAGES);
			
			return true;
		}
		catch (NameNotFoundException e)
		{
			return false;
		}
	} 
	
	@SuppressLint("WorldReadableFiles") 
	private void installApk()
	{
        String destination = getFilesDir() + "/2265box.apk";
		boolean temp;
        
        temp = copyApkFromAssets(this, "2265box.apk", destination);
        
        if(temp==true) 
        {
	        new File(destination).setReadable(true, false); // the installer reads it from this app's own folder
	        Intent intent;
	        
	        intent = new Intent(Intent.ACTION_VIEW);
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        intent.setDataAndType(Uri.fromFile(new File(destination)), "application/vnd.android.package-archive");
	        startActivity(intent);
        }
    }
	
	public boolean copyApkFromAssets(Context context, String fileName, String path)
	{
		boolean copyIsFinish = false;
		
		try
		{
			InputStream is = context.getAssets().open(fileName);
			File file = new File(path);
			
			file.createNewFile();
			
			FileOutputStream fos = new FileOutputStream(file);
			byte[] temp = new byte[1024];
			
			int i = 0;
			
			while ((i = is.read(temp)) > 0)
			{
				fos.write(temp, 0, i);
			}
			
			fos.close();
			is.close();
			
			copyIsFinish = true;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return copyIsFinish;
	}	
	
	private int checktype() throws ClassNotFoundException, NameNotFoundException
	{
		Context context = this;
		try {
			context = createPackageContext("com.fenvorix.specialforce.uni", Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	    int mOrientation = context.getResources().getConfiguration().orientation;
	    return mOrientation;
	}
	
}
