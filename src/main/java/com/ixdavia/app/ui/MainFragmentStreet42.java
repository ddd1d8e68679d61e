/*
 * Shows two list pages, each a DataLisFragment42 created with argument 2 or 3, inside a ViewPager2
 * that cannot be swiped. Custom left and right tabs switch between them, and updateTabColors
 * restyles the indicators and text. An add button, visible only when CacheUtils.isNeedPay() is
 * true, opens the address search with the argument matching the page in view. initViews builds all
 * of this once through setupViewPager.
 */
package com.ixdavia.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.databinding.FragmentMainBinding;
import com.ralnora.dasohf194.net.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentStreet42 extends BaseFragment<FragmentMainBinding> {
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public static MainFragmentStreet42 newInstance() {
        return new MainFragmentStreet42();
    }

    @Override
    public void initViews() {
        super.initViews();
        setupViewPager();
    }


    @Override
    public int getLayoutResId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }



    /**
     * The argument pairs stay aligned: page 0 uses argument 2 and page 1 uses argument 3, and the
     * add button passes the same number for the page in view. Appending to the fields list assumes
     * the method runs once per view creation.
     */
    public final void setupViewPager() {
        if (CacheUtils.isNeedPay()) {
            binding.addButton.setVisibility(View.VISIBLE);
        } else {
            binding.addButton.setVisibility(View.GONE);
        }
        fragments.add(DataLisFragment42.newInstance(2));
        fragments.add(DataLisFragment42.newInstance(3));

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this);
        myPagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(myPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setCurrentItem(0);
        
        // 设置添加按钮点击事件
        binding.addButton.setOnClickListener(v -> {
            // Any current item other than 0 or 1 launches nothing.
            if (binding.viewPager.getCurrentItem() == 0) {
                AddressLKSearchActivity42.startIntent(requireActivity(), 2);
            } else if (binding.viewPager.getCurrentItem() == 1) {
                AddressLKSearchActivity42.startIntent(requireActivity(), 3);
            }
        });
        
        // 设置tab切换事件
        binding.tabLeft.setOnClickListener(v -> {
            updateTabColors(0);
            binding.viewPager.setCurrentItem(0, false);
        });
        
        binding.tabRight.setOnClickListener(v -> {
            updateTabColors(1);
            binding.viewPager.setCurrentItem(1, false);
        });
    }
    
    /**
     * Accepts 0 for the left tab and 1 for the right tab; any other value shows both as
     * unselected.
     */
    public final void updateTabColors(int position) {
        // 更新选中状态
        binding.indicatorLeft.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.indicatorRight.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        
        // 更新文字颜色：选中 #333333，未选中 #99000000
        binding.tabLeftText.setTextColor(position == 0 ? Color.parseColor("#333333") : Color.parseColor("#99000000"));
        binding.tabRightText.setTextColor(position == 1 ? Color.parseColor("#333333") : Color.parseColor("#99000000"));
    }

    /**
     * Built from this fragment, so pages are hosted by its child fragment manager and follow its
     * lifecycle. It returns the same stored instances by position.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }


        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }


}
