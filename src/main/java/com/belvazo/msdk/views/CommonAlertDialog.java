/*
 * A confirm dialog built entirely in code: the Builder collects a title and two labelled buttons,
 * and show() creates the dialog, lays out the title above a row of buttons and displays it. Each
 * button first runs its own listener, if any, and then dismisses the dialog, so a listener cannot
 * keep the dialog open.
 */
package com.belvazo.msdk.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain confirm dialog: a title and two buttons; a button calls its listener, then closes.
 */
public class CommonAlertDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder.show().
     */
    private CommonAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String positiveText;
        private View.OnClickListener positiveListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CommonAlertDialog show() {
            CommonAlertDialog dialog = new CommonAlertDialog(context);
            // Has to come before setContentView, as Android requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
            LinearLayout buttons = new LinearLayout(context);
            // The positive button is added first and so sits on the left.
            addButton(dialog, buttons, positiveText, positiveListener);
            addButton(dialog, buttons, negativeText, negativeListener);
            root.addView(buttons);
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }

        private void addButton(final Dialog dialog, LinearLayout parent, String text, final View.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the button then only closes the dialog.
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
            // Width 0 with weight 1 splits the row into two equal halves, whatever the label
            // lengths.
            parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
