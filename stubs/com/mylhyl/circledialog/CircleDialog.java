// Stand-in for CircleDialog (com.mylhyl), which is not served here: a Builder with the members the
// app calls; show() puts up a BaseCircleDialog (a plain AlertDialog with the title, text or a
// progress spinner with its text, and the buttons).
package com.mylhyl.circledialog;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

public class CircleDialog {

    public static class Builder {
        final DialogParams params = new DialogParams();
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        String title;
        String text;
        /** Set by setProgressStyle or setProgressText: the dialog shows a spinner. */
        boolean progress;
        String progressText;
        float width;
        String negativeText;
        OnButtonClickListener negativeListener;
        String positiveText;
        OnButtonClickListener positiveListener;

        public Builder configDialog(ConfigDialog configDialog) {
            configDialog.onConfig(params);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Any style shows the same indeterminate spinner here. */
        public Builder setProgressStyle(int style) {
            progress = true;
            return this;
        }

        public Builder setProgressText(String text) {
            progress = true;
            progressText = text;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Width as a fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }
}
