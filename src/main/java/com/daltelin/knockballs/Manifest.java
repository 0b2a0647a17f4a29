/*
 * Declares one permission name as a compile-time constant, nested as Manifest.permission.
 */
package com.daltelin.knockballs;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST = "com.daltelin.knockballs.permission.KW_SDK_BROADCAST";
  }
}
