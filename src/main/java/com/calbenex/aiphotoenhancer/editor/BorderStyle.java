package com.calbenex.aiphotoenhancer.editor;

import androidx.annotation.NonNull;

import enumsupport.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

public enum BorderStyle {
  SOLID(),
  DASHED(),
  DOTTED(),
  DOUBLE();

  @NonNull
  private static final EnumEntryList $ENTRIES;

  static {
    // Built once from values() in declaration order, so reordering constants reorders entries.
    $ENTRIES = EnumEntriesKt.enumEntries(BorderStyle.values());
  }

  @NonNull
  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
