// Stand-in for Baidu's BMapManager (com.baidu.lbsapi), which is not served here: it keeps the
// listener it is given and reports a successful init.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    private final Context context;
    private MKGeneralListener listener;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(MKGeneralListener listener) {
        this.listener = listener;
        return true;
    }
}
