package com.ixdavia.app.ui;

import androidx.fragment.app.Fragment;

/** A page that the app shows; it holds only what its starter passes in. */
public class NorthFragment extends Fragment {

    /**
     * Nothing is passed in and no arguments Bundle is attached here.
     */
    public static NorthFragment newInstance() {
        return new NorthFragment();
    }
}
