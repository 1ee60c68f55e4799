/*
 * These tests check that JsonUtils.fromJson reads the key=value text that Map.toString produces,
 * with unquoted keys and string values and nested braces, as well as ordinary JSON. They also
 * check that toJson output reads back into the same fields.
 */
package com.mediatek.mt6381eco.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The watch SDK hands over HashMap.toString() text, which the sync parses as JSON. */
public class JsonUtilsTest {

  public static class Sleep {
    int startTime;
    int endTime;
    String type;
  }

  @Test
  public void readsMapToStringText() {
    List<Sleep> list = JsonUtils.fromJson("[{startTime=100, endTime=200, type=deep}, {startTime=300, endTime=400, type=light}]",
        new TypeToken<List<Sleep>>() {}.getType());
    assertEquals(2, list.size());
    assertEquals(100, list.get(0).startTime);
    assertEquals(400, list.get(1).endTime);
    assertEquals("light", list.get(1).type);

    // Nested map text parses too; with an untyped Map as the target, the number comes back as a
    // Double (85.0), not as an int.
    Map<String, Object> map = JsonUtils.fromJson("{code=0, data={battery=85}}", Map.class);
    assertEquals(85.0, ((Map<?, ?>) map.get("data")).get("battery"));
  }

  @Test
  public void writesAndReadsJson() {
    // endTime is left at 0 and is not asserted; only startTime and type are checked after the
    // round trip.
    Sleep sleep = new Sleep();
    sleep.startTime = 5;
    sleep.type = "awake";
    Sleep back = JsonUtils.fromJson(JsonUtils.toJson(sleep), Sleep.class);
    assertEquals(5, back.startTime);
    assertEquals("awake", back.type);
  }
}
