/*
 * These are boundary cases of MatchUtil.checkPassword. Passwords of 8 and 20 characters pass and 7
 * and 21 fail; symbols beside a letter and a digit are accepted; letters only, digits only, a
 * space or null are rejected.
 */
package com.mediatek.mt6381eco.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The password rule of both reset screens: 8 to 20 characters with a letter and a digit. */
public class MatchUtilTest {

  @Test
  public void acceptsLettersAndDigitsOfAllowedLength() {
    assertTrue(MatchUtil.checkPassword("abc12345"));
    assertTrue(MatchUtil.checkPassword("Pass_word#2024"));
    // "a" plus 19 digits is exactly 20 characters, the upper limit; the one-digit-longer string
    // further down is 21 and fails.
    assertTrue(MatchUtil.checkPassword("a1234567890123456789"));
  }

  @Test
  public void rejectsShortLongOneKindOrSpaces() {
    assertFalse(MatchUtil.checkPassword("abc1234"));
    assertFalse(MatchUtil.checkPassword("a12345678901234567890"));
    assertFalse(MatchUtil.checkPassword("abcdefgh"));
    assertFalse(MatchUtil.checkPassword("12345678"));
    assertFalse(MatchUtil.checkPassword("abc 12345"));
    assertFalse(MatchUtil.checkPassword(null));
  }
}
