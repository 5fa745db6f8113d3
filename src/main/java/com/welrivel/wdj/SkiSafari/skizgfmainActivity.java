/*
 * Unity game activity that answers calls from the Unity side and reports back through
 * UnityPlayer.UnitySendMessage, mostly to the "GameState" object. On every resume it reports
 * whether activation codes, KTPlay, the Duoku option, push timing, the Ski2 promotion and the sell
 * package apply. Each answer comes from a local SDK config property, the publish channel, or an
 * online config parameter read through Yodo1Analytics. The static m_instance, set in onCreate, is
 * what later bridge calls and callbacks use for toasts, UI-thread work and the attach utilities,
 * so they depend on onCreate having run first.
 */
package com.welrivel.wdj.SkiSafari;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.attach.utils.yg4AttachUtils;
import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.Drateno4GameUnityActivity;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethod;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethodListener;
import com.drateno.sdk.game.analytics.Yodo1Analytics;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class skizgfmainActivity extends Drateno4GameUnityActivity {

	/**
	 * Null until the first onCreate; it is never cleared, so after the activity is recreated it
	 * points to the newest instance.
	 */
	public static skizgfmainActivity m_instance;
	/**
	 * Field initializers run when the object is constructed, before onCreate, so the channel name
	 * is read once per instance and reused by isShowSki2Push, isShowSurPack and wdjAdInit.
	 */
	Context context = Drateno4GameApplication.getContext();
	String channelName = Drateno4GameBasic.getInstance().getPublishChannelName(context);
	
	 @Override
	    protected void onCreate(Bundle arg0) {
		 
	        super.onCreate(arg0);
	      
	        System.out.println("------skizgfmainActivity----MobileAgent.onCreate");
	        m_instance = this;
	 }			
	@Override  
	protected void onPause() {  
	            super.onPause();  
	    
	        System.out.println("------skizgfmainActivity----MobileAgent.onPause");
	}  
	            
	@Override  
	protected void onResume() {  
	            super.onResume(); 
	        
	         System.out.println("------skizgfmainActivity----MobileAgent.onResume");

	          // Re-checked on every resume and sent to Unity as the string "true" or "false".
	          boolean hasDuihuanma = isShowActivationReward();
	         if (hasDuihuanma) {
	        	 System.out.println("-------java hasDuihuanma true");
	        	 UnityPlayer.UnitySendMessage("GameState", "getHasDuihuanma", "true");
			}
			else {
				System.out.println("-------java hasDuihuanma false");
				UnityPlayer.UnitySendMessage("GameState", "getHasDuihuanma", "false");
			}

	        getHasKTPlay();
	        getHasDuoku();
	        isShowTime();
			isShowSki2Push();
			isShowSurPack();
							         
		 	// Push tags and alias are set only for the qihu360 channel; the name is read again
		 	// here rather than taken from the field.
		 	if (Drateno4GameBasic.getInstance().getPublishChannelName(Drateno4GameApplication.getContext()).equals("qihu360")) {
		 	 	System.out.println("------getPublishChannelName equals qihu360");
				Set<String> tags = new HashSet<String>();
				tags.add("体育");
				tags.add("跑酷");
				tags.add("竞速");
				tags.add("休闲");
				tags.add("搞笑");
				
				Drateno4AttachUtils.setTagsAndAlias(this,tags,"明星游戏");
		 	}

	}  
	
    /**
     * Returns null if called before any onCreate.
     */
    public static skizgfmainActivity getInstance ( )  
    {  
        return m_instance;  
    }  
    
    public void duokuExit(){
    	System.out.println("------duokuExit");
		// The exit is posted to the UI thread, and the activity passed is the SDK's current
		// activity, which need not be m_instance.
		m_instance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				yg4AttachUtils.exitGame(Drateno4GameBasic.getInstance().getCurrentActivity());
			}
		});
    }

    public void getPublishChannelName(){
    	System.out.println("------getPublishChannelName");
		// Unlike the other reports, this one goes to the "Launcher" object.
		UnityPlayer.UnitySendMessage("Launcher", "setPublishChannelName", Drateno4GameBasic.getInstance().getPublishChannelName(this));
    }
    
	private void onActiveCodeResult(boolean hasActive) {

	}  

	public void clickDuihuanMaButton(){
		System.out.println("------eclipse clickDuihuanMaButton");
		showActiveCode();
	}
	
	/**
	 * Returns at once when activation codes are unavailable. Otherwise the result JSON's "state"
	 * selects a toast: 0 means failure, 1 success, 2 cancel. Only success also tells Unity via
	 * "successRes", other states do nothing, and malformed JSON only prints a stack trace.
	 */
	public void showActiveCode() {
		
		if (!isShowActivationReward()) {
			System.out.println("------- not support active code ! ----------");
			return;
		}
		
		Drateno4GameCommonMethod.excuteCommonMethod(m_instance, 1, null, new Drateno4GameCommonMethodListener() {
			
			@Override
			public void callback(String result) {
				System.out.println("----------showActivationCodeDialog-------callback----------" + result);
				int state;
				try {
					JSONObject json = new JSONObject(result);
					state = json.getInt("state");
					switch (state) {
					case 0:
						System.out.println("------failed");
						Toast.makeText(m_instance, "兑换失败", 2000).show();
						break;
					case 1:
						System.out.println("------success");
						UnityPlayer.UnitySendMessage("GameState", "successRes", "seccess");
						Toast.makeText(m_instance, "兑换成功", 2000).show();
						break;
					case 2:
						System.out.println("------cancel");
						Toast.makeText(m_instance, "兑换取消", 2000).show();
						break;
					default:
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void initKtReward() {

	}

	/**
	 * Reports true only when the basic config contains "duoku" and the online "ShowBaiduDuoku"
	 * value is exactly "on"; a null or any other value gives false.
	 */
	public void getHasDuoku(){
		if (YgBasicConfigReader.isContain(this, "duoku")){
			String onoff = Yodo1Analytics.getOnlineConfigParams("ShowBaiduDuoku");
			System.out.println("flyu==========ShowBaiduDuoku:" + onoff);
			if ("on".equals(onoff)) {		
				UnityPlayer.UnitySendMessage("GameState", "getHasDuoku", "true");
			}
			else {
				UnityPlayer.UnitySendMessage("GameState", "getHasDuoku", "false");
			}
			
		}
		else {
			UnityPlayer.UnitySendMessage("GameState", "getHasDuoku", "false");
		}
	}

	public void getHasKTPlay(){
        String value = getStringValueFromSdkWithKey("ktplay_appkey");

		// Only an absent key gives null. If the config properties are unavailable, the helper
		// returns an empty string, which counts as present here and starts initKtReward.
		if (value == null) {
	        UnityPlayer.UnitySendMessage("GameState", "getHasKT", "false");
		}
        else {
        	  UnityPlayer.UnitySendMessage("GameState", "getHasKT", "true");
			  initKtReward();
        }
    }
	
	public void clickKTbutton(){
		
	}
	
	public void wdjAdShow(){
		System.out.println("=======wdjAdShow");
		Drateno4AttachUtils.showAd(m_instance);
	}
	
	/**
	 * Integer.parseInt throws on a non-numeric score such as "12a", before anything is uploaded;
	 * after a successful upload the rank board is shown.
	 */
	public void wdjuploadScore(String score) {
        System.out.println("-------score = " + score);
		Drateno4AttachUtils.uploadScores(m_instance, Integer.parseInt(score));
		Drateno4AttachUtils.showRankBoard(m_instance);
	}

	public void isShowSki2Push(){
		String showSki2;
		// Channel "unicom3" uses suffix "CU", so the key is "Ski2AD_2_3_2_CU"; channel "wandoujia"
		// gives "Ski2AD_2_3_2_wandoujia".
		if(channelName.equals("unicom3")){
			showSki2 = "Ski2AD_2_3_2_" + "CU";
		}
		else{
			showSki2 = "Ski2AD_2_3_2_" + channelName;
		}
		String ski2Net = Yodo1Analytics.getOnlineConfigParams(showSki2);
		System.out.println("========================ski2Net:" + ski2Net);

		// The online value has the form "<flag>,<download url>"
		String isShowSki2;
		String ski2DownUrl;
		// Null, empty or a value without a comma sends nothing. It is split at the first comma,
		// so "on,x,y" gives flag "on" and url "x,y".
		if(ski2Net != null && ski2Net.contains(",")){
			isShowSki2 = ski2Net.substring(0, ski2Net.indexOf(","));
			ski2DownUrl = ski2Net.substring(ski2Net.indexOf(",")+1, ski2Net.length());
			System.out.println("========================isShowSki2:" + isShowSki2);
			System.out.println("========================ski2DownUrl:" + ski2DownUrl);
			UnityPlayer.UnitySendMessage("GameState", "getSki2Push", isShowSki2);
			UnityPlayer.UnitySendMessage("GameState", "getSki2Url", ski2DownUrl);
		}
	}

	/**
	 * The online value is fetched and logged for every channel but used only on unicom3, where it
	 * is forwarded unchanged unless null; every other channel always gets "on".
	 */
	public void isShowSurPack(){
		String onoff = Yodo1Analytics.getOnlineConfigParams("SellPackage_CU_2_3_3");
		System.out.println("flyu-------------------SellPackage_CU_2_3_3:" + onoff);

		if(channelName.equals("unicom3")){
			if(onoff != null){
				UnityPlayer.UnitySendMessage("GameState", "getSurPack", onoff);
			}
		}
		else{
			UnityPlayer.UnitySendMessage("GameState", "getSurPack", "on");
		}
		
	}
	
	public void wdjAdInit(){
		// Only the wandoujia channel reads the two ad parameters. Ads are open only when the flag
		// is exactly "on", and the interval is forwarded as received, even when null. Other
		// channels just get "false".
		if (channelName.equals("wandoujia")) {		
	            String on_off = Yodo1Analytics.getOnlineConfigParams("AdsTime_wandoujia_2.3.3");
	            String timeInterver = Yodo1Analytics.getOnlineConfigParams("AdsTime_interval_wandoujia_2.3.3");
	           
	            if ("on".equals(on_off)) {
	            	UnityPlayer.UnitySendMessage("GameState", "setWdjIsOpen", "true");
	            }
	            else
	            {
		            UnityPlayer.UnitySendMessage("GameState", "setWdjIsOpen", "false");
	            }
	            UnityPlayer.UnitySendMessage("GameState", "setWdjTimeInterver", timeInterver);
	            System.out.println("111111111:" + on_off + ";;;222222:" + timeInterver);
		}
		else {
			UnityPlayer.UnitySendMessage("GameState", "setWdjIsOpen", "false");
		}				
	}
	
	/**
	 * The count is sent as a string, so 5 becomes "5", under the keys "eventName" and "eventData".
	 * No event is recorded when idName is null, though the map is still built and logged.
	 */
	public void SendUmengEventGem(String idName, int getNumber){
		String strnumber = String.valueOf(getNumber);
		Map<String,Object>map = new HashMap<String,Object>();
		map.put("eventName", idName);
		map.put("eventData", strnumber);
		System.out.println("=======idName:" + idName);
		System.out.println("=======idNamestr:" + strnumber);
		
		if (idName != null) {
			Yodo1Analytics.eventAnalytics(idName, map);
		}
				
	}
	
	/**
	 * Position matters: the value for index i is sent as message "getTime" + i, so reordering
	 * these keys changes which Unity handler gets which value. The keys are used exactly as
	 * written.
	 */
	String[] showTimeKeys = new String[]{
			"homepage_pushlnterval_ 2.3.0",
			"shop_pushlnterval_ 2.3.0",
			"death_pushlnterval_ 2.3.0",
			"homepage_push_ 2.3.0",
			"shop_push_ 2.3.0",
			"death_push_ 2.3.0"
	};

	public void isShowTime(){

		String[] showTime = new String[showTimeKeys.length];

		// Every value is forwarded, including null ones, with no parsing.
		for(int i=0;i<showTimeKeys.length;i++){
			showTime[i] = Yodo1Analytics.getOnlineConfigParams(showTimeKeys[i]);
			UnityPlayer.UnitySendMessage("GameState", "getTime"+i, showTime[i]);
			System.out.println("------java showTime value = " + showTime[i]);
		}
	}
	
	
	/**
	 * Returns true only when the local "hasActivationCode" property parses as true
	 * (Boolean.parseBoolean, so "TRUE" works) and the online "ActivateCode_<channel>" value is
	 * exactly "on". For example, property "true" with online "off" or a missing online value gives
	 * false.
	 */
	public boolean isShowActivationReward()
	{
		boolean bRet = false;
		
		String value = getStringValueFromSdkWithKey("hasActivationCode");
  		
  		System.out.println("------java value = " + value);
  		
  		if (value != null)
      	{
  			Context context = Drateno4GameApplication.getContext();
			// This local shadows the field and reads the channel name fresh on each call.
			String channelName = Drateno4GameBasic.getInstance().getPublishChannelName(context);
			System.out.println("------java channelName = " + channelName);
  			
          	String key = "ActivateCode_" + channelName; 

          	String on_off = Yodo1Analytics.getOnlineConfigParams(key);
          	
          	System.out.println("------java on_off = " + on_off);
          	
          	boolean onlineOn = false;
          	
          	if (on_off == null)
          	{
          	}
          	else if (on_off.equals("on"))
          	{
          		onlineOn = true;
          	}
          	else if (on_off.equals("off"))
          	{
          		onlineOn = false;
          	}

          	if (Boolean.parseBoolean(value) && onlineOn)
          	{
          		bRet = true;
          	}
	    }
		
		return bRet;
	}
	
	public String getStringValueFromSdkWithKey(String key)
	{
		// Properties.getProperty returns null for a missing key. The empty-string default survives
		// only when no properties object is available.
		String value = "";
		
  		Properties p = ConfigUtil.getInstance().getBasicConfigProperties();
  		
  		if (p != null)
  			value = p.getProperty(key);
  		
  		return value;
	}

}
