package com.ixdavia.app.ui;

import androidx.fragment.app.Fragment;

/** A page the first commit only opens; only its opening is known here. */
public class NorthFragment extends Fragment {

    public static NorthFragment newInstance() {
        return new NorthFragment();
    }
}
