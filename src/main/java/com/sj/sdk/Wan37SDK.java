/*
 * Connects the SJ platform layer to the BelvaZo core SDK. initSDK first reads the app key from the
 * SJSDK params, then initializes the core and registers its screenshot, switch-account and
 * back-to-game listeners. Each listener reports to SJSDK with a numeric result code. login,
 * switchLogin, exit, submitGameData and pay each call the matching core operation, using either
 * SJSDK's context or the caller's activity. Successful logins and account switches hand SJSDK the
 * JSON string built by encodeLoginResult. One lazily created instance holds the app key.
 */
package com.sj.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.platform.SJSDK;
import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.SQAppConfig;
import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.tool.IScreenshotListener;

import java.util.HashMap;

import org.json.JSONObject;

public class Wan37SDK {
	/**
	 * Set to true when login starts and back to false in both login callbacks, so it is true only
	 * while a login request is outstanding.
	 */
	public static boolean checklogin = false;
	private static Wan37SDK instance;
	private String appKey;

	private Wan37SDK() {
	}

	/**
	 * Creates the single instance on the first call; later calls return the same object.
	 */
	public static Wan37SDK getInstance() {
		if (null == instance) {
			instance = new Wan37SDK();
		}

		return instance;
	}

	/**
	 * The app key is parsed first because the private initSDK passes appKey to the core init.
	 */
	public void initSDK(SJSDKParams sdkParams) {
		parseSDKParams(sdkParams);
		initSDK();
	}
	private void initSDK() {
		// The init outcome reaches SJSDK as code 1 on success, or as code 2 with the core's
		// message on failure.
		BelvaZoCore.getInstance().init(SJSDK.getInstance().getContext(), appKey, new SQResultListener() {
			@Override
			public void onSuccess(Bundle bundle) {// 初始化成功

				SJSDK.getInstance().onInitResult(1, "init success");
			}

			@Override
			public void onFailture(int code, String message) {// 初始化失败
				SJSDK.getInstance().onInitResult(2, "init fail, msg:" + message);

			}
		});

		BelvaZoCore.getInstance().setScreenshotListener(new IScreenshotListener() {

			@Override
			public Bitmap createScreenshot() {// 截屏回调监听
				// Screenshot requests from the core are delegated to the listener that SJSDK
				// returns from getmSlistener.
				return SJSDK.getInstance().getmSlistener().createScreenshot();

			}
		});
		
		//设置切换账号回调监听
		BelvaZoCore.getInstance().setSwitchAccountListener(new SQResultListener() {
			@Override
			public void onSuccess(Bundle bundle) {
				// A switch started from the core's own UI forwards the new token, wrapped by
				// encodeLoginResult, with code 8; a failure passes the raw message with code 9,
				// the same codes switchLogin uses.
				SJSDK.getInstance().onSwitchAccount(8, encodeLoginResult(bundle.getString("token")));
				Log.i("37sjsdk", "切换账号监听回调成功");
			}

			@Override
			public void onFailture(int code, String message) {
				SJSDK.getInstance().onSwitchAccount(9, message);
			}
		});
		
		//设置返回游戏登录回调监听
		BelvaZoCore.getInstance().setBackToGameLoginListener(new SQResultListener() {
			@Override
			public void onSuccess(Bundle bundle) {
				SJSDK.getInstance().onLogout(10);
				Log.i("37sjsdk", "注销登录监听回调成功");	
			}

			@Override
			public void onFailture(int code, String message) {
				SJSDK.getInstance().onLogout(11);
			}
		});
	}
	
	

	/**
	 * Wraps the token together with the partner and game ids from the core app config; if filling
	 * the object throws, the stack trace is printed and whatever was already put is serialized.
	 */
	public String encodeLoginResult(String token) {
		JSONObject json = new JSONObject();
		SQAppConfig config = BelvaZoCore.getInstance().getAppConfig();
		try {
			json.put("token", token);
			json.put("pid", config.getPartner());
			json.put("gid", config.getGameid());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	private void parseSDKParams(SJSDKParams sdkParams) {
		// The key stored here is the one the private initSDK hands to the core.
		appKey = sdkParams.getString("Wan37_APPKEY");
	}

	public void login(Activity context) {
		checklogin = true;
		BelvaZoCore.getInstance().login(context, new SQResultListener() {
			@Override
			public void onSuccess(Bundle bundle) {
				Log.i("37sjsdk", "login onSuccess,");
				SJSDK.getInstance().onLoginResult(3, encodeLoginResult(bundle.getString("token")));
				checklogin = false;
			}

			@Override
			public void onFailture(int code, String message) {
				Log.i("37sjsdk", "login failed, msg:" + message + " code=" + code);
				checklogin = false;
				// A failure with code 205 is only logged and resets the flag; any other failure
				// reaches SJSDK as code 5.
				if(code != 205)
				SJSDK.getInstance().onLoginResult(5, "login failed, msg:" + message + " code=" + code);
			}
		});
	}

	public void switchLogin(Activity context) {
		// This is the account switch started by the game; it reports through the same codes, 8 and
		// 9, as the core's switch listener.
		BelvaZoCore.getInstance().changeAccount(context, new SQResultListener() {

			@Override
			public void onSuccess(Bundle bundle) {
				SJSDK.getInstance().onSwitchAccount(8, encodeLoginResult(bundle.getString("token")));
				Log.i("37sjsdk", "主动切换账号监听回调成功");
			}

			@Override
			public void onFailture(int code, String message) {
				SJSDK.getInstance().onSwitchAccount(9, message);
			}
		});

	}

	public void logout() {
		
	}

	public void exit() {
		// Only the success callback of the exit dialog finishes the SJSDK activity and ends the
		// process; the failure callback does nothing, so the game keeps running.
		BelvaZoCore.getInstance().showExitDailog(SJSDK.getInstance().getContext(), new SQResultListener() {

			@Override
			public void onSuccess(Bundle bundle) {
				SJSDK.getInstance().getContext().finish();
				System.exit(0);
			}

			@Override
			public void onFailture(int code, String message) {
			}
		});
	}

	public void submitGameData(SJUserExtraData data) {
		// Only data types 2 to 5 build the info map; every other type is ignored.
		if(data.getDataType()==2||data.getDataType()==3||data.getDataType()==4||data.getDataType()==5)

		{
		  HashMap<String, String> mInfos = new HashMap<String, String>();
		  mInfos.put("serverId", data.getServerID()+"");
		  mInfos.put("serverName", data.getServerName());
		  mInfos.put("roleId", data.getRoleID());
		  mInfos.put("roleName", data.getRoleName());
		  mInfos.put("roleLevel", data.getRoleLevel() );
		  mInfos.put("balance", data.getMoneyNum()+"" );
		  mInfos.put("partyName", data.getPartyName() );
		  mInfos.put("vipLevel", data.getVip());
		  // The creation time is converted from milliseconds to seconds, for example 125000
		  // becomes "125".
		  mInfos.put("roleCTime", data.getRoleCreateTime()/1000+"" );
		  if(data.getDataType()==2)
		  {
			  // Type 2 creates the role with -1 as the level-change time; type 3 submits the role
			  // info and type 4 upgrades it.
			  mInfos.put("roleLevelMTime","-1");	
			  BelvaZoCore.getInstance().creatRoleInfo(mInfos);
		  }else if(data.getDataType()==3)
		  {
			 // A level-up time of -1 is passed on unchanged; any other value is milliseconds
			 // divided by 1000, for example 90500 becomes "90".
			 if(-1L==data.getRoleLevelUpTime())
			 {
				 mInfos.put("roleLevelMTime",data.getRoleLevelUpTime()+"");	 
			 }else
			 {
				 mInfos.put("roleLevelMTime",data.getRoleLevelUpTime()/1000+"");	 
			 }
			  BelvaZoCore.getInstance().submitRoleInfo(mInfos);
		  }else if(data.getDataType()==4)
		  {
			  if(-1L==data.getRoleLevelUpTime())
				 {
					 mInfos.put("roleLevelMTime",data.getRoleLevelUpTime()+"");	 
				 }else
				 {
					 mInfos.put("roleLevelMTime",data.getRoleLevelUpTime()/1000+"");	 
				 }
			  BelvaZoCore.getInstance().upgradeRoleInfo(mInfos);
		  }
		  Log.i("37sjsdk","RoleLevelUpTime--"+data.getRoleLevelUpTime()/1000+"INFO_ROLE_TIME_CREATE--"+data.getRoleCreateTime()/1000+"INFO_BALANCE--"+data.getMoneyNum());
		}
	}


	/**
	 * The price is cast to int before the call. Success is reported as code 12 and failure as code
	 * 13, with a fixed message instead of the core's.
	 */
	public void pay(SJPayParams sjPayParams) {
		BelvaZoCore.getInstance().pay(SJSDK.getInstance().getContext(), sjPayParams.getOrderID(),sjPayParams.getProductDesc(), 
				sjPayParams.getProductName(),sjPayParams.getServerId(), sjPayParams.getServerName(), 
				sjPayParams.getOrderID(),sjPayParams.getRoleId(), sjPayParams.getRoleName(), sjPayParams.getRoleLevel(), 
				(int)sjPayParams.getPrice(), sjPayParams.getRatio(), new SQResultListener() {
					
					@Override
					public void onSuccess(Bundle bundle) {
						SJSDK.getInstance().onPayResult(12, "pay success");
					}
					
					@Override
					public void onFailture(int code, String message) {
						SJSDK.getInstance().onPayResult(13, "pay failed!");
					}
				});

	}

}
