package com.google.android.libraries.navigation.internal.bitmap;

import java.io.File;
import java.io.FileFilter;

/** FileFilter which only accepts files whose names start with "tile" and end with "_0_0_0". */
final class RootTileFileFilter implements FileFilter {

  @Override
  public final boolean accept(File f) {
    return f.isFile() && f.getName().startsWith("tile") && f.getName().endsWith("_0_0_0");
  }

  @Override
  public final String toString() {
    return "ROOT_TILE_FILE_FILTER";
  }
}
