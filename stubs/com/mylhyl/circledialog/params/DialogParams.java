// Stand-in for CircleDialog (com.mylhyl), which is not served here: the dialog parameters the
// callers set.
package com.mylhyl.circledialog.params;

public class DialogParams {
    /** Dims the screen behind the dialog. */
    public boolean isDimEnabled;
}
