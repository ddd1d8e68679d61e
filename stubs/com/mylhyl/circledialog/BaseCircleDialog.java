// Stand-in for CircleDialog (com.mylhyl), which is not served here: the DialogFragment that
// CircleDialog.Builder.show returns, drawing a plain AlertDialog.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

/**
 * Builds a plain AlertDialog from the builder's fields. Once the dialog shows, a button dismisses
 * it only when its listener is null or returns true.
 */
public class BaseCircleDialog extends DialogFragment {
    CircleDialog.Builder builder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            builder = new CircleDialog.Builder();
        }
        AlertDialog.Builder b = new AlertDialog.Builder(requireContext()).setTitle(builder.title).setMessage(builder.text);
        if (builder.progress) {
            LinearLayout layout = new LinearLayout(requireContext());
            layout.setPadding(48, 48, 48, 48);
            layout.addView(new ProgressBar(requireContext()));
            TextView textView = new TextView(requireContext());
            textView.setText(builder.progressText);
            textView.setPadding(32, 0, 0, 0);
            layout.addView(textView);
            b.setView(layout);
        }
        // Listeners are set in onShow so that a button closes the dialog only when asked to.
        if (builder.positiveText != null) {
            b.setPositiveButton(builder.positiveText, null);
        }
        if (builder.negativeText != null) {
            b.setNegativeButton(builder.negativeText, null);
        }
        AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (!builder.params.isDimEnabled) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setOnShowListener(d -> {
            bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.positiveListener);
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.negativeListener);
        });
        return dialog;
    }

    private void bind(Button button, OnButtonClickListener listener) {
        if (button != null) {
            button.setOnClickListener(v -> {
                if (listener == null || listener.onClick(v)) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // width is a fraction of the screen width: 0.8 on a 1080-pixel-wide screen gives 864
        // pixels. The default of 0 leaves the AlertDialog at its own width.
        if (builder.width > 0 && getDialog() != null) {
            getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * builder.width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
