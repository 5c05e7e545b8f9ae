package kr.co.fenvorix.expansion;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Messenger;
import android.util.Log;

import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExpansionBridge implements IDownloaderClient {
	
	private static final String TAG = "ExpansionBridge";
	private static final boolean DEBUG = true;
	
	private static int CounterForMsg = 0;
	
	private final String GAME_OBJECT = "Expansion";			// Unity 수신 게임 오브젝트 이름
	private final String CALL_BACK_METHOD = "GetMeesageFromAndroid";	//Unity 수신 오브젝트 함수 명
	
	private static final int NOT_DOWNLOADED = 0;	// 다운로드를 하지 않은 상태.
	private static final int DOWNLOADED = 1;		// 다운로드를 하였으나 압축을 풀지 않은 상태
	private static final int EXTRACTED = 2; 		// 다운로드 및 압축이 모두 풀린 상태
	private static final int DOWNLOADING = 3;		// 현재 다운로드 중인 상태
	private static final int EXTRACTING = 4;		// 현재 압축을 푸는 중인 상태
	
	private static int STATE = -1;
	
	//	보조 확장파일 정보들
	private static XAPKFile[]	XAPKFiles;
	
	//	앱 정보
	private static Context 	context;
	private static Class<?> targetClass;
	private static String	intentAction;
	
	public static IStub mDownloaderClientStub;
	public static IDownloaderService mRemoteService;
	public static IDownloaderClient mIDownloaderClient;
	
	public static String defaultPath;
	private static String ExtracFileName = "";
	
	
	/*
	 * Expansion File Class 구조
	 * XAPKFiles[] = {new XAPKFile(true, 1, 6695968)}	
	 * XAPKFiles = {(bool) Main, (int) bundleversion, (int) fileSize}
	 */
	public ExpansionBridge(XAPKFile[] _XAPKFiles, Context _context, Class<?> _targetClass, String _intentAction, int mainVer, int patchVer)
	{
		Debug("(ExpansionBridge) + version:"+mainVer +'/'+ patchVer);
		
		// This must be set before CreateStub, which receives it.
		mIDownloaderClient = this;
		context = _context;
		XAPKFiles = _XAPKFiles;
		targetClass = _targetClass;				
		intentAction = _intentAction;
		
		// This also sets defaultPath and ExtracFileName, which extraction and MakeDoneFile read
		// later, so it must run before either.
		STATE = UnityCallIsReady(mainVer, patchVer);
		mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(mIDownloaderClient, ExpansionDownloaderService.class);
		mDownloaderClientStub.connect(_context);
		Debug("(ExpansionBridge) v1.121221 STATE : " + STATE +"," + "/t" + "defaultPath : " + defaultPath);
	}
	
	/*
	 * 2. UnityCallIsReady()
	 *  - A. 경로를 설정하고, 추가 리소스 파일 상태를 반환 하는 함수.
	 *  - B. 다운 상태 0 : 다운되지 않은 상태, 1 : 다운되었지만 압축은 풀리지 않은 상태, 2 : 다운도 받았고, 압축도 풀린 상태
	 *  
	 *  - is ready 순서도
	 *  defaultPath 에 done_m(main)_p(patch).dat 파일이 있으면 : 추가 리소스 찾을 필요 없다.
	 *  defaultPath 에 done_m(main)_p(patch).dat 파일이 없으면 : 확장 파일이 전달되었는지 확인한다.
	 */
	public int UnityCallIsReady(int mainVer, int patchVer)
	{
		Debug("(UnityCallIsReady)");
		defaultPath = Environment.getExternalStorageDirectory().toString()+"/Android/data/"+context.getPackageName()+"/";
		// With mainVer 3 and patchVer 1, this is defaultPath + "done_m3_p1.dat". MakeDoneFile
		// later creates exactly this file.
		ExtracFileName = defaultPath+"done_m"+mainVer+"_p"+patchVer+".dat";
		Debug("(ExtractFiles) defaultPath : " + defaultPath + ",\tExtracFileName : "+ ExtracFileName);
		
		File isDone = new File(ExtracFileName);		
		// The done marker is checked before the obb files, so a finished extraction is not checked
		// again. The marker name carries both versions, so a new main or patch version means its
		// marker is absent.
		return isDone.exists()? EXTRACTED : isFileDelivered()? DOWNLOADED : NOT_DOWNLOADED;	
	}
	
	/*
	 * 3. UnityCallDownLoadObb
	 * 		- A. 다운로드 상태를 초기화 해주고, 추가 리소스 다운로드를 시작 하는 함수.
	 * 		- B. 다운 상태 0 : 다운되지 않은 상태. 다운로드 시작-
	 */
	public void UnityCallDownLoadObb()
	{
		Debug("(UnityCallDownLoadObb)");
		// The counter restarts for each download request. The first progress message then carries
		// 0.
		CounterForMsg = 0;
		
		Intent intentFromNoti = new Intent(context, targetClass);		
		intentFromNoti.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentFromNoti.setAction(intentAction);
			
		// With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
		// reused and its extras are updated.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intentFromNoti, PendingIntent.FLAG_UPDATE_CURRENT);
		
		try {
			int startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(context, pIntent, ExpansionDownloaderService.class);
			Debug("startResult : "+startResult);
		} catch (PackageManager.NameNotFoundException e) {
			Log.w(TAG, "Cannot find own package! MAYDAY!");
			e.printStackTrace();
		}
	}

	/*
	 * 4. UnityCallExtractFiles
	 * 		- A. 압축 풉니다
	 */
		public void UnityCallExtractFiles(){
		ExtractFiles();
	}
	
	
		
		//	1-1. Expansion 파일 전달에 성공하였는지
		//	1-2. 해당 함수는 .obb 파일 이름 형식을 바꿀 시, 작동을 하지 않습니다.
		private boolean isFileDelivered()
		{
			// Every listed file must exist with the expected size, and the first miss returns
			// false. An empty array counts as delivered.
			for(XAPKFile xf : XAPKFiles)
			{
				//파일이 존재하고 크기가 맞는지 확인
				String fileName = Helpers.getExpansionAPKFileName(context, xf.isMain, xf.fileVersion);
				if(!Helpers.doesFileExist(context, fileName, xf.fileSize, true))
					return false;			
			}
			return true;
		}
		void ExtractFiles() {
			AsyncTask<Object, DownloadProgressInfo, Boolean> extractTask = new AsyncTask<Object, DownloadProgressInfo, Boolean>() {
				
				@Override
				protected void onPreExecute() {
					Debug("(ExtractFiles) extractTask onPreExecute");
					super.onPreExecute();
				}
				
				/*
				 * 압축이 풀린 상태에서 진행 상태를 표시하기 위한, 모든 파일의 데이터의 합을 구한다.
				 */
				private long GetTotalLength()
				{
					// The sum of uncompressed sizes across all obb files is the denominator for
					// extraction progress. A file that fails to open adds 0 and is only logged.
					long totalLegnth = 0;
										
					//	1. XAPKFiles[]에서 obb 파일 내용을 확인
					for(XAPKFile xf : XAPKFiles)																			
					{						
						String expansionFileName = Helpers.getExpansionAPKFileName(context, xf.isMain, xf.fileVersion);
						String fileName = Helpers.generateSaveFileName(context, expansionFileName);
						
						try
						{
							ZipResourceFile zrf = new ZipResourceFile(fileName);			
							ZipResourceFile.ZipEntryRO[] entries = zrf.getAllEntries();
							
							// 각 항목의 압축 해제 후 크기를 합산한다.
							for(ZipResourceFile.ZipEntryRO entry : entries)
								totalLegnth += entry.mUncompressedLength;
						}
						catch(IOException e)
						{
							e.printStackTrace();
						}				
					}			
					return totalLegnth;
				}
							
				/*
				 * 각 확장 파일의 항목을 defaultPath 아래에 풀어낸다.
				 */
				@Override
				protected Boolean doInBackground(Object... path) 
				{
					long currentLength = 0;
					long totalLegnth = 0;
					long percentage = 0;
					
					totalLegnth = GetTotalLength();					
					
					//	2. XAPKFiles[]에서 obb 파일 내용을 확인
					for(XAPKFile xf : XAPKFiles)																			
					{					
						Debug("(ExtractFiles) size : " + xf.fileSize);
						
						String expansionFileName = Helpers.getExpansionAPKFileName(context, xf.isMain, xf.fileVersion);
						String fileName = Helpers.generateSaveFileName(context, expansionFileName);
						
						try
						{
							ZipResourceFile zrf = new ZipResourceFile(fileName);			
							ZipResourceFile.ZipEntryRO[] entries = zrf.getAllEntries();
							for(ZipResourceFile.ZipEntryRO entry : entries)
							{
								/***
								 *  zipEntryRo 에서 가져오는 개별 entry 파일 이름에 \n 이 있는 경우도 있다.
								 *  file 객체에서 \n 를 다루지 못한다. 파일이 있거나 생성해줄 수 없다. 
								 *  - or 
								 *  directory 이름이 / 으로 끝날 경우 (/) 파일을 만들려고 할 수 없다.
								 */						
								Debug("(ExtractFiles) entry.mFileName : "+entry.mFileName );
								char last_char = entry.mFileName.charAt(entry.mFileName.length()-1);
								if(last_char == '\n' || last_char == '/')
									continue;
								
								// For "a/b/c.png", the index is 4, so the directory is defaultPath
								// + "a/b/" and the file is "c.png". A name with no slash gives
								// index 0 and goes straight into defaultPath.
								int splashIndex = entry.mFileName.lastIndexOf("/")+1;
								
								String directoryPath = defaultPath + entry.mFileName.substring(0,splashIndex);
								String filePath = entry.mFileName.substring(splashIndex);
								Debug("(ExtractFiles) splashIndex : "+splashIndex +"\n"+"directoryPath : "+directoryPath +"\n"+"filePath : "+filePath +"\n"+"mFileName : "+entry.mFileName);
								
								//	3. 파일이 있는지 확인하여 파일 작성 관련한 작업을 진행한다.
								File directoryFile	= new File(directoryPath);
								File outFile 		= new File(directoryPath, filePath);
								// Entries whose canonical path leaves defaultPath, for example
								// through "..", are skipped without writing anything.
								if(!isInsideDefaultPath(outFile))
									continue;
								
								// Parent directories are created before the output stream opens,
								// because the stream cannot create them.
								if(!directoryFile.exists())
									directoryFile.mkdirs();
								
								//	directoryPath 와 filePath가 정상적일 경우에만 진행한다.
								if(!outFile.isDirectory()) {
									CopyInputStream(zrf.getInputStream(entry.mFileName),
											new BufferedOutputStream(new FileOutputStream(outFile)));
								
									currentLength += entry.mUncompressedLength;
									// This uses integer percent. For example, 50 of 200 bytes
									// gives 25. It counts uncompressed bytes of finished entries
									// only.
									percentage = currentLength *100 / totalLegnth;
									Debug("(ExtractFiles) current Percentage : "+ percentage + " %");
									
									// One message is sent per written entry, from the background
									// thread.
									UnityPlayer.UnitySendMessage(GAME_OBJECT, CALL_BACK_METHOD, String.valueOf("{\"state\":\""+EXTRACTING+"\",\"percentage\":\""+percentage+"\"}"));									
								}										
							}
						}
						catch(IOException e)
				        {
				           e.printStackTrace();
				           // The first IOException stops all remaining files and returns false, so
				           // no done file is written.
				           return false;
				        }			
					}					
					return true;
				}
				// 파일이 defaultPath 아래에 위치하는지 확인한다.
				private boolean isInsideDefaultPath(File file) throws IOException
				{
					// The separator is appended so that a sibling such as ".../pkg2" does not
					// match the prefix ".../pkg".
					String basePath = new File(defaultPath).getCanonicalPath() + File.separator;
					return file.getCanonicalPath().startsWith(basePath);
				}
				
				private void MakeDoneFile()
				{
					Debug("(MakeDoneFile) ExtracFileName : "+ExtracFileName);
					//done 파일 생성
					try {
						File file = new File(ExtracFileName);         
						FileOutputStream fOutDone = new FileOutputStream(file);

						// The content of the marker does not matter, because only its existence is
						// checked by UnityCallIsReady.
						fOutDone.write(0x41);
						fOutDone.flush();
						fOutDone.close();
					}
					catch(Exception e)
			        {
			           Debug("(MakeDoneFile) ERROR");
			           e.printStackTrace();
			        }
				}
					
				// 스트림을 읽어드려 복사 붙여넣기 하는 역할을 하는 함수.
				private void CopyInputStream(InputStream inputStream, BufferedOutputStream bufferedOutputStream) throws IOException {
			        
					byte[] buffer = new byte[1024];
					int len;
					try {
			            // Copying stops when read returns 0 or less. The finally block closes both
			            // streams even when the copy throws.
			            while((len = inputStream.read(buffer)) > 0) 
			            	bufferedOutputStream.write(buffer, 0, len);
			            
					} catch(IOException e) {
					         e.printStackTrace();
					         throw e;
					} finally {
			            inputStream.close();
			            bufferedOutputStream.close();
					}
				}
							
				@Override
				protected void onProgressUpdate(DownloadProgressInfo... values) {
					Debug("(ExtractFiles) values[0] : "+values[0]);
					super.onProgressUpdate(values);
				}
				@Override
				protected void onPostExecute(Boolean result)
				{
					Debug("(ExtractFiles) Extract Finish result : "+result);
					//done 파일 생성
					if(result)
					{
						// The marker is written before EXTRACTED is reported, so a later
						// UnityCallIsReady returns EXTRACTED. Nothing is sent to Unity when the
						// result is false.
						MakeDoneFile();
						UnityPlayer.UnitySendMessage(GAME_OBJECT, CALL_BACK_METHOD, String.valueOf("{\"state\":\""+EXTRACTED+"\",\"percentage\":\"100\"}"));
					}
					super.onPostExecute(result);
				}
			};
			
			// doInBackground ignores its parameter. The Object passed here only fills the varargs.
			extractTask.execute(new Object());
		}
	
	/*
	 * ################################################
	 * IDownloaderClient 상속에 의한 함수 구현
	 * ################################################
	 */
		@Override
		public void onServiceConnected(Messenger m) {
			Debug("(onServiceConnected)");
			mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
			// This gives the service the client's messenger so that progress and state callbacks
			// can reach this object.
			mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());	
		}
		
		@Override
		public void onDownloadStateChanged(int newState) {
			Debug("(onDownloadStateChanged) newState : " + newState);
			switch(newState)
			{				
				// Only completion changes STATE and notifies Unity. Every other state is just
				// logged.
				case IDownloaderClient.STATE_COMPLETED:
				{					
					Debug("Finish DownLoad");
					STATE = DOWNLOADED;
					String jsonString = "{\"state\":\""+DOWNLOADED+"\",\"counter\":\""+CounterForMsg+"\",\"percentage\":\""+100+"\",\"timeRemaining\":\""+0+"\"}";
					Debug("(onDownloadStateChanged) : "+jsonString);
					UnityPlayer.UnitySendMessage(GAME_OBJECT, CALL_BACK_METHOD, jsonString);
				}break;
			}
		}
		
		@Override
		public void onDownloadProgress(DownloadProgressInfo progress) {
			// For example, 30 of 120 overall bytes gives 25.0. This is sent as a float, while
			// extraction sends whole percents.
			float totalPer = 100.0F * progress.mOverallProgress / progress.mOverallTotal;
			float speed = progress.mCurrentSpeed;
			
			String jsonString = "{\"state\":\""+DOWNLOADING+"\",\"counter\":\""+CounterForMsg+"\",\"percentage\":\""+totalPer+"\",\"speed\":\""+speed+"\",\"currentByte\":\""+progress.mOverallProgress+"\",\"totalByte\":\""+progress.mOverallTotal+"\",\"timeRemaining\":\""+progress.mTimeRemaining+"\"}";	
			Debug("(onDownloadProgress) : "+jsonString);
			UnityPlayer.UnitySendMessage(GAME_OBJECT, CALL_BACK_METHOD, jsonString);			
			// The counter is incremented after sending, so each message carries the number of
			// messages sent before it.
			CounterForMsg++;
		}
		
	private static void Debug(String msg)
	{
		if(DEBUG) Log.v(TAG, msg);
	}
	
	
	private static final String COND_CALLBACK = "state";
	private static final String COND_TIME_REMAINING = "timeRemaining";
	private static final String COND_COUNTER = "counter";
	private static final String COND_SPEED = "speed";
	private static final String COND_CURRENTBYTE = "currentByte";
	private static final String COND_TOTALBYTE = "totalByte";
	private static final String COND_PERCENTAGE = "percentage";
}
