package com.ixdavia.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment: binds the layout, calls initViews() once per created view (after the subclass's
 * onViewCreated) and, if asked, keeps the fragment on EventBus while it lives.
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {

    /**
     * Set anew in onCreateView for each view, and null before the first one.
     */
    public V binding;

    public Context mContext;

    public abstract int getLayoutResId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Hook for subclasses. It runs again for every new view, so listeners set here are rebound
     * each time.
     */
    public void initViews() {
    }

    /**
     * Return true to register in onCreate and stay registered until onDestroy, across view
     * recreation.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The GPS gate of the hosting BaseActivity (which prompts when GPS is off).
     */
    public boolean isReady() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity<?>) getActivity()).isPermiss();
        }
        // Outside a BaseActivity the gate always passes.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same object, hence the check. A subclass
        // that enables this needs at least one @Subscribe method, or register throws.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireContext();
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated for each new view.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
