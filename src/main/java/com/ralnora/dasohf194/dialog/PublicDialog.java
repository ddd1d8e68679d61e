/*
 * Shows a two-button AlertDialog whose message is chosen from an int type stored in the fragment's
 * arguments, or from a subclass's getMessage override. newInstance puts the type into the
 * arguments, and onCreateDialog reads the message when the dialog is built. Setting a callback
 * with setCallBack before showing lets 确定 report back; 取消 only closes.
 */
package com.ralnora.dasohf194.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ralnora.dasohf194.entity.IDialogCallBack;

/**
 * Confirmation dialog whose message depends on the type; 确定 calls the callback's ok("").
 */
public class PublicDialog extends DialogFragment {
    /**
     * Optional; kept only in this field, not in the arguments Bundle, so it is not restored with
     * them.
     */
    private IDialogCallBack callBack;

    /**
     * Storing the type in the arguments, not a field, is what lets getMessage read it again when
     * the dialog is built.
     */
    public static PublicDialog newInstance(int type) {
        PublicDialog dialog = new PublicDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    protected String getMessage() {
        // Without arguments the type is 0, and getInt also gives 0 for a missing key; types 7, 16
        // and 2 have their own text. For example, type 3 falls through to the generic question.
        int type = getArguments() == null ? 0 : getArguments().getInt("type");
        if (type == 7) {
            return "请先登录";
        } else if (type == 16) {
            return "确定停止播放音乐吗？";
        } else if (type == 2) {
            return "确定清空历史记录吗？";
        }
        return "确定执行此操作吗？";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(getMessage())
                .setPositiveButton("确定", (d, which) -> {
                    // With no callback set, 确定 just closes the dialog.
                    if (callBack != null) {
                        callBack.ok("");
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
