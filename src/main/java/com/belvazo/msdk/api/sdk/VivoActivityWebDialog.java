/*
 * Shows a full-screen dialog that hosts a web view for a page whose address is given through
 * setUrl before show(). onCreate inflates the layout by resource name and hides the nav bar. It
 * then posts a message that showWebHandler handles 200 ms later: it loads the address, loads the
 * local error page when there is no network, or shows a toast and triggers closeHandler when the
 * address is empty. The close button, closeHandler, the enClose bridge call and a back press with
 * no web history all set BelvaZo's float status to true before the dialog goes away. onStop
 * destroys the web view.
 */
package com.belvazo.msdk.api.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.belvazo.msdk.BaseBelvaZoCore;
import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.views.ProgressWebView;
import com.ralrotia.core.BelvaZo;
import com.ralrotia.utils.Util;

public class VivoActivityWebDialog extends Dialog {

	/**
	 * Local asset page that loadErrorHtml shows when Util reports no network at the moment of the
	 * delayed load.
	 */
	public static final String ERROR_URL = "file:///android_asset/37wan_net/nerworkError.html";
	/**
	 * Read by onCreate to decide whether the web view is wired, and read again by showWebHandler
	 * about 200 ms later.
	 */
	private String mUrl;
	private Context context;
	private ProgressWebView containerWebView;
	private TextView titleTV;

	private ImageButton closeBtn;
	private View navLayout;

	public VivoActivityWebDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.context = context;
	}

	public VivoActivityWebDialog(Context context,
			boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
	}

	/**
	 * Looks up a style resource named "Dialog" by name in the host package and uses it as the
	 * theme.
	 */
	public VivoActivityWebDialog(Context context) {
		this(context, Util.getIdByName("Dialog", "style", context.getPackageName(), context));
		this.context = context;
	}

	/**
	 * The window padding and match-parent size are set before super.onCreate so the dialog fills
	 * the screen.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		Window window = getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(layoutParams);
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // All layout and id lookups go by name against the host app's package, so these resources
        // must exist under exactly these names in the app that embeds the SDK.
        View view = inflater.inflate(Util.getIdByName("sy37_m_web_container_dialog", "layout", this.context.getPackageName(), this.context), null);
        navLayout = view.findViewById(Util.getIdByName("sy37_m_web_container_nav_ly", "id", this.context.getPackageName(), this.context));
        
        navLayout.setVisibility(View.GONE);
        closeBtn=view.findViewById(Util.getIdByName("sy37_m_web_container_close_imgbtn","id",this.context.getPackageName(), this.context));
		titleTV=view.findViewById(Util.getIdByName("sy37_m_web_container_title_tv","id",this.context.getPackageName(), this.context));
		// The web view and its listeners are wired only when a URL was set before show(); without
		// one the handler below shows a toast and closes the dialog.
		if(!TextUtils.isEmpty(mUrl)){
			// When mUrl is empty, containerWebView stays null; showWebHandler returns before it
			// uses the view, and onStop and onKeyDown check it for null.
			containerWebView = view.findViewById(Util.getIdByName("sy37_m_web_container_wv", "id", this.context.getPackageName(), this.context));
			//设置webView背景透明
			containerWebView.getRootView().getBackground().setAlpha(0);
			DownloadListener downloadListener = new DownloadListener() {
				
				@Override
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
					BaseBelvaZoCore.sendLog("SQWebContainerDialog收到web下载请求，url："+url);
					Uri uri = Uri.parse(url);
		        	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        	// Downloads are handed to whatever app handles ACTION_VIEW for the URL;
		        	// nothing is fetched in place, and with no such app nothing happens.
		        	if (isIntentResolvable(intent)) {
		        		getContext().startActivity(intent);
		        	}
				}
			};
			containerWebView.setDownloadListener(downloadListener);
			// Page scripts reach JsObj's methods under the global name "fee".
			containerWebView.addJavascriptInterface(new JsObj(this.context), "fee");
		}

		closeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BelvaZo.getInstance().setSQFolatStatus(true);
				dismiss();
			}
		});
		// The message is queued before setContentView, and the load runs only after onCreate has
		// returned and the view is attached.
		showWebHandler.sendEmptyMessageDelayed(0,200);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * dispatchMessage is overridden rather than handleMessage, so this body runs for every
	 * message; only onCreate sends one, with what 0.
	 */
	private Handler showWebHandler = new Handler() {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Empty address: a toast appears and closeHandler dismisses the dialog 1000 ms later.
			if (TextUtils.isEmpty(mUrl)) {
				Toast.makeText(context,"主人，网址是空的，即将为您关闭...", Toast.LENGTH_SHORT).show();
				closeHandler.sendEmptyMessageDelayed(0,1000);
				return;
			}
			 if (Util.isNetworkConnected(context)){
				 containerWebView.loadUrl(mUrl);
	         } else{
	        	 loadErrorHtml(containerWebView);
	         }

		}
	};
	
	/**
	 * Any message reaching this handler sets the float status and dismisses the dialog.
	 */
	private Handler closeHandler = new Handler() {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			BelvaZo.getInstance().setSQFolatStatus(true);
			dismiss();

		}
	};

	/**
	 * Hides the nav bar again before loading the asset page.
	 */
	private void loadErrorHtml(WebView webView){
		navLayout.setVisibility(View.GONE);
		webView.loadUrl(ERROR_URL);
	}

	/**
	 * Dismissing ends the page: the web view is destroyed so its scripts and the "fee" bridge stop
	 * with the dialog.
	 */
	protected void onStop() {
		super.onStop();
		if (containerWebView != null) {
			containerWebView.destroy();
		}
	}

	/**
	 * Only stores and logs the address. The download listener and bridge are wired only if it is
	 * set before onCreate, and the page loads only if it is set before the delayed message runs.
	 */
	public void setUrl(String url){
		this.mUrl = url;
		BelvaZoCore.sendLog("SQWebContainer mUrl --> " + mUrl);
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Held-key repeats fall through so one press pops at most one page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			//按返回键时，先处理退出web页面的逻辑，如果webView里存在历史记录，就先goBack;如果没有，才关闭
			if(containerWebView != null && containerWebView.canGoBack()){
				containerWebView.goBack();
				return true;
			}else{
				// With no page left to go back to, the float status is set first and the dialog's
				// default back handling takes over.
				BelvaZo.getInstance().setSQFolatStatus(true);
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The WebView calls these methods on a background thread, so each one moves to the main thread
	 * before it touches the dialog.
	 */
	public class JsObj
	{
		private Context context;

		public JsObj(Context context) {
			super();
			this.context = context;
		}
		@JavascriptInterface
		public void enClose()
		{
			BelvaZoCore.sendLog("wap 调用enClose");
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					BelvaZo.getInstance().setSQFolatStatus(true);
					dismiss();
				}
			});
		}

		@JavascriptInterface
		public void enJumpVivoGameCenter(){
			BelvaZoCore.sendLog("wap 调用enJumpVivoGameCenter");
			// Posting to the main looper works with any kind of context.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Vivo.isGameOpenGameCenter = true;
					// The host package name appears twice in the deep link, as the package to open
					// and in the t_from value.
					String deeplink = "vivogame://game.vivo.com/openjump?j_type=1&pkgName=" + getContext().getPackageName() + "&t_from=Privilege_" + getContext().getPackageName();
					Log.i("sqsdk deeplink --> ", deeplink);
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
					// FLAG_ACTIVITY_NEW_TASK lets startActivity work even when getContext() is not
					// an Activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (isIntentResolvable(intent)) {
						getContext().startActivity(intent);
					} else {
						BelvaZoCore.sendLog("vivo游戏中心未安装");
					}
					// The dialog is dismissed whether or not the launch happened, and the float
					// status is not set on this path.
					dismiss();
				}
			});
		}

	}

	/**
	 * Returns true when some installed activity accepts the intent, so startActivity is called
	 * only when it will not throw ActivityNotFoundException.
	 */
	private boolean isIntentResolvable(Intent intent) {
		return intent.resolveActivity(getContext().getPackageManager()) != null;
	}
}
