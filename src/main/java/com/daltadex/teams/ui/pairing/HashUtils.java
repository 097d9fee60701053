/*
 * Computes a SHA-512 digest over the UTF-8 bytes of the given strings, fed in order as one
 * continuous input, and returns it as lowercase hex.
 */
package com.daltadex.teams.ui.pairing;

import java.security.MessageDigest;

public class HashUtils
{
  public static String sha512(String... input)
  {
    StringBuilder sb = new StringBuilder();
    try
    {
      MessageDigest digest = MessageDigest.getInstance("SHA-512");
      // Every string but the last is fed with update(), and the last one goes to digest(), which
      // completes the hash, so ("ab") and ("a","b") produce the same result.
      for (int idx = 0; idx < input.length - 1; idx++) {
        digest.update(input[idx].getBytes("UTF-8"));
      }
      byte[] hash = digest.digest(input[(input.length - 1)].getBytes("UTF-8"));
      for (int i = 0; i < hash.length; i++) {
        // two lowercase hex digits per byte, keeping the leading zero
        sb.append(Integer.toString((hash[i] & 0xFF) + 256, 16).substring(1));
      }
    }
    catch (Exception ignored) {}
    // With no arguments (index -1) or a null element the exception is swallowed, and the result is
    // an empty string.
    return sb.toString();
  }
}
