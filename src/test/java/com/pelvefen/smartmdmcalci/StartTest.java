/*
 * Opens each activity that the manifest lists as MAIN with LAUNCHER, the way a launcher would, and
 * checks that each one shows a ScrollView as the root of its layout. The sorted list of names must
 * be exactly GRADE and MdmUpdate, so MDM must not be a launcher entry.
 */
package com.pelvefen.smartmdmcalci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: each MAIN/LAUNCHER entry of the manifest, opened on its layout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachLauncherEntryOpensOnItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> started = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            String name = info.activityInfo.name;
            // The class is loaded from the name the manifest gives, so the cast to Class<Activity>
            // cannot be checked at compile time.
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name),
                    new Intent(main).setClassName(app, name)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The first child of the content frame is the root of the layout the activity set.
            assertTrue(name, content.getChildAt(0) instanceof ScrollView);
            started.add(name);
        }
        // The package manager does not fix the order, so the names are sorted; "GRADE" comes
        // before "MdmUpdate" because G is before M.
        Collections.sort(started);
        assertEquals(Arrays.asList(GRADE.class.getName(), MdmUpdate.class.getName()), started);
    }
}
