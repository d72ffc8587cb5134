/*
 * Process-wide static settings that the SQ init answer overwrites, all starting as empty strings
 * rather than null. Readers such as BelvaZo.showExitDialog test them with TextUtils.isEmpty, so an
 * empty value means not configured.
 */
package com.ralrotia.core;

/**
 * Settings the SQ init answer fills in.
 */
public class IConfig {

	public static String isShowWxBt = "";
	public static String isShowQqBt = "";

	public static String tips_notice = "";
	public static String notice_url = "";

	public static String tips_downinfo = "";
	public static String downinfo_url = "";
	public static String packageName = "";

	public static String tips_wallet = "";
	public static String tips_safecenter = "";
	public static String tips_bind_phone = "";
	public static String gameName = "";
	public static String smst = "";
	public static String aid = "";
	public static String brand = "";

	/* 退出游戏配置 */
	public static String exitImgPath = "";
	public static String exitUrl = "";
	public static String exitDpgn = "";
}
