/*
 * Builds the map style dialog from an AlertDialog inside a DialogFragment. The overlook flag
 * travels in the arguments bundle, so instances must come from newInstance; requireArguments
 * throws otherwise, and the bundle survives the fragment being recreated.
 */
package com.ixdavia.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixdavia.app.entity.DismissDialogEventBus;
import com.ixdavia.app.entity.SettingConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Map style choice: standard (map tag 0) or satellite (map tag 2), and the 3D tilt (overlook 1/0).
 * Each pick is stored at once; closing the dialog posts DismissDialogEventBus.
 */
public class StyleDialog extends DialogFragment {
    private static final String ARG_OVERLOOK = "overlook";

    public static StyleDialog newInstance(boolean overlook) {
        StyleDialog dialog = new StyleDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OVERLOOK, overlook);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The neutral button's label and the value it writes come from this argument, not from
        // SettingConfig; for example, overlook true shows the switch-off label and stores 0.
        boolean overlook = requireArguments().getBoolean(ARG_OVERLOOK);
        // The checked row comes from the stored tag: tag 2 checks row 1, any other tag row 0;
        // picking row 1 stores 2 and row 0 stores 0. Picking a row leaves the dialog open, and the
        // null positive listener just dismisses it.
        return new AlertDialog.Builder(requireContext())
                .setTitle("地图样式")
                .setSingleChoiceItems(new String[]{"标准地图", "卫星地图"}, SettingConfig.getMapTag() == 2 ? 1 : 0,
                        (d, which) -> SettingConfig.setMapTag(which == 1 ? 2 : 0))
                .setNeutralButton(overlook ? "关闭3D俯视" : "开启3D俯视",
                        (d, which) -> SettingConfig.setMapTagOverLook(overlook ? 0 : 1))
                .setPositiveButton("确定", null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs however the dialog closes, including back press or a neutral tap, so the event is
        // posted even when nothing changed.
        super.onDismiss(dialog);
        EventBus.getDefault().post(new DismissDialogEventBus());
    }
}
