/*
 * Holds permission name strings under the app's package as constants, grouped in a nested
 * permission class.
 */
package com.pritatra.wpss.vivo;

public final class Manifest
{
  public static final class permission
  {
    public static final String KW_SDK_BROADCAST = "com.pritatra.wpss.vivo.permission.KW_SDK_BROADCAST";
    public static final String TT_PANGOLIN = "com.pritatra.wpss.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
