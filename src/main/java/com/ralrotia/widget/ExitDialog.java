/*
 * Builds its whole layout in code in onCreate, placing the image, then the exit button, then the
 * continue button in one vertical column. The three setters must run before show, because onCreate
 * reads imagePath once and openRecommend reads pkn and url on each tap.
 */
package com.ralrotia.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The exit dialog with the recommend image from init: the image opens the package when it is
 * installed, else the url; "退出游戏" calls the callback.
 */
public class ExitDialog extends Dialog {

	public interface ExitCallBack {
		void exit();
	}

	private final ExitCallBack callBack;
	private String url;
	private String pkn;
	private String imagePath;

	public ExitDialog(Context context, ExitCallBack callBack) {
		super(context);
		this.callBack = callBack;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setPkn(String pkn) {
		this.pkn = pkn;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must be called before any content is set, which is why it runs
		// ahead of super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);

		ImageView image = new ImageView(getContext());
		// decodeFile gives null for a file that cannot be decoded, which leaves the ImageView
		// empty but still clickable.
		image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openRecommend();
			}
		});
		root.addView(image);

		Button exit = new Button(getContext());
		exit.setText("退出游戏");
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses before calling back, so the dialog is gone before the exit work
				// starts.
				dismiss();
				callBack.exit();
			}
		});
		root.addView(exit);

		Button cancel = new Button(getContext());
		cancel.setText("继续游戏");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Continue only closes the dialog; the callback is not called.
				dismiss();
			}
		});
		root.addView(cancel);
		setContentView(root);
	}

	private void openRecommend() {
		// Returns null when no package of that name is installed or it has no launcher activity,
		// and the tap then goes to the url instead.
		Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(pkn);
		if (intent == null) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
}
