/*
 * Hosts a screen of location tools and opens each tool after two checks run in order:
 * BaseActivity.isPermiss must find GPS on, then PermissionUtils must grant location permissions.
 * The first four tools also pass a usage check. They open freely when the BEIDOU feature is usable
 * or payment is off. Otherwise they open through a one-time free trial or a per-tool launch
 * counter kept in SharePreferenceUtils, and failing both they send the user to login or a VIP
 * prompt. The other tools skip the usage check. Ads go into adContainer through the AdControl that
 * BaseActivity creates because isUserADControl returns true.
 */
package com.ixdavia.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import modules.ads.core.config.AppConfig;
import modules.common.core.dialog.VipDialog;
import common.base.core.util.PermissionUtils;
import common.base.core.util.Permissions;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.databinding.ActivityToolsBinding;
import com.ralnora.dasohf194.dialog.DialogVipHint;
import com.ralnora.dasohf194.net.CacheUtils;
import com.ralnora.dasohf194.net.constants.FeatureEnum;
import com.ralnora.dasohf194.net.util.SharePreferenceUtils;

/**
 * Extends BaseActivity, so onCreate has already inflated viewBinding and created adControl before
 * init attaches the click listeners.
 */
public class AppToolsActivity extends BaseActivity<ActivityToolsBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must match ActivityToolsBinding, because viewBinding is typed by it and init
        // reads its tool views and adContainer.
        return R.layout.activity_tools;
    }

    @Override
    public boolean isUserADControl() {
        // Returning true makes BaseActivity create adControl in onCreate and release it in
        // onDestroy; onResume below relies on it.
        return true;
    }


    @Override
    public void init() {
        // Sets the shared title text and makes the back image finish this screen, but only if the
        // layout contains those views.
        setCustomTitle("工具栏");
        // Usage-checked tool; the three usage-checked tools below repeat this flow with their own
        // preference keys and target screen.
        viewBinding.toolRadNs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With GPS off, isPermiss shows a prompt and returns false, so the tap does
                // nothing more; the user must tap again after turning GPS on.
                if (isPermiss()) {
                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Entitled users open the tool directly, yet the code still falls
                            // through to the counter update below.
                            if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                                startActivity(new Intent(AppToolsActivity.this, RadNsActivity.class));
                            } else if (AppConfig.isPayEnabled() || CacheUtils.isNeedPay()) {
                                // pos counts past launches of this tool and isFirst stays true
                                // until the first launch; each tool has its own keys (Tool1,
                                // Tool12, Tool123, Tool1234), so quotas are not shared.
                                int pos = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool1", 0);
                                boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATIONTool1", true);
                                // The free-trial launch also increments the counter, so it uses up
                                // one numbered launch. Example with getNumbers() returning 2: pos
                                // 0 (trial) and pos 1 open, pos 2 is blocked. With 0, the trial
                                // allows exactly one launch.
                                if (AppConfig.isFreeTrial() && isFirst) {
                                    startActivity(new Intent(AppToolsActivity.this, RadNsActivity.class));
                                } else if (CacheUtils.getNumbers() > 0 && pos < CacheUtils.getNumbers()) {
                                    startActivity(new Intent(AppToolsActivity.this, RadNsActivity.class));
                                } else {
                                    // An empty cached user id means nobody is logged in, so the
                                    // login screen opens instead of the VIP prompt.
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(AppToolsActivity.this, LoginDH19Activity.class));
                                        // Returning here skips the counter update, so blocked
                                        // attempts are not counted.
                                        return;
                                    } else {
                                        DialogVipHint dialogVipHint = DialogVipHint.newInstance();
                                        // The OK listener passes its string on, but
                                        // showVipHintDialog ignores it and opens VipDialog.
                                        dialogVipHint.setOnOkListener(s -> {
                                            showVipHintDialog(s);
                                        });
                                        dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
                                        return;
                                    }
                                }
                            } else {
                                // No payment check applies: the tool opens without limit, but the
                                // launch is still counted.
                                startActivity(new Intent(AppToolsActivity.this, RadNsActivity.class));
                            }
                            // Runs after every launch path that does not return, including the
                            // entitled and unpaid ones, so the count keeps growing even for users
                            // who never reach a quota.
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATIONTool1", false);
                            // Reads the stored count again instead of using pos, because pos is
                            // only read inside the payment branch.
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADDTool1", (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool1", 0) + 1);
                        }

                        // A denied permission leaves the screen as it is; nothing is shown here.
                        @Override
                        public void onDenied() {

                        }
                    });


                }

            }
        });

        // Same usage-checked flow as above, with the Tool12 keys, opening WeiXingInfoActivity.
        viewBinding.toolWeiXingInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                                startActivity(new Intent(AppToolsActivity.this, WeiXingInfoActivity.class));
                            } else if (AppConfig.isPayEnabled() || CacheUtils.isNeedPay()) {
                                int pos = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool12", 0);
                                boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATIONTool12", true);
                                if (AppConfig.isFreeTrial() && isFirst) {
                                    startActivity(new Intent(AppToolsActivity.this, WeiXingInfoActivity.class));
                                } else if (CacheUtils.getNumbers() > 0 && pos < CacheUtils.getNumbers()) {
                                    startActivity(new Intent(AppToolsActivity.this, WeiXingInfoActivity.class));
                                } else {
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(AppToolsActivity.this, LoginDH19Activity.class));
                                        return;
                                    } else {
                                        DialogVipHint dialogVipHint = DialogVipHint.newInstance();
                                        dialogVipHint.setOnOkListener(s -> {
                                            showVipHintDialog(s);
                                        });
                                        dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
                                        return;
                                    }
                                }
                            } else {
                                startActivity(new Intent(AppToolsActivity.this, WeiXingInfoActivity.class));
                            }
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATIONTool12", false);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADDTool12", (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool12", 0) + 1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });


                }
            }
        });

        // Same usage-checked flow with the Tool123 keys, opening HB19Activity.
        viewBinding.toolHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                                startActivity(new Intent(AppToolsActivity.this, HB19Activity.class));
                            } else if (AppConfig.isPayEnabled() || CacheUtils.isNeedPay()) {
                                int pos = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool123", 0);
                                boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATIONTool123", true);
                                if (AppConfig.isFreeTrial() && isFirst) {
                                    startActivity(new Intent(AppToolsActivity.this, HB19Activity.class));
                                } else if (CacheUtils.getNumbers() > 0 && pos < CacheUtils.getNumbers()) {
                                    startActivity(new Intent(AppToolsActivity.this, HB19Activity.class));
                                } else {
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(AppToolsActivity.this, LoginDH19Activity.class));
                                        return;
                                    } else {
                                        DialogVipHint dialogVipHint = DialogVipHint.newInstance();
                                        dialogVipHint.setOnOkListener(s -> {
                                            showVipHintDialog(s);
                                        });
                                        dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
                                        return;
                                    }
                                }
                            } else {
                                startActivity(new Intent(AppToolsActivity.this, HB19Activity.class));
                            }
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATIONTool123", false);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADDTool123", (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool123", 0) + 1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });

                }
            }
        });

        //位置
        viewBinding.toolGetPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same usage-checked flow with the Tool1234 keys, opening GetPositionActivity.
                if (isPermiss()) {
                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                                startActivity(new Intent(AppToolsActivity.this, GetPositionActivity.class));
                            } else if (AppConfig.isPayEnabled() || CacheUtils.isNeedPay()) {
                                int pos = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool1234", 0);
                                boolean isFirst = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATIONTool1234", true);
                                if (AppConfig.isFreeTrial() && isFirst) {
                                    startActivity(new Intent(AppToolsActivity.this, GetPositionActivity.class));
                                } else if (CacheUtils.getNumbers() > 0 && pos < CacheUtils.getNumbers()) {
                                    startActivity(new Intent(AppToolsActivity.this, GetPositionActivity.class));
                                } else {
                                    if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                        startActivity(new Intent(AppToolsActivity.this, LoginDH19Activity.class));
                                        return;
                                    } else {
                                        DialogVipHint dialogVipHint = DialogVipHint.newInstance();
                                        dialogVipHint.setOnOkListener(s -> {
                                            showVipHintDialog(s);
                                        });
                                        dialogVipHint.show(getSupportFragmentManager(), "DialogVipHint");
                                        return;
                                    }
                                }
                            } else {
                                startActivity(new Intent(AppToolsActivity.this, GetPositionActivity.class));
                            }
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATIONTool1234", false);
                            SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADDTool1234", (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADDTool1234", 0) + 1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });

        // No usage check: after the GPS and permission checks, MeasureUse1Activity starts in mode
        // 0; the next tool passes 1.
        viewBinding.toolMeasureMode0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            MeasureUse1Activity.startAc(AppToolsActivity.this, 0);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }


            }
        });

        viewBinding.toolMeasureMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isPermiss()) {

                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            MeasureUse1Activity.startAc(AppToolsActivity.this, 1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });


                }


            }
        });



        // HorizontalActivity opens after the same two checks, with no usage check.
        viewBinding.toolHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isPermiss()) {

                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(AppToolsActivity.this, HorizontalActivity.class));
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }


            }
        });

        // Both subway/bus tools open SubwayBusWebViewActivity after the GPS and permission checks;
        // they differ only in the mode argument, 1 or 2.
        viewBinding.toolSubwayBusMode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isPermiss()) {

                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SubwayBusWebViewActivity.startIntent(AppToolsActivity.this, 1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });

        viewBinding.toolSubwayBusMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    PermissionUtils.requestWithActivity(AppToolsActivity.this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SubwayBusWebViewActivity.startIntent(AppToolsActivity.this, 2);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });

                }

            }
        });


    }

    /**
     * Ignores s and always shows a new VipDialog; BaseActivity has its own private copy, which
     * this method does not override because both are private.
     */
    private void showVipHintDialog(String s) {
        new VipDialog(this).show();
    }


    /**
     * adControl is non-null here because isUserADControl returns true, so the base class
     * creates it before init.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from an opened tool, so showAd is called
        // again each time the screen comes back.
        adControl.showAd(viewBinding.adContainer, this);
    }

    private void set12112323tat() {
    }

    private void set12323tat() {
    }

    private void set1212233t3a333t() {
    }

    private void set1232t3123at() {
    }

    private void set1212333ta333t() {
    }

    private void set12123332ta333t() {
    }

    private void set121233ta333t() {
    }

    private void set121233ta333t4() {
    }

    private void set121233t3a333t() {
    }

    private void set123tat() {
    }

    private void set123323tat() {
    }

    private void set123t31313323at() {
    }

    private void set123t312313323at() {
    }

    private void set123t3112313323at() {
    }

    private void set123t313313323at() {
    }

    private void set123t1313213323at() {
    }

    private void set123t3123at() {
    }

    private void set123t313213323at() {
    }

    private void set123t4at() {
    }

    public void se123tT() {
    }

    public void setA() {
    }
}
