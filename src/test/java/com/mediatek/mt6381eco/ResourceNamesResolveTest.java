/*
 * Collects every R.type.name reference from the Java and Kotlin sources under src/main/java and
 * stubs. It maps each one to its number through the app's R class by reflection, then asks the
 * resources which resource that number names. A reference fails when the number names nothing,
 * names a resource outside the app package, or names a different type or name.
 */
package com.mediatek.mt6381eco;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each string, array, drawable, colour, dimension, style, layout and raw resource that a source
 * file names through the app's R resolves to a resource of that name under its pinned number.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNamesResolveTest {

  /**
   * The lookbehind rejects a preceding letter, digit or dot, so android.R.string.ok and
   * SomeR.string.x are skipped and only bare R. matches. For example, R.style.AppTheme gives
   * groups "style" and "AppTheme".
   */
  private static final Pattern REF = Pattern.compile(
      "(?<![\\w.])R\\.(string|array|drawable|color|dimen|style|layout|raw)\\.(\\w+)");

  @Test
  public void everyResourceTheSourcesNameResolves() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    TreeSet<String> refs = new TreeSet<>();
    // The roots are relative to the working directory, and a root that does not exist is skipped
    // rather than failed.
    for (String root : new String[] {"src/main/java", "stubs"}) {
      if (!Files.isDirectory(Paths.get(root))) {
        continue;
      }
      try (Stream<Path> files = Files.walk(Paths.get(root))) {
        for (Path file : (Iterable<Path>) files::iterator) {
          collect(file, refs);
        }
      }
    }
    List<String> missing = new ArrayList<>();
    for (String ref : refs) {
      String type = ref.substring(0, ref.indexOf('/'));
      String name = ref.substring(ref.indexOf('/') + 1);
      int id;
      try {
        // R$type is the binary name of the nested class, for example R$string.
        id = Class.forName("com.mediatek.mt6381eco.R$" + type).getField(name).getInt(null);
      } catch (ReflectiveOperationException e) {
        continue; // a name R.java lacks is a compile error of that file, not a resource gap
      }
      String found;
      try {
        found = res.getResourceName(id);
      } catch (Resources.NotFoundException e) {
        found = null;
      }
      // R writes the dots of style names as underscores
      String prefix = "com.mediatek.mt6381eco:";
      // For example, ref "style/Theme_App" passes when the resource name is
      // "com.mediatek.mt6381eco:style/Theme.App". After the prefix is cut and dots become
      // underscores, the two strings are equal.
      if (found == null || !found.startsWith(prefix)
          || !ref.equals(found.substring(prefix.length()).replace('.', '_'))) {
        missing.add(ref + " -> " + found);
      }
    }
    assertTrue(missing.size() + " resources do not resolve:\n" + String.join("\n", missing), missing.isEmpty());
    // This guards against a run that read few or no files, for example from another working
    // directory, and so passed with nothing checked.
    assertTrue("references read: " + refs.size(), refs.size() > 300);
  }

  private static void collect(Path file, TreeSet<String> refs) throws IOException {
    String path = file.toString();
    // The generated R.java is skipped, since every field in it would match.
    if (!(path.endsWith(".java") || path.endsWith(".kt")) || path.endsWith("/R.java")) {
      return;
    }
    String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    // Files that import that library's R refer to another R class, so their names say nothing
    // about the app's resources.
    if (text.contains("import com.lorvino.widget.R;") || path.contains("com/lorvino/")) {
      return;
    }
    Matcher m = REF.matcher(text);
    while (m.find()) {
      refs.add(m.group(1) + "/" + m.group(2));
    }
  }
}
