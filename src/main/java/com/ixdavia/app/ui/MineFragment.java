package com.ixdavia.app.ui;

import androidx.fragment.app.Fragment;

/** A page the first commit only opens; only its opening is known here. */
public class MineFragment extends Fragment {

    public static MineFragment newInstance() {
        return new MineFragment();
    }
}
