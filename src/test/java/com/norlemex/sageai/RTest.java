/*
 * Checks that each field of the generated R nested classes appears in the aapt resource dump of
 * the built APK, matching its hex id, package, type and name.
 */
package com.norlemex.sageai;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
  @Test
  public void idsNameResourcesInPackage() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
    String dump = new String(aapt.getInputStream().readAllBytes());
    for (Class<?> c : R.class.getClasses()) {
      String type = c.getSimpleName();
      for (var f : c.getFields()) {
        // Style fields are matched with underscores turned into dots, so a field Theme_App is
        // looked up as Theme.App.
        String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
        // For example, a value of 2130771968 is formatted as 0x7f010000, zero-padded to eight hex
        // digits.
        String id = String.format("0x%08x %s:%s/%s:", f.getInt(null), BuildConfig.APPLICATION_ID, type, name);
        assertTrue(id, dump.contains(id));
      }
    }
  }
}
