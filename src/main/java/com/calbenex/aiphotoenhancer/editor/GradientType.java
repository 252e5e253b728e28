package com.calbenex.aiphotoenhancer.editor;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GradientType {
  LINEAR(),
  RADIAL(),
  SWEEP();

  @NonNull
  private static final EnumEntries<GradientType> $ENTRIES;

  static {
    // getEntries returns this one list on every call, avoiding the array copy values() makes.
    $ENTRIES = EnumEntriesKt.enumEntries(GradientType.values());
  }

  @NonNull
  public static EnumEntries<GradientType> getEntries() {
    return $ENTRIES;
  }
}
