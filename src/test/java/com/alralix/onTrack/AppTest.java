/*
 * Robolectric tests check that the package manager's record of the app matches the build
 * constants, and that every generated R id resolves back to itself through Resources lookups.
 */
package com.alralix.onTrack;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void loadsWithBuildIdentity() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
  }

  @Test
  public void everyIdInRResolves() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    // Each nested R class is named after a resource type.
    for (var type : R.class.getDeclaredClasses())
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        var name = res.getResourceEntryName(id);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots where field names have underscores, so "a.b" must match
        // field a_b.
        assertEquals(field.getName(), name.replace('.', '_'));
        assertEquals(id, res.getIdentifier(name, type.getSimpleName(), BuildConfig.APPLICATION_ID));
      }
  }
}
