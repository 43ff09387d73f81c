/*
 * Robolectric tests that the generated R constants match the packaged resources. They check the
 * manifest's label, icon, banner and theme. They check that each constant's id resolves back to
 * its own type and name. They check that inflating every layout yields a view for every id.
 */
package com.telsavo.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Robolectric's application, built from the app manifest and used by all three tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsFromItsManifest() {
        var info = context.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyConstantResolvesToItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Static R fields allow getInt(null); for example, R.string.app_name must resolve
                // to "com.telsavo.minecraft:string/app_name".
                assertEquals("com.telsavo.minecraft:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void unityAdsLayoutsInflateWithTheirViews() throws Exception {
        // Every layout inflates into this one parent, so the lookups below search the views of all
        // layouts together.
        FrameLayout parent = new FrameLayout(context);
        for (Field layout : R.layout.class.getFields()) {
            View.inflate(context, layout.getInt(null), parent);
        }
        for (Field id : R.id.class.getFields()) {
            // The field name is the failure message, naming the id that no inflated view carries.
            assertNotNull(id.getName(), parent.findViewById(id.getInt(null)));
        }
    }
}
