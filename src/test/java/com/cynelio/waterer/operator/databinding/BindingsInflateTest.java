/*
 * Inflates the app's layouts under Robolectric and collects every failure instead of stopping at
 * the first, so one run reports all of them. Bound layouts are found by listing the source files
 * of the databinding package and calling each class's static inflate by reflection. The layouts
 * named in UNBOUND are inflated from their R.layout ids. The test passes only when the joined
 * failure list is empty; otherwise the assertion message shows each failing layout with its root
 * cause.
 */
package com.cynelio.waterer.operator.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cynelio.waterer.operator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout inflates: the 314 bound ones through their binding (no missing view), the 13 others into a FrameLayout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /**
     * Layout names with no binding class; each must match a field of R.layout, because it is
     * looked up by reflection below.
     */
    private static final String[] UNBOUND = {"pop_select_group", "pop_select_group2", "pop_select_sub_account_type",
            "progress_dialog", "rv_empty_view", "view_chart_marker", "view_count", "view_device_params",
            "view_device_params2", "view_device_test_mode_item", "view_horizontal_item", "view_sort_txt",
            "view_statistics_item"};

    @Test
    public void everyLayoutInflates() throws Exception {
        // an Activity: HeaderSearchView casts its context to one
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class);
        // Set on the activity before create(), so the context the inflater is built from carries
        // ThemeClassic.
        screen.get().setTheme(R.style.ThemeClassic);
        LayoutInflater inflater = LayoutInflater.from(screen.create().get());
        List<String> failures = new ArrayList<>();
        // A relative path, so the module directory must be the working directory; list() gives
        // null when the directory is absent, and the sort then throws.
        String[] names = new File("src/main/java/com/cynelio/waterer/operator/databinding").list();
        Arrays.sort(names);
        for (String name : names) {
            // Each file name without .java is loaded as a class of this package; a name that loads
            // no class ends the test with ClassNotFoundException rather than a recorded failure.
            Class<?> c = Class.forName("com.cynelio.waterer.operator.databinding." + name.replace(".java", ""));
            try {
                try {
                    c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + cause(e));
            }
        }
        for (String layout : UNBOUND) {
            try {
                inflater.inflate(R.layout.class.getField(layout).getInt(null), new FrameLayout(inflater.getContext()));
            } catch (RuntimeException e) {
                failures.add(layout + ": " + cause(e));
            }
        }
        assertEquals("", String.join("\n", failures));
    }

    /**
     * Follows the cause chain to the innermost exception, since inflation errors arrive wrapped in
     * InvocationTargetException or InflateException and the root one names the real fault.
     */
    private static String cause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e.toString();
    }
}
