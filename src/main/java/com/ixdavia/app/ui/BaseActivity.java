/*
 * Base for data-binding activities. onCreate applies the status-bar style, inflates the layout
 * into viewBinding, optionally creates AdControl and registers with EventBus, then calls the
 * subclass's init; onDestroy undoes these. Subclasses opt in through isUserADControl, isUserEvent
 * and getImmersionTag. Shared helpers cover a loading dialog, a title bar, a GPS check and a
 * login/VIP check. The GPS check's trip through system settings asks for location permission again
 * and posts RefreshPositionEvent.
 */
package com.ixdavia.app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mylhyl.circledialog.CircleDialog;
import modules.ads.core.AdControl;
import modules.ads.core.config.AppConfig;
import modules.common.core.dialog.VipDialog;
import modules.common.core.util.GpsUtils;
import common.base.core.util.PermissionUtils;
import common.base.core.util.Permissions;

import com.gyf.immersionbar.ImmersionBar;
import com.hwzh.arqjdtdh.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.ralnora.dasohf194.dialog.DialogVipHint;
import com.ralnora.dasohf194.dialog.PublicDialog;
import com.ralnora.dasohf194.entity.IDialogCallBack;
import com.ralnora.dasohf194.entity.RefreshPositionEvent;
import com.ralnora.dasohf194.net.CacheUtils;
import com.ralnora.dasohf194.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

/**
 * V is the generated binding class for the layout id returned by initContentView.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    public V viewBinding;

    public AdControl adControl;

    /**
     * 绑定视图id资源
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化UI
     */
    public abstract void init();

    /**
     * 默认关闭广告
     */
    public boolean isUserADControl() {
        return false;
    }

    /**
     * 默认不订阅事件
     */
    public boolean isUserEvent() {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersion(getImmersionTag());
        // viewBinding is set before init runs, so subclasses may use it in init but not in
        // initContentView.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (isUserADControl()) {
            // adControl stays null otherwise; onDestroy checks for null before release.
            adControl = new AdControl();
        }
        if (isUserEvent()) {
            // The isRegistered check prevents a second registration, which EventBus rejects with
            // an exception; subclasses returning true from isUserEvent need at least one
            // @Subscribe method, or register throws.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Runs last so that init sees the binding, ads and event subscription already set up.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open loading dialog so it does not outlive the activity.
        destroyProgress();
        if (adControl != null) {
            adControl.release();
        }
        if (isUserEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * 沉浸模式 0 白色状态栏 2 透明状态栏深色字体 3 透明状态栏浅色字体 4 c_33 色状态栏
     */
    private void setImmersion(int tag) {
        // Any other tag, such as 1, leaves the status bar unstyled.
        if (tag == 0) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).navigationBarEnable(false).init();
        } else if (tag == 2) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).init();
        } else if (tag == 3) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.0f).navigationBarEnable(false).init();
        } else if (tag == 4) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.c_33).navigationBarEnable(false).init();
        }
    }

    /**
     * 沉浸模式标记，默认 2
     */
    public int getImmersionTag() {
        return 2;
    }

    private BaseCircleDialog circleDialog;

    public void showLoadDialog(boolean isCanceled) {
        CircleDialog.Builder params = new CircleDialog.Builder();
        params.setWidth(0.5F);
        params.setCanceledOnTouchOutside(isCanceled);
        params.setCancelable(isCanceled);
        params.setProgressText("努力加载中");
        params.setProgressStyle(1);
        // Each call replaces the stored reference, so hideLoadDialog dismisses only the most
        // recent dialog.
        circleDialog = params.show(getSupportFragmentManager());
    }

    public void hideLoadDialog() {
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
    }

    public void destroyProgress() {
        hideLoadDialog();
        // Clearing the field turns later hideLoadDialog calls into no-ops.
        circleDialog = null;
    }

    public void setCustomTitle(String title) {
        // Both views are looked up by id and may be missing from a layout; missing ones are
        // skipped.
        TextView mTitle = findViewById(R.id.mTitle);
        ImageView finish = findViewById(R.id.imgClickFinish);
        if (mTitle != null) {
            mTitle.setText(title);
        }
        if (finish != null) {
            finish.setOnClickListener(v -> finishActivity(v));
        }
    }

    private void finishActivity(View l) {
        finish();
    }

    public boolean isPermiss() {
        // The GPS check runs only on Android 6.0 (M) and later; older versions return true without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!GpsUtils.isGpsEnabled(this)) {
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setTitle("提示");
                builder.configDialog(params -> params.isDimEnabled = true);
                builder.setWidth(0.8F);
                builder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
                builder.setNegative("暂不", null);
                builder.setPositive("打开", v -> openLocationSettings(v));
                builder.show(getSupportFragmentManager());
                // Returns false while the prompt is open, so callers stop; choosing 打开 opens the
                // system location settings.
                return false;
            }
        }
        return true;
    }


    private boolean openLocationSettings(View l) {
        Intent viewIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 9007 is matched in onActivityResult.
        startActivityForResult(viewIntent, 9007);// 此为设置完成后返回到获取界面
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Location permission is requested again, and once granted
        // RefreshPositionEvent is posted so subscribers can reload the position.
        if (requestCode == 9007) {
            PermissionUtils.requestWithActivity(this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    EventBus.getDefault().post(new RefreshPositionEvent());
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }


    /**
     * Returns true only when a user name is cached and either BEIDOU is usable or payment is off;
     * otherwise it shows a dialog and returns false. It checks the cached user name, while
     * AppToolsActivity checks the login user id.
     */
    public boolean loginOrVip() {
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            PublicDialog publicDialog = PublicDialog.newInstance(7);
            publicDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String s) {
                    startActivity(new Intent(BaseActivity.this, LoginDH19Activity.class));
                }
            });
            publicDialog.show(getSupportFragmentManager(), "PublicDialog");
            return false;
        }
        // Empty branch: entitled users fall through to return true.
        if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {

        } else if (AppConfig.isPayEnabled() || CacheUtils.isNeedPay()) {
            DialogVipHint dialogVipHint = DialogVipHint.newInstance();
            dialogVipHint.setOnOkListener(s -> {
                showVipHintDialog(s);
            });
            dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
            return false;
        }
        return true;
    }

    /**
     * Private to this class, so a subclass must define its own copy to show VipDialog.
     */
    private void showVipHintDialog(String s) {
        new VipDialog(this).show();
    }
}
