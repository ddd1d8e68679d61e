package com.ixdavia.app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** A page that the app shows; it holds only what its starter passes in. */
public class DataLisFragment42 extends Fragment {
    public static final String ARG_TYPE = "type";

    /**
     * The type travels in the arguments Bundle, so it survives the fragment being recreated.
     */
    public static DataLisFragment42 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        DataLisFragment42 fragment = new DataLisFragment42();
        fragment.setArguments(args);
        return fragment;
    }
}
