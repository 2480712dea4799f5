/*
 * Bridges the native game layer and the Android side. The native methods are implemented outside
 * Java. The static Java methods either record TalkingData analytics or pass work to the Handler's
 * thread by posting Messages whose what codes are 1, 6, 7, 8 and 9. init must run first, because
 * every Message path uses mHandler, and checkInternet and strFilter use mAppActivity. Payment
 * states arrive through PayCallBack and are forwarded to the native PayS, PayF or PayC.
 */
package com.obdato.jni;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.zsz.feiji.AppActivity;
import com.zsz.feiji.Tools;
import com.zsz.filter.SensitivewordFilter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

public class JniTestHelper {
	/**
	 * Set only by init and shared by every static method.
	 */
	private static AppActivity mAppActivity;
	private static Handler mHandler;
	/**
	 * Holds the id from the last UM_pay; UM_pay_S reports success against it, so a new charge
	 * request replaces the earlier id.
	 */
	static String TalkingDataorderId="";
	public static void init(AppActivity _AppActivity,Handler handler){
		mAppActivity = _AppActivity;
		mHandler = handler;
		
		
	}
	public static native void exitApp();
	public static native void onPause();
	public static native void setCountyCode(String _code);
	public static native void setAreaCode(String _code);
	public static native void setUserID(String _code);//用户ID
	public static boolean checkInternet(){
		
	
		return Tools.checkInternet(mAppActivity);
		
	}
	/**
	 * Packs id, price and smsName into DialogMessage fields i0, i1 and str0 and posts what=1;
	 * isOnshop is not forwarded.
	 */
	public static void Pay(int _id,int _price,String smsName,int isOnshop){
		Log.v("um", "Pay id=" + _id + "  price=" + _price);
		Message msg = mHandler.obtainMessage();
		msg.what = 1;	
		
		DialogMessage dm = new DialogMessage(); 
		dm.i0 = _id;
		dm.i1 = _price;
		dm.str0 =  smsName;
		msg.obj = dm;
		msg.sendToTarget();
	}
	public static native void PayS();//支付成功
	private static void UM_startLevel(int levelID){
		
		// Mission ids are "game_" plus the level, so level 7 becomes "game_7" and its begin, fail
		// and finish calls match.
		TDGAMission.onBegin("game_"+levelID);
		
		
	}
	private static void UM_failLevel(int levelID){
		// Every failure is reported with the reason "0".
		TDGAMission.onFailed("game_"+levelID, "0");
		
		
	}
	private static void UM_finishLevel(int levelID){
		TDGAMission.onCompleted("game_"+levelID);
		
		
	}
	public static native void PayF();//支付失败
	public static native void PayC();//支付取消
	
	// 2：成功，3：失败，4/5：取消，其余按失败处理
	public static void PayCallBack(int states){
		if(states==2){
			PayS();
		}else if(states==3){
			PayF();
		}else if(states==4||states==5){
			PayC();
		}else{
			// For example, state 1 or 6 lands here and is reported as a failure.
			PayF();
		}
	}
	
	//退出提示
	public static void ExitTip(){
		// what=6 carries no payload.
		Message msg = mHandler.obtainMessage();
		msg.what = 6;		
		msg.sendToTarget();
	}
	// 返回检测到的敏感词集合，没有则返回"0"
	public static String strFilter(String str){
		// A new filter is built on every call and queried with match type 1.
		SensitivewordFilter filter = new SensitivewordFilter(mAppActivity);
		System.out.println("待检测语句字数：" + str);
		Set<String> set = filter.getSensitiveWord(str, 1);
		if(set.size()>0){
			// Returns the Set's toString form, for example "[a, b]", so callers must parse that
			// format; "0" means no match.
			return set.toString();
		}
		return "0";
	}
	private static void UM_pay(int _id,int _price,String Name){
		
		// Concatenates user id, current milliseconds and ten random characters; user 42 gives "42"
		// followed by the millis and the random suffix.
		TalkingDataorderId = String.valueOf(AppActivity.mUserID)+System.currentTimeMillis()+Tools.getRandomString(10);
		Log.v("um" , "TalkingDataorderId="+TalkingDataorderId);
		// The integer price is divided by 100.0, so 600 is reported as 6.0 CNY.
		TDGAVirtualCurrency.onChargeRequest(TalkingDataorderId, Name,_price/100.0, "CNY", 0, "默认");
		
		
	}
	private static void UM_pay_S(int _id,int _price,String Name){
		TDGAVirtualCurrency.onChargeSuccess(TalkingDataorderId);
		
	}
	private static void UM_pay_F(int _id,int _price,String Name){
		
		
	}
	private static void UM_GetGod(int _Count,String _Name){
		
		TDGAVirtualCurrency.onReward(_Count, _Name);
		
	}
	private static void UM_UseGod(int _Count,String _Name){
		
		// Reports _Name as the item, a quantity of 1 and _Count as the virtual-currency price.
		TDGAItem.onPurchase(_Name, 1, _Count);
	}
	private static void UM_GetOtherGood(int _ID,int _Count,String _Name){
		
	}
	private static void UM_UseOtherGood(int _ID,int _Count,String _Name){
		
		
	}
	private static void UM_Event(int id){
		// Event names are "onEvent" plus the id, with no parameters.
		TalkingDataGA.onEvent("onEvent"+id, null);
	}
	public static void moreGame()
	{

		

	}
	public static void zsz_Http(String _tag,String adress_Http,byte[] strJson)
	{
		
		// strJson must be non-null, because its length is read before anything else.
		Log.v("http", "zsz_HttpstrJsonlen="+strJson.length);
		// Decodes with the platform default charset before handing off.
		String json = new String(strJson);
		Log.v("http", "zsz_HttpstrJson="+json);
		Message msg = mHandler.obtainMessage();
		// what=7 carries the tag, address and body in str0, str1 and str2; no request is sent
		// here.
		msg.what = 7;		
		
		DialogMessage dm = new DialogMessage(); 
		dm.str0 =  _tag;
		dm.str1 = adress_Http;
		dm.str2 = json;
		msg.obj = dm;
		msg.sendToTarget();

	}
	public static native void zszHttpCallBack(String tag,String returnData);
	/**
	 * Runs on a new thread so the network call never blocks the caller. The string is POSTed as
	 * bytes in the default charset with 5-second connect and read timeouts, and the result is
	 * always posted back as what=8.
	 */
	public static void SendRequest(String tag,String adress_Http,String strJson){
		Log.v("http", "SendRequest");
		new Thread(new Runnable()
		{					
				@Override
				public void run()
				{
					String returnLine = "";
					HttpURLConnection connection = null;
			       try
			       {
			    	   Log.v("http", "**************开始http通讯**************");
			    	   Log.v("http", "**************调用的接口地址为**************"+adress_Http);
			    	   Log.v("http", "**************请求发送的数据为**************"+strJson);
			            URL my_url = new URL(adress_Http);
			            connection = (HttpURLConnection) my_url.openConnection();
			            connection.setDoOutput(true);
			            connection.setDoInput(true);
			            
			            connection.setRequestMethod("POST");
			            connection.setUseCaches(false);
			            connection.setInstanceFollowRedirects(true);
			            connection.setRequestProperty("Content-Type", "text/html");
			            connection.setConnectTimeout(5000);
						connection.setReadTimeout(5000);
			            connection.connect();
			            DataOutputStream out;
						out = new DataOutputStream(connection.getOutputStream());
						Log.v("http", "strJson.getBytes");
			            byte[] content =strJson.getBytes();
			            Log.v("http", "strJson.getBytes_over");
			            out.write(content, 0, content.length);
						out.flush();
						out.close(); // # flush and close
						Log.v("http", "flush date and close");
			            // The response is read as gb2312 and its lines are joined without
			            // separators, so "a" and "b" on two lines become "ab".
			            BufferedReader reader=new BufferedReader(new InputStreamReader(connection.getInputStream(),"gb2312"));
						Log.v("http", "BufferedReader new end");
						Log.v("http", "Contents of post request start" );
			            String lines = "";
			            while ((lines = reader.readLine()) != null)
			            {
			                returnLine+=lines;
			                Log.v("http", lines );
			            }
			            Log.v("http", "Contents of post request ends" );
			            reader.close();
						Log.v("http", "========返回的结果的为========"+returnLine);
						


			        } catch (Exception e)
			       {
			            e.printStackTrace();
						// Null marks a failed request, unlike an empty reply, which stays "".
						returnLine = null;
			        } finally {
						if (connection != null) connection.disconnect();
			        }
			       
			       // Posting through mHandler moves the result from this worker thread to the
			       // Handler's thread, carrying the tag in str0 and the body in str1.
			       Message msg = mHandler.obtainMessage();
					msg.what = 8;		
					
					DialogMessage dm = new DialogMessage(); 
					dm.str0 =  tag;
				

					dm.str1 = returnLine;
				
					msg.obj = dm;
					msg.sendToTarget();

				}
			}).start();
	}
	public static native void SetHelpString(String _help);//设置帮助文本
	
	public static native void SetAboutString(String _help);//设置关于文本
	public static native void SetisHasXsPacks(boolean _b);
	public static native void SetisHasMoreGame(boolean _b);//是否显示更多游戏
	public static native void SetsmsCardType(int type);
	public static native void SetisChannelPak(boolean _b);//是否是pak渠道名字
	public static native void SetisChannelXiaoMi(boolean _b);//是否是小米渠道
	public static native void SetisOnSP(boolean _b);
	public static native void SetisOnTX(boolean _b);
	public static native void SetSound(boolean _b);
	public static void loginXiaoMi(){//小米登陆
		// what=9 carries no payload.
		Message msg = mHandler.obtainMessage();
		msg.what = 9;		
		msg.sendToTarget();
	}
	public static native void SetAppSignMD5(String _CD5);
}
