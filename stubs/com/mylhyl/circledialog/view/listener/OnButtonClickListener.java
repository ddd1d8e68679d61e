// Stand-in for CircleDialog (com.mylhyl), which is not served here: a button's listener; returning
// true dismisses the dialog.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnButtonClickListener {
    boolean onClick(View v);
}
