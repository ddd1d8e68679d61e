package com.ixdavia.app.ui;

import androidx.fragment.app.Fragment;

/** A page that the app shows; it holds only what its starter passes in. */
public class MineFragment extends Fragment {

    /**
     * No arguments Bundle is set, so the page starts without any input.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }
}
