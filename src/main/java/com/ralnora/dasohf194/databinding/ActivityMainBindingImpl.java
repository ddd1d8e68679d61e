/*
 * Builds the main screen's binding by finding each view under the inflated root by id and passing
 * them, in constructor order, to ActivityMainBinding.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.hwzh.arqjdtdh.R;

// Finds the views of activity_main by id; the layout has no variables or expressions.
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * findViewById returns null for an id missing from the layout; its generic result is cast to
     * each parameter's type, so a view of the wrong class throws ClassCastException here.
     */
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.songName),
                root.findViewById(R.id.playButton),
                root.findViewById(R.id.stopButton),
                root.findViewById(R.id.localMusicButton),
                root.findViewById(R.id.previousButton),
                root.findViewById(R.id.nextButton),
                root.findViewById(R.id.locationButton),
                root.findViewById(R.id.musicBar),
                root.findViewById(R.id.tab0),
                root.findViewById(R.id.tab1),
                root.findViewById(R.id.tab2),
                root.findViewById(R.id.tab3),
                root.findViewById(R.id.tab4),
                root.findViewById(R.id.viewPager));
    }
}
