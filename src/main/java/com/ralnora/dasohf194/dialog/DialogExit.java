package com.ralnora.dasohf194.dialog;

/**
 * Asks before leaving the app; 确定 calls the callback.
 */
public class DialogExit extends PublicDialog {
    public static DialogExit newInstance() {
        return new DialogExit();
    }

    /**
     * Replaces the type-based message, since newInstance sets no arguments.
     */
    @Override
    protected String getMessage() {
        return "确定退出吗？";
    }
}
