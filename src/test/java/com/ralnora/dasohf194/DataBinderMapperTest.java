/*
 * Checks the app's DataBinderMapperImpl, both through DataBindingUtil and directly. Inflating
 * activity_tools must give an ActivityToolsBindingImpl whose fields are the very views in the
 * inflated tree. Direct calls cover a view with no tag, a tag from another layout, a layout the
 * mapper does not bind, and tag-to-layout lookups.
 */
package com.ralnora.dasohf194;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.databinding.ActivityToolsBinding;
import com.ralnora.dasohf194.databinding.ActivityToolsBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test // DataBindingUtil finds the layout's binding through the app's mapper
    public void inflate() {
        ActivityToolsBinding b = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.activity_tools, null, false);
        assertTrue(b instanceof ActivityToolsBindingImpl);
        View root = b.getRoot();
        // assertSame proves the binding holds the inflated views themselves, not lookalikes.
        assertSame(root.findViewById(R.id.toolHb), b.toolHb);
        assertEquals("海拔经纬度", ((TextView) b.toolHb).getText().toString());
        assertSame(root.findViewById(R.id.toolSubwayBusMode2), b.toolSubwayBusMode2);
        assertSame(root.findViewById(R.id.adContainer), b.adContainer);
        // The binding can be found again from the root view alone.
        assertSame(b, DataBindingUtil.getBinding(root));
    }

    @Test // missing or foreign tag, unknown layout, tag lookups
    public void errors() {
        DataBinderMapperImpl m = new DataBinderMapperImpl();
        // A bare View carries no tag, so getDataBinder must reject it.
        View v = new View(ctx);
        try {
            m.getDataBinder(null, v, R.layout.activity_tools);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag from another layout must fail with a message naming both layouts.
        v.setTag("layout/activity_main_0");
        try {
            m.getDataBinder(null, v, R.layout.activity_tools);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_tools is invalid. Received: layout/activity_main_0", e.getMessage());
        }
        // item_route_details has no binder here: getDataBinder returns null and its tag maps to
        // layout id 0.
        assertNull(m.getDataBinder(null, v, R.layout.item_route_details));
        assertEquals(0, m.getLayoutId("layout/item_route_details_0"));
        assertEquals(R.layout.activity_tools, m.getLayoutId("layout/activity_tools_0"));
    }
}
