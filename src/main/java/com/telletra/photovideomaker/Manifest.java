/*
 * Holds the app's package-scoped C2D_MESSAGE permission name as a nested constant.
 */
package com.telletra.photovideomaker;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.telletra.photovideomaker.permission.C2D_MESSAGE";
  }
}
