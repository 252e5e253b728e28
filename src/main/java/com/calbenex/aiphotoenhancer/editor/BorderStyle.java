package com.calbenex.aiphotoenhancer.editor;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BorderStyle {
  SOLID(),
  DASHED(),
  DOTTED(),
  DOUBLE();

  @NonNull
  private static final EnumEntries<BorderStyle> $ENTRIES;

  static {
    // Built once from values() in declaration order, so reordering constants reorders entries.
    $ENTRIES = EnumEntriesKt.enumEntries(BorderStyle.values());
  }

  @NonNull
  public static EnumEntries<BorderStyle> getEntries() {
    return $ENTRIES;
  }
}
