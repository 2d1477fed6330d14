/*
 * Checks that the app's layouts and its ButterKnife binders agree, without opening any screen. It
 * first inflates every layout in R.layout into a throwaway parent and fails only for layouts whose
 * XML lies under src/main/res/layout. It then reads each $$ViewBinder.java source under
 * src/main/java, extracts its field-to-id bindings with BIND, and requires at least one inflated
 * layout to hold every one of those ids as a view of the field's type. Binders with no matching
 * layout are collected and reported together in one assertion. All paths are relative, so the
 * working directory must be the module root.
 */
package com.elridor.app.res;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elridor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/**
 * Inflates every layout of the app, and for each committed ButterKnife binder finds a layout that
 * holds every view it binds, each of the type of the field it is bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Group 1 is the target field and group 2 the R.id name, and both an optional cast and an
     * optional generic argument on castView are allowed. Because no DOTALL flag is set, a binding
     * is only seen when the field and its R.id sit on one line.
     */
    private static final Pattern BIND = Pattern.compile("target\\.(\\w+)\\s*=\\s*(?:\\(\\w+\\)\\s*)?finder\\.(?:<[\\w.]+>)?castView\\(.*?R\\.id\\.(\\w+)");

    @Test
    public void everyLayoutInflatesAndHoldsWhatItsBinderBinds() throws Exception {
        // Layouts are inflated with the context of a real AppCompat activity so that theme
        // attributes and support widgets resolve. The empty HostActivity only provides that
        // context.
        ViewGroup parent = new FrameLayout(Robolectric.buildActivity(HostActivity.class).setup().get());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        List<View> layouts = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            try {
                // With attachToRoot false the parent only supplies layout params, so each root
                // stays separate and can be searched on its own.
                layouts.add(inflater.inflate(layout.getInt(null), parent, false));
            } catch (RuntimeException e) {
                // R.layout also holds library layouts. Those may fail to inflate and are skipped,
                // while a failure in one of the app's own XML files fails the test with the
                // layout's name.
                if (isAppLayout(layout.getName())) throw new AssertionError("layout " + layout.getName(), e);
            }
        }
        List<String> unmatched = new ArrayList<>();
        for (Path binder : binders()) {
            String name = binder.getFileName().toString().replace("$$ViewBinder.java", "");
            // The directory becomes a package name by dropping the src/main/java/ prefix and
            // turning '/' into '.'. This works because binders() walks from that same relative
            // path.
            String pkg = binder.getParent().toString().replace("src/main/java/", "").replace('/', '.');
            Class<?> target = Class.forName(pkg + "." + name);
            Map<Integer, Class<?>> bound = new LinkedHashMap<>();
            Matcher m = BIND.matcher(new String(Files.readAllBytes(binder), StandardCharsets.UTF_8));
            while (m.find()) {
                // The map is keyed by id value, so if a binder binds one id twice only the last
                // field's type is kept.
                bound.put(R.id.class.getField(m.group(2)).getInt(null), field(target, m.group(1)).getType());
            }
            boolean found = false;
            for (View root : layouts) {
                boolean all = true;
                for (Map.Entry<Integer, Class<?>> e : bound.entrySet()) {
                    View v = root.findViewById(e.getKey());
                    // Each bound id must exist and be an instance of the field's type; for
                    // example, a TextView field needs a TextView or a subclass at that id. A
                    // single miss means this layout does not count.
                    all &= v != null && e.getValue().isInstance(v);
                }
                found |= all;
            }
            if (!found) unmatched.add(name);
        }
        assertTrue("no layout holds the bound views of " + unmatched, unmatched.isEmpty());
    }

    private static boolean isAppLayout(String name) throws IOException {
        return Files.exists(Paths.get("src/main/res/layout/" + name + ".xml"));
    }

    private static List<Path> binders() throws IOException {
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // try-with-resources closes the directory stream that Files.walk opens.
            return files.filter(p -> p.toString().endsWith("$$ViewBinder.java")).collect(Collectors.toList());
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        // The search climbs the superclasses because getDeclaredField only sees fields of the
        // exact class, and a bound field may be declared on a parent of the target.
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static class HostActivity extends android.support.v7.app.AppCompatActivity {
    }
}
