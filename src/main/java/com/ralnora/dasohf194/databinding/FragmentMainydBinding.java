/*
 * Holds twenty views of the fragment_mainyd layout as final fields: a history RecyclerView, home
 * and company TextViews, and seventeen plain Views, such as edit and clear controls, an empty
 * view, a search bar and a row of category entries. A subclass looks each view up and passes it
 * in, and the constructor assigns each one unchanged to the field of the same name.
 */
package com.ralnora.dasohf194.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// The views of fragment_mainyd that the screen uses (a Gradle build would generate this class).
public abstract class FragmentMainydBinding extends StaticBinding {
    /**
     * The only RecyclerView here; the screen's list adapter is attached to this view, not to any
     * other field.
     */
    public final RecyclerView historyList;
    public final TextView homeText;
    public final TextView companyText;
    public final View clearHistory;
    public final View emptyView;
    public final View homeEdit;
    public final View companyEdit;
    public final View homeLayout;
    public final View companyLayout;
    public final View searchBar;
    public final View nearby;
    public final View food;
    public final View scenic;
    public final View hotel;
    public final View life;
    public final View shopping;
    public final View bank;
    public final View travel;
    public final View entertainment;
    public final View gasStation;

    /**
     * Seventeen of these parameters are plain View, so a caller that swaps two of them still
     * compiles and the fields silently point at the wrong views; the order here must match the
     * subclass call exactly.
     */
    protected FragmentMainydBinding(Object bindingComponent, View root,
            RecyclerView historyList, TextView homeText, TextView companyText, View clearHistory,
            View emptyView, View homeEdit, View companyEdit, View homeLayout, View companyLayout,
            View searchBar, View nearby, View food, View scenic, View hotel, View life,
            View shopping, View bank, View travel, View entertainment, View gasStation) {
        // The base constructor runs before any field is set, so the root is tagged first.
        super(bindingComponent, root);
        this.historyList = historyList;
        this.homeText = homeText;
        this.companyText = companyText;
        this.clearHistory = clearHistory;
        this.emptyView = emptyView;
        this.homeEdit = homeEdit;
        this.companyEdit = companyEdit;
        this.homeLayout = homeLayout;
        this.companyLayout = companyLayout;
        this.searchBar = searchBar;
        this.nearby = nearby;
        this.food = food;
        this.scenic = scenic;
        this.hotel = hotel;
        this.life = life;
        this.shopping = shopping;
        this.bank = bank;
        this.travel = travel;
        this.entertainment = entertainment;
        this.gasStation = gasStation;
    }
}
