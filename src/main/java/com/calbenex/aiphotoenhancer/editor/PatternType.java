package com.calbenex.aiphotoenhancer.editor;

import androidx.annotation.NonNull;

import enumsupport.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

public enum PatternType {
  DOTS(),
  LINES(),
  GRID(),
  DIAGONAL(),
  ZIGZAG();

  @NonNull
  private static final EnumEntryList $ENTRIES;

  static {
    // Entries follow declaration order, with DOTS first, and inserting constants shifts later
    // positions.
    $ENTRIES = EnumEntriesKt.enumEntries(PatternType.values());
  }

  @NonNull
  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
