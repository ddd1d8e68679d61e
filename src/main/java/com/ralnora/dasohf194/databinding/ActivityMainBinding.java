/*
 * Holds final references to the main screen's views: the music bar with its progress, title and
 * playback buttons, a location button, five tab views and a ViewPager2. Each field is set once in
 * the constructor from views a subclass finds, so screens read them straight off the binding for
 * its whole life.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralnora.dasohf194.view.MainTabView;
import com.ralnora.dasohf194.view.MusicProgressView;

// The views of activity_main that the screen uses (a Gradle build would generate this class).
public abstract class ActivityMainBinding extends StaticBinding {
    /**
     * The constructor checks none of the views it is given, so a null passed in stays null in its
     * field.
     */
    public final MusicProgressView progressBar;
    public final TextView songName;
    public final ImageView playButton;
    public final View stopButton;
    public final View localMusicButton;
    public final View previousButton;
    public final View nextButton;
    public final View locationButton;
    public final View musicBar;
    /**
     * The tabs are five separate fields, not an array, so code picking a tab by index has to map
     * the index to a field itself.
     */
    public final MainTabView tab0;
    public final MainTabView tab1;
    public final MainTabView tab2;
    public final MainTabView tab3;
    public final MainTabView tab4;
    public final ViewPager2 viewPager;

    /**
     * Parameter order must match the subclass's argument order; many are plain View, so swapping
     * two still compiles and wires the wrong view.
     */
    protected ActivityMainBinding(Object bindingComponent, View root,
            MusicProgressView progressBar, TextView songName, ImageView playButton,
            View stopButton, View localMusicButton, View previousButton, View nextButton,
            View locationButton, View musicBar, MainTabView tab0, MainTabView tab1,
            MainTabView tab2, MainTabView tab3, MainTabView tab4, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.progressBar = progressBar;
        this.songName = songName;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.localMusicButton = localMusicButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.locationButton = locationButton;
        this.musicBar = musicBar;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.viewPager = viewPager;
    }
}
