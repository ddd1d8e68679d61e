package com.ralnora.dasohf194.dialog;

import com.ralnora.dasohf194.entity.IDialogCallBack;

/**
 * Tells that the feature is for members; 确定 leads on to the purchase screen.
 */
public class DialogVipHint extends PublicDialog {
    public static DialogVipHint newInstance() {
        return new DialogVipHint();
    }

    /**
     * Same as setCallBack: pressing 确定 calls callBack.ok("").
     */
    public void setOnOkListener(IDialogCallBack callBack) {
        setCallBack(callBack);
    }

    @Override
    protected String getMessage() {
        return "该功能为会员功能，开通会员后即可使用";
    }
}
