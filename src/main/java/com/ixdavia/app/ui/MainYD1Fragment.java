/*
 * Home-screen fragment that offers home and company shortcuts, a search bar, a row of
 * place-category tiles and a list of earlier route destinations. Each time the fragment resumes,
 * it reads the saved home and company places from ListCacheConfig to set their labels. It also
 * rebuilds the history list from RouteHistoryUtils, which fills listedRoutes in step with the
 * adapter rows so that a row tap can be mapped back to a full route. Every navigation click first
 * calls isReady and then asks for location permission. Only after permission is granted does it
 * open a search screen or PathLineActivity.
 */
package com.ixdavia.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import common.base.core.util.PermissionUtils;
import common.base.core.util.Permissions;
import base.map.app.util.RouteHistoryUtils;
import base.map.app.view.adapter.HistoryAdapter;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.MyApplication;
import com.ralnora.dasohf194.databinding.FragmentMainydBinding;
import com.ralnora.dasohf194.dialog.PublicDialog;
import com.ralnora.dasohf194.entity.IDialogCallBack;
import com.ralnora.dasohf194.entity.ListCacheConfig;
import com.ralnora.dasohf194.entity.PoiBean;
import com.ralnora.dasohf194.entity.RouteHistoryBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements HistoryAdapter.OnItemClickListener so that the adapter can report the tapped row
 * position back to onItemClick, which reads the route at that position from listedRoutes.
 */
public class MainYD1Fragment extends BaseFragment<FragmentMainydBinding> implements HistoryAdapter.OnItemClickListener {

    /**
     * Full history as last read, including the routes that are filtered out of the list. It is
     * null until the first refresh. If a later read throws JSONException, it keeps its previous
     * contents.
     */
    public List<RouteHistoryBean> routeHistory = null;
    public HistoryAdapter adapter;
    /**
     * Holds the routes behind the visible rows in the same order, so listedRoutes.get(row) is the
     * route for that row. It is replaced with a new list on every refresh instead of being cleared
     * in place.
     */
    public List<RouteHistoryBean> listedRoutes = new ArrayList<>();

    public static MainYD1Fragment newInstance() {
        return new MainYD1Fragment();
    }

    /**
     * Rebuilds the list from stored history and switches between the list view and the empty view.
     * For example, history [A, B ending at 我的位置, C] gives the names [A, C] and listedRoutes [route
     * A, route C], so row 1 maps to route C, not to history index 1.
     */
    public final void refreshHistoryList() {
        try {
            // If parsing throws here, the stack trace is printed and the old routeHistory is used
            // below. The list then shows the last good data instead of emptying.
            routeHistory = RouteHistoryUtils.getRouteHistory();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These are the destination names shown in the list. Entries whose end name contains
        // "我的位置" are left out; listedRoutes holds the listed routes, row for row.
        List<String> listItem = new ArrayList<>();
        // A new list is made before filtering, so rows from an earlier refresh can never be
        // matched to the current positions.
        listedRoutes = new ArrayList<>();
        // Both null and an empty history lead to the empty branch below, because listItem stays
        // empty in either case.
        if (routeHistory != null && routeHistory.size() > 0) {
            for (int i = 0; i < routeHistory.size(); i++) {
                // Routes that end at the current location are not listed
                if (!routeHistory.get(i).getNameEnd().contains("我的位置")) {
                    listItem.add(routeHistory.get(i).getNameEnd());
                    listedRoutes.add(routeHistory.get(i));
                }
            }
        }
        if (listItem.size() > 0) {
            // The adapter is built once, on the first refresh that reaches this point, and reused
            // afterwards through setData and notifyDataSetChanged.
            if (adapter == null) {
                adapter = new HistoryAdapter(requireActivity(), listItem);
                // The fragment registers itself as the row listener only in this branch, which is
                // when the adapter is first built with at least one row.
                adapter.setOnItemClickListener(this);
                binding.historyList.setAdapter(adapter);
            } else {
                adapter.setData(listItem, true);
                adapter.notifyDataSetChanged();
            }
            // With rows present, the list and the clear button are shown and the empty placeholder
            // is hidden.
            binding.historyList.setVisibility(View.VISIBLE);
            binding.clearHistory.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            // With no rows, the clear button is hidden so there is nothing to clear. The adapter
            // is given null data instead of an empty list.
            binding.clearHistory.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new HistoryAdapter(requireActivity(), null);
                binding.historyList.setAdapter(adapter);
            } else {
                adapter.setData(null, true);
                adapter.notifyDataSetChanged();
            }
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies the layout id to BaseFragment. The inflater, container and saved state arguments
     * are not used here.
     */
    @Override
    public int getLayoutResId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mainyd;
    }

    @Override
    public void initViews() {
        // Wires the search bar and category tiles first, then the clear-history button and the
        // home and company controls below.
        bindCategoryClicks();
        binding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a PublicDialog created with 2. Only its ok callback is handled, and the
                // string value passed to ok is ignored.
                PublicDialog dialog = PublicDialog.newInstance(2);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String value) {
                        try {
                            // Saving null and then refreshing makes the list fall into the empty
                            // branch at once. If saving throws, the refresh is skipped and the
                            // list stays as it was.
                            RouteHistoryUtils.saveRouteHistory(null);
                            refreshHistoryList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Shown through the child fragment manager, so the dialog is tied to this fragment
                // instead of to the host activity.
                dialog.show(getChildFragmentManager(), "CollectDialog");
            }
        });
        binding.homeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every navigation click is gated twice: isReady must pass, then location
                // permission must be granted. A denied permission does nothing, because all
                // onDenied bodies are empty.
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Every home entry point in this class passes 1 to
                            // Search3Activity.startAc, and every company entry point passes 2.
                            // This button is only visible once a home place exists.
                            Search3Activity.startAc(requireActivity(), "", 1);
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        binding.companyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Search3Activity.startAc(requireActivity(), "", 2);
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        binding.homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen at click time, before isReady and the permission request.
                // homeLayout makes the same choice only after permission is granted.
                if (ListCacheConfig.getHomePoi() == null) {
                    if (isReady()) {
                        PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Search3Activity.startAc(requireActivity(), "", 1);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                } else {
                    if (isReady()) {
                        PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Starts a route from the application's current PoiBean to the
                                // saved home place. Every PathLineActivity.startAc call in this
                                // class passes 0 as the last argument.
                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), ListCacheConfig.getHomePoi(), 0);
                            }

                            @Override
                            public void onDenied() {
                            }
                        });
                    }
                }
            }
        });
        binding.homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Reads the home place again inside onGranted, so the choice reflects
                            // its value when permission comes back, not when the tap happened.
                            if (ListCacheConfig.getHomePoi() == null) {
                                Search3Activity.startAc(requireActivity(), "", 1);
                            } else {
                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), ListCacheConfig.getHomePoi(), 0);
                            }
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        binding.companyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike homeText, this handler checks for a saved company place only after
                // permission is granted. That matches companyLayout.
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (ListCacheConfig.getCompanyPoi() == null) {
                                Search3Activity.startAc(requireActivity(), "", 2);
                            } else {
                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), ListCacheConfig.getCompanyPoi(), 0);
                            }
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        binding.companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Same logic as companyText, so tapping the label or the surrounding
                            // layout leads to the same screen.
                            if (ListCacheConfig.getCompanyPoi() == null) {
                                Search3Activity.startAc(requireActivity(), "", 2);
                            } else {
                                PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), ListCacheConfig.getCompanyPoi(), 0);
                            }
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
     * Sets each shortcut's label and edit-button visibility from whether a place is saved. It is
     * run on every resume, so a place saved or removed on another screen shows up when the user
     * returns.
     */
    public final void updateHomeCompanyViews() {
        // With no home place, the edit button is hidden and the label invites setting one. Once
        // saved, the edit button appears and the label changes to the go-home text.
        if (ListCacheConfig.getHomePoi() == null) {
            binding.homeEdit.setVisibility(View.GONE);
            binding.homeText.setText("设置家");
        } else {
            binding.homeEdit.setVisibility(View.VISIBLE);
            binding.homeText.setText("回家");
        }

        // The company shortcut follows the same rule as home, checked separately, so either
        // shortcut can be set without the other.
        if (ListCacheConfig.getCompanyPoi() == null) {
            binding.companyText.setText("设置公司");
            binding.companyEdit.setVisibility(View.GONE);
        } else {
            binding.companyText.setText("去公司");
            binding.companyEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches the search bar and every category tile. Each one runs the isReady check, then the
     * location permission request, then opens its screen, and the denied path does nothing.
     */
    public final void bindCategoryClicks() {
        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The search bar opens Search2Activity with an empty string, so it
                            // starts without preset text.
                            Search2Activity.startAc(requireActivity(), "");
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        binding.nearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The nearby tile opens SearchActivityMain2 with an empty string. Each
                            // tile below passes its own fixed Chinese keyword in the same position
                            // instead.
                            SearchActivityMain2.startAc(requireActivity(), "");
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });
        binding.food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The food tile passes its literal keyword. To change what a tile
                            // searches for, edit only this string argument.
                            SearchActivityMain2.startAc(requireActivity(), "美食");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        binding.scenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "景点");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        binding.hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "住宿");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        binding.life.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "生活");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        binding.shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "购物");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        binding.bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "银行");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        binding.travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "出行");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        binding.entertainment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "娱乐");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
        // The gas-station tile is the last one wired here. Any new tile needs the same isReady and
        // permission wrapper to behave like the others.
        binding.gasStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReady()) {
                    PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            SearchActivityMain2.startAc(requireActivity(), "加油站");
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // position comes from the adapter, so it is only valid while listedRoutes still matches
        // the rows last given to the adapter by refreshHistoryList.
        if (isReady()) {
            PermissionUtils.requestWithActivity(requireActivity(), PermissionUtils.locationPermissions, Permissions.locationHint, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Builds a new destination PoiBean from the route's end fields only, namely
                    // name, latitude, longitude and address. The route's start is not reused; the
                    // current PoiBean from MyApplication is the origin.
                    PoiBean endPoi = new PoiBean();
                    // position is the row, so it indexes listedRoutes (the listed routes), not routeHistory.
                    endPoi.setName(listedRoutes.get(position).getNameEnd());
                    endPoi.setLatitude(listedRoutes.get(position).getLatEnd());
                    endPoi.setLongitude(listedRoutes.get(position).getLngEnd());
                    endPoi.setAddress(listedRoutes.get(position).getAddressEnd());
                    // Opens the route from the current place to the chosen history destination,
                    // with the same 0 flag as the other PathLineActivity calls.
                    PathLineActivity.startAc(requireActivity(), MyApplication.getInstance().getPoiBean(), endPoi, 0);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        // The superclass runs first, then both views are refreshed, because the shortcuts and the
        // history list can change while another screen is in front.
        super.onResume();
        // Labels are updated before the list is rebuilt. The two steps read separate stores and do
        // not depend on each other's result.
        updateHomeCompanyViews();
        // Rebuilding here, rather than once in initViews, picks up routes that were added after
        // navigating from this screen.
        refreshHistoryList();
    }
}
