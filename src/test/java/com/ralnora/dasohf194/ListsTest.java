/*
 * Robolectric tests, with native graphics, for three list adapters, a spacing item decoration, a
 * rounded-corner Glide transform and a marquee text view. show() makes a RecyclerView with a
 * vertical LinearLayoutManager the activity's content and drains the looper so layout runs. It
 * then asserts that every item became a child, so tests can read rows by child index. Native
 * graphics mode makes the transform produce real pixels, which roundCorners reads.
 */
package com.ralnora.dasohf194;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.WalkStep;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.entity.SearchItemBean;
import com.ralnora.dasohf194.ui.adapter.RouteDetailsAdapter;
import com.ralnora.dasohf194.ui.adapter.SearchItemAdapter;
import com.ralnora.dasohf194.ui.adapter.WalkDetailsAdapter;
import com.ralnora.dasohf194.util.SpaceItemDecoration;
import com.ralnora.dasohf194.view.GlideRectRound;
import com.ralnora.dasohf194.view.MarqueeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own plain host
     * Activity.
     */
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView show(RecyclerView.Adapter<?> adapter, RecyclerView.ItemDecoration deco) {
        RecyclerView rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        if (deco != null) rv.addItemDecoration(deco);
        rv.setAdapter(adapter);
        act.setContentView(rv);
        shadowOf(Looper.getMainLooper()).idle();
        // Holds only while every row fits on screen, which is why the lists here are short.
        assertEquals(adapter.getItemCount(), rv.getChildCount());
        return rv;
    }

    /**
     * Reads which resource id the row's ImageView drawable was created from.
     */
    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Expected visibilities of the row's up and down connector icons and of its split line.
     */
    private static void lines(View row, int up, int down, int split) {
        assertEquals(up, row.findViewById(R.id.bus_dir_icon_up).getVisibility());
        assertEquals(down, row.findViewById(R.id.bus_dir_icon_down).getVisibility());
        assertEquals(split, row.findViewById(R.id.bus_seg_split_line).getVisibility());
    }

    @Test // one string a row, in order
    public void routeDetails() {
        RecyclerView rv = show(new RouteDetailsAdapter(act, Arrays.asList("向北步行100米", "左转")), null);
        assertEquals("向北步行100米", ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals("左转", ((TextView) rv.getChildAt(1)).getText().toString());
    }

    @Test // start row, a step row, arrival row
    public void walkDetails() {
        // The adapter is expected to turn three steps into a start row, one step row and an
        // arrival row. Only the middle step's action and instruction ("左转", "左转50米") show up. The
        // first row has no line above it and the last none below.
        List<WalkStep> steps = new ArrayList<>();
        for (String a : new String[]{"直行", "左转", "右转"}) {
            WalkStep s = new WalkStep();
            s.setAction(a);
            s.setInstruction(a + "50米");
            steps.add(s);
        }
        RecyclerView rv = show(new WalkDetailsAdapter(act, steps), null);
        View first = rv.getChildAt(0), mid = rv.getChildAt(1), last = rv.getChildAt(2);
        assertEquals(R.drawable.dir_start, icon(first, R.id.bus_dir_icon));
        assertEquals("出发", ((TextView) first.findViewById(R.id.bus_line_name)).getText().toString());
        lines(first, View.GONE, View.VISIBLE, View.GONE);
        assertEquals(R.drawable.dir_left, icon(mid, R.id.bus_dir_icon));
        assertEquals("左转50米", ((TextView) mid.findViewById(R.id.bus_line_name)).getText().toString());
        lines(mid, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        assertEquals(R.drawable.dir_end, icon(last, R.id.bus_dir_icon));
        assertEquals("到达终点", ((TextView) last.findViewById(R.id.bus_line_name)).getText().toString());
        lines(last, View.VISIBLE, View.GONE, View.VISIBLE);
    }

    @Test // title and icon per row; a tap reports that row's title
    public void searchItems() {
        List<String> taps = new ArrayList<>();
        // The click listener records each reported title in taps.
        SearchItemAdapter adapter = new SearchItemAdapter(taps::add);
        adapter.setItems(Arrays.asList(new SearchItemBean("美食", R.drawable.dir_start),
                new SearchItemBean("酒店", R.drawable.dir_end)));
        RecyclerView rv = show(adapter, null);
        View second = rv.getChildAt(1);
        assertEquals("美食", ((TextView) rv.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(R.drawable.dir_start, icon(rv.getChildAt(0), R.id.img));
        assertEquals("酒店", ((TextView) second.findViewById(R.id.name)).getText().toString());
        assertEquals(R.drawable.dir_end, icon(second, R.id.img));
        // performClick returns true only when a click listener is set on the row.
        assertTrue(second.performClick());
        assertEquals(Arrays.asList("酒店"), taps);
    }

    @Test // bottom and left offsets; leftOverride (even 0) replaces the left one
    public void spacing() {
        // The spacing of 7 goes on the left and bottom of each row, while top and right stay 0.
        SpaceItemDecoration deco = new SpaceItemDecoration(7);
        RecyclerView rv = show(new RouteDetailsAdapter(act, Arrays.asList("a", "b")), deco);
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        for (int i = 0; i < 2; i++) {
            View c = rv.getChildAt(i);
            assertEquals(7, lm.getLeftDecorationWidth(c));
            assertEquals(7, lm.getBottomDecorationHeight(c));
            assertEquals(0, lm.getTopDecorationHeight(c));
            assertEquals(0, lm.getRightDecorationWidth(c));
        }
        // Setting leftOverride to 0 must replace the left spacing even though 0 is its value. The
        // decorations are invalidated and the looper drained so offsets are recomputed, and the
        // bottom spacing stays 7.
        deco.leftOverride = 0;
        rv.invalidateItemDecorations();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lm.getLeftDecorationWidth(rv.getChildAt(1)));
        assertEquals(7, lm.getBottomDecorationHeight(rv.getChildAt(1)));
    }

    @Test // corners cut to transparent, even on a used bitmap from the pool; the middle kept
    public void roundCorners() {
        // The red source and the blue pooled bitmap share size and config, so the transform may
        // take the used bitmap from the pool. A red middle, and red at (20, 0) on the top edge,
        // show that only corners turn transparent and no blue is left over.
        Bitmap src = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        LruBitmapPool pool = new LruBitmapPool(1 << 20);
        Bitmap used = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        used.eraseColor(Color.BLUE);
        pool.put(used);
        Bitmap out = new GlideRectRound(act, 5).transform(pool, src, 40, 40);
        assertEquals(40, out.getWidth());
        assertEquals(0, Color.alpha(out.getPixel(0, 0)));
        assertEquals(0, Color.alpha(out.getPixel(39, 39)));
        assertEquals(Color.RED, out.getPixel(20, 20));
        assertEquals(Color.RED, out.getPixel(20, 0));
    }

    @Test // reports focus though another view holds it
    public void marquee() {
        // Another view holds focus, yet a new MarqueeTextView that is not attached still reports
        // itself focused.
        TextView other = new TextView(act);
        other.setFocusableInTouchMode(true);
        act.setContentView(other);
        assertTrue(other.requestFocus());
        assertTrue(new MarqueeTextView(act).isFocused());
    }
}
