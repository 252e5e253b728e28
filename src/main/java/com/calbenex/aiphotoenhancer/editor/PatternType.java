package com.calbenex.aiphotoenhancer.editor;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PatternType {
  DOTS(),
  LINES(),
  GRID(),
  DIAGONAL(),
  ZIGZAG();

  @NonNull
  private static final EnumEntries<PatternType> $ENTRIES;

  static {
    // Entries follow declaration order, with DOTS first, and inserting constants shifts later
    // positions.
    $ENTRIES = EnumEntriesKt.enumEntries(PatternType.values());
  }

  @NonNull
  public static EnumEntries<PatternType> getEntries() {
    return $ENTRIES;
  }
}
