// Stand-in for CircleDialog (com.mylhyl), which is not served here: the callback that adjusts the
// dialog's parameters.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}
