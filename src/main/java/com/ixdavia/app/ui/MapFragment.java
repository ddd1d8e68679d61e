/*
 * Shows an AMap map in a fragment and acts as the map's own location source. The map calls
 * activate, which starts an AMap location client, and each fix then reaches onLocationChanged.
 * That method stores the coordinates in the application-wide POI bean and cache and moves the
 * location dot. On the first good fix it also fills in the address details and calls
 * showLocationMarker, which clears the map, drops a marker and centres the camera. initViews takes
 * the map from the view, configures it, applies SettingConfig values and wires the buttons, and
 * the fragment's lifecycle calls are forwarded to the map view. EventBus events re-run location
 * enabling or settings, and a POI search result that matches poiQuery replaces the map contents
 * with an overlay.
 */
package com.ixdavia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.app.core.util.AppInfoUtils;
import common.base.core.util.Permissions;
import common.base.core.util.PermissionUtils;
import common.base.core.util.ToastUtils;
import common.ui.core.util.screen.DensityUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.FragmentMaptab2Binding;
import com.ixdavia.app.dialog.StyleDialog;
import com.ixdavia.app.entity.DismissDialogEventBus;
import com.ralnora.dasohf194.entity.RefreshPositionEvent;
import com.ixdavia.app.entity.SettingConfig;
import com.ralnora.dasohf194.net.CacheUtils;
import com.ralnora.dasohf194.view.MyPoiOverlay;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MapFragment extends BaseFragment<FragmentMaptab2Binding> implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Set to true in onLocationChanged once a good fix has filled in the address details; together
     * with an empty city it decides whether later fixes copy those details again.
     */
    public boolean hasLocated;
    /**
     * Null until initViews reads it from the map view, so onResume skips the map calls before
     * then.
     */
    public AMap mAMap;
    /**
     * Built lazily in activate, then stopped, destroyed and nulled in deactivate, so the next
     * activate builds a fresh client.
     */
    public AMapLocationClient mLocationClient;
    /**
     * Callback the map supplies in activate; deactivate clears it, and onLocationChanged then
     * drops any fix that still arrives.
     */
    public LocationSource.OnLocationChangedListener mListener;
    public MyPoiOverlay poiOverlay;
    public List<PoiItem> poiItems;
    public com.baidu.lbsapi.BMapManager mBMapManager = null;
    /**
     * Reset to false in showLocationMarker before the map is cleared and the marker is redrawn.
     */
    public boolean markerDrawn;
    /**
     * onPoiSearched only uses a result whose query equals this one.
     */
    public PoiSearch.Query poiQuery;

    /**
     * Shown for a failed search code, a result without a query, or an empty POI list.
     */
    public String noResultMessage = "对不起，附近没有搜索到厕所！";

    @Override
    public int getLayoutResId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }

    public static MapFragment newInstance() {
        return new MapFragment();
    }


    /**
     * 初始化BMapManager
     */
    public void initBMapManager(Context mContext) {
        // The manager is created once per fragment, but init runs on every call, including calls
        // that reuse it.
        if (mBMapManager == null) {
            mBMapManager = new com.baidu.lbsapi.BMapManager(mContext);
        }

        // init returns false on failure, and the long toast uses the application context, so no
        // activity is needed.
        if (!mBMapManager.init(iError -> {})) {
            Toast.makeText(MyApplication.getInstance(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 启动定位
     */
    public void enableMyLocation() {
        // Nothing is requested unless isReady() returns true.
        if (isReady()) {
            PermissionUtils.requestWithFragment(this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // The fragment is registered as location source in initViews, so turning
                    // my-location on leads the map to call activate and start fixes.
                    mAMap.setMyLocationEnabled(true);
                }

                @Override
                public void onDenied() {

                }
            });
        }


    }

    /**
     * 设置当前地图的倾斜度
     */
    public final void setTilt(final boolean overlooking) {

        // The camera animates to 45 degrees when overlooking is on and back to 0 (flat) when it is
        // off.
        if (overlooking) {
            mAMap.animateCamera(CameraUpdateFactory.changeTilt(45));
        } else {
            mAMap.animateCamera(CameraUpdateFactory.changeTilt(0));
        }
    }

    /**
     * 设置一些amap的属性
     */
    public final void applySettings() {
        // Any exception stops the remaining steps and is only printed, so a setting applied
        // earlier in the block stays applied.
        try {
            mAMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            mAMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
            mAMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
            mAMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
            // Only a stored overlook tag of 1 tilts the map; any other value flattens it.
            setTilt(SettingConfig.getMapTagOverLook() == 1);
            // The icon follows the stored traffic flag: set_lk_s when it is on, set_lk when it is
            // off.
            this.binding.ivTraffic.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s : R.mipmap.set_lk);
            // Tag 0 selects the normal vector map and tag 2 selects type 2; any other tag keeps
            // the current type.
            if (SettingConfig.getMapTag() == 0) {
                mAMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式

            } else if (SettingConfig.getMapTag() == 2) {
                mAMap.setMapType(2);
            }

            // Setting the listener again on each call replaces the previous one, so onResume
            // re-running this never stacks toggles.
            this.binding.btnTraffic.setOnClickListener(view -> {
                if (mAMap != null) {
                    toggleTraffic(view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLocationMarker() {
        if (isReady()) {
            PermissionUtils.ensureWithFragment(this, PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (mAMap != null) {
                        // A 0.0 or Double.MIN_VALUE on either axis counts as "no fix yet", and
                        // nothing is drawn; for example latitude 0.0 with longitude 116.4 returns
                        // here.
                        if (MyApplication.getInstance().getPoiBean().getLatitude() == 0.0 || MyApplication.getInstance().getPoiBean().getLongitude() == 0.0
                                || MyApplication.getInstance().getPoiBean().getLongitude() == Double.MIN_VALUE
                                || MyApplication.getInstance().getPoiBean().getLatitude() == Double.MIN_VALUE
                        ) {
                            return;
                        }
                        // clear() removes every marker and overlay, including any POI overlay
                        // drawn by onPoiSearched.
                        markerDrawn = false;
                        mAMap.clear();
                        // Anchor (0.5, 0.5) centres the icon on the point instead of placing its
                        // bottom edge there.
                        mAMap.addMarker((new MarkerOptions()).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position_marker))).position(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude())));
                        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude())));
                        // Two separate camera moves: the first recentres on the point, the second
                        // sets zoom 17.
                        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17.0f));
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        }

    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // A repeated activate only swaps the listener; an existing client keeps running.
        if (mLocationClient == null) {
            try {
                // requireActivity throws when the fragment is detached, and the catch below then
                // prints the error and leaves mLocationClient null.
                this.mLocationClient = new AMapLocationClient(requireActivity());
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位回调监听
                mLocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        // Stop comes before destroy; nulling the field afterwards is what lets activate rebuild
        // the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // BMapManager gets the application context and is set up before the base onCreate runs.
        initBMapManager(MyApplication.getInstance());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the fragment's own onDestroy has finished.
        this.binding.mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLoc) {

        // A null listener means deactivate has run, so fixes that arrive late are dropped.
        if (mListener != null && amapLoc != null) {
            // Error code 0 means success; any other code only shows a toast and leaves the stored
            // position as it was.
            if (amapLoc.getErrorCode() == 0) {
                // Same sentinel check as showLocationMarker: a bad fix returns before storing
                // anything or moving the dot.
                if (amapLoc.getLongitude() == 0.0 || amapLoc.getLatitude() == 0.0
                        || amapLoc.getLongitude() == Double.MIN_VALUE
                        || amapLoc.getLatitude() == Double.MIN_VALUE) {
                    return;
                }
                // The bean is application-wide; the route button passes this same object to
                // PathLineActivity.
                MyApplication.getInstance().getPoiBean().setLongitude(amapLoc.getLongitude());
                MyApplication.getInstance().getPoiBean().setLatitude(amapLoc.getLatitude());
                // Values are cached as strings through concatenation; for example 116.397 becomes
                // "116.397".
                CacheUtils.setLongitude(amapLoc.getLongitude() + "");
                CacheUtils.setLatitude(amapLoc.getLatitude() + "");
                // Every good fix moves the map's location dot.
                mListener.onLocationChanged(amapLoc);

                // Address, city and the other details are copied and the marker redrawn only on
                // the first good fix or while no city is known. Later fixes update just the
                // coordinates and the dot, so the camera is not pulled back to the user on every
                // update.
                if (!hasLocated || TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getCity())) {
                    MyApplication.getInstance().getPoiBean().setAdcode(amapLoc.getAdCode());
                    MyApplication.getInstance().getPoiBean().setAddress(amapLoc.getAddress());
                    MyApplication.getInstance().getPoiBean().setAccuracy(amapLoc.getAccuracy());
                    MyApplication.getInstance().getPoiBean().setCity(amapLoc.getCity());
                    // The display name is a fixed label, and the street goes into the separate
                    // new-name field.
                    MyApplication.getInstance().getPoiBean().setName("我的位置");
                    MyApplication.getInstance().getPoiBean().setNewName(amapLoc.getStreet());
                    MyApplication.getInstance().getPoiBean().setAltitude(amapLoc.getAltitude());

                    CacheUtils.setCity(amapLoc.getCity());
                    hasLocated = true;
                    // This redraw goes through the permission check and clears the map, removing
                    // any POI overlay.
                    showLocationMarker();
                }
            } else {

                // The toast text is the prefix, the numeric code, a colon and the library's error
                // text; for example code 4 with info X gives "定位失败,4: X".
                String errText = "定位失败," + amapLoc.getErrorCode() + ": " + amapLoc.getErrorInfo();
                ToastUtils.show(requireActivity(), errText);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        this.binding.mapView.onPause();
        // Location updates stop on every pause, and the client is released until activate runs
        // again.
        deactivate();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result from another query is ignored without a toast.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiItems = result.getPois();// 取得poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        if (poiOverlay != null) {
                            // The old overlay is removed before the map is cleared and the new
                            // overlay is built over the fresh list.
                            poiOverlay.removeFromMap();
                        }
                        mAMap.clear();
                        poiOverlay = new MyPoiOverlay(mAMap, poiItems, requireActivity());
                        poiOverlay.addToMap();
                        // The camera is fitted so that all returned POIs are in view.
                        poiOverlay.zoomToSpan();
                    } else {
                        ToastUtils.showWithDuration(requireActivity(), noResultMessage, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                ToastUtils.showWithDuration(requireActivity(), noResultMessage, Toast.LENGTH_SHORT);
            }
        } else {
            // Any other result code, a missing result and an empty list all end in the
            // same "nothing found" toast.
            ToastUtils.showWithDuration(requireActivity(), noResultMessage, Toast.LENGTH_SHORT);
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is resumed and settings reapplied only after initViews has set mAMap.
        if (mAMap != null) {
            this.binding.mapView.onResume();
            applySettings();// 配置AMap
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its state into the same bundle, which onViewCreated later passes
        // back to mapView.onCreate.
        this.binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.mapView.onCreate(savedInstanceState);
    }


    @Override
    public void initViews() {
        this.binding.tvTitle.setText(AppInfoUtils.getAppName(requireActivity()));
        this.binding.btnRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The shared location bean is passed as the route's starting data.
                            PathLineActivity.startAc(mContext, MyApplication.getInstance().getPoiBean(), null, -1);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

            }
        });

        this.binding.btnTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), AppToolsActivity.class));
            }
        });
        this.binding.btnMeasure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            MeasureUse1Activity.startAc(requireActivity(), 0);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });

        this.binding.btnLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), HorizontalActivity.class));
            }
        });
        this.binding.btnMapStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The dialog receives whether overlook is currently on;
                            // refresh(DismissDialogEventBus) reapplies settings when that event
                            // arrives.
                            StyleDialog.newInstance(SettingConfig.getMapTagOverLook() == 1).show(getChildFragmentManager(), "StyleDialog");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        this.binding.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationMarker();
            }
        });


        // The map is fetched from each new view, so a recreated view's map gets the setup below.
        mAMap = this.binding.mapView.getMap();
        // With this fragment as location source, the map calls activate and deactivate.
        mAMap.setLocationSource(this);// 设置定位监听
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mAMap.setMyLocationType(1);//设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        mAMap.showIndoorMap(true);// 室内地图
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location style interval is 600000 ms, which is ten minutes.
        myLocationStyle.interval(600000);
        myLocationStyle.myLocationType(5);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.getUiSettings().setZoomControlsEnabled(false);// 隐藏缩放按钮
        mAMap.getUiSettings().setIndoorSwitchEnabled(false);// 隐藏室内地图开关按钮
        mAMap.getUiSettings().setCompassEnabled(false);// 隐藏指南针

        // Stored settings are applied only after the default UI controls have been turned off.
        applySettings();
        //设置logo位置
        mAMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25.0F));
        // The negative bottom margin (-20 dp converted to px) pushes the logo downward.
        mAMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20.0F));
        // This is the only place in setup that requests location permission; the fix flow starts
        // once it is granted.
        enableMyLocation();// 显示定位点


        this.binding.btnZoomIn.setOnClickListener(v -> {
            zoomIn(v);

        });
        this.binding.btnZoomOut.setOnClickListener(v -> {
            zoomOut(v);
        });


    }

    private void zoomIn(View v) {
        // Zooming in happens only while the current zoom is below the maximum; at the maximum the
        // tap does nothing.
        if (mAMap.getMaxZoomLevel() > mAMap.getCameraPosition().zoom) {
            mAMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    private void zoomOut(View v) {
        // Zooming out happens only while the current zoom is above the minimum; at the minimum the
        // tap does nothing.
        if (mAMap.getMinZoomLevel() < mAMap.getCameraPosition().zoom) {
            mAMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    private void toggleTraffic(View view) {
        if (mAMap == null) {
            return;
        }
        // The map's current traffic state is flipped, saved to SettingConfig and shown on the
        // icon; for example off becomes on, with icon set_lk_s.
        boolean flag = !mAMap.isTrafficEnabled();
        mAMap.setTrafficEnabled(flag);
        SettingConfig.setTrafficEnable(flag);
        this.binding.ivTraffic.setImageResource(flag ? R.mipmap.set_lk_s : R.mipmap.set_lk);
    }


    /**
     * Runs on the main thread because it touches the map and requests permissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent d) {
        try {
            // Any exception while re-enabling location is printed, and the event is otherwise
            // ignored.
            enableMyLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because applySettings changes the map and the view binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus d) {
        try {
            applySettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
