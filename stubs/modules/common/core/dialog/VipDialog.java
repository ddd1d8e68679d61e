// Stand-in for the purchase screen, whose billing is not served here: a plain dialog saying that
// purchase is not available; it buys nothing and grants nothing.
package modules.common.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class VipDialog extends AlertDialog {
    public VipDialog(Context context) {
        super(context);
        setTitle("开通会员");
        setMessage("此版本不支持购买会员");
        setButton(DialogInterface.BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
    }
}
