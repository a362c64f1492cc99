// Replacement of the maker's helper library: one TOML config file, read and written through night-config.
package com.dranonor.minecraft.forge.configs;

import com.dranonor.common.IntBounds;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

public class UnitConfig {

  private static final String EXTENSION = ".toml";

  private final Path path;
  private final CommentedFileConfig config;

  private UnitConfig(Path path) {
    this.path = path;
    this.config = CommentedFileConfig.of(path, TomlFormat.instance());
    if (Files.exists(path)) config.load();
  }

  /** The file dir/names[0]/.../names[last].toml, loaded if it is there. */
  public static UnitConfig in(Path dir, String... names) {
    Path path = dir;
    for (int i = 0; i < names.length - 1; i++) path = path.resolve(names[i]);
    return new UnitConfig(path.resolve(names[names.length - 1] + EXTENSION));
  }

  /** The stored value, clamped into its bounds; the default where there is none. Either is written in. */
  public static int getInt(UnitConfig config, String category, String key, int defaultValue, IntBounds bounds,
      String comment) {
    List<String> path = Arrays.asList(category, key);
    Object stored = config.config.get(path);
    int value = stored instanceof Number ? ((Number) stored).intValue() : defaultValue;
    value = Math.max(bounds.getMin(), Math.min(bounds.getMax(), value));
    config.config.set(path, value);
    config.config.setComment(path, comment);
    return value;
  }

  /** The stored array, or the default (then written in) where there is none. */
  public static String[] getStrArray(UnitConfig config, String category, String key, String[] defaultValue,
      String comment) {
    List<String> path = Arrays.asList(category, key);
    Object stored = config.config.get(path);
    List<String> value = new ArrayList<>();
    if (stored instanceof List) {
      for (Object item : (List<?>) stored) value.add(String.valueOf(item));
    } else {
      value.addAll(Arrays.asList(defaultValue));
    }
    config.config.set(path, value);
    config.config.setComment(path, comment);
    return value.toArray(new String[0]);
  }

  public void save() {
    try {
      Files.createDirectories(path.getParent());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    config.save();
  }

  /** The config files in dir that pass the filter, if any; none when dir is missing. */
  public static List<Path> listCustomConfigs(Path dir, @Nullable Predicate<Path> filter) {
    List<Path> paths = new ArrayList<>();
    if (!Files.isDirectory(dir)) return paths;
    try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*" + EXTENSION)) {
      for (Path file : files) {
        if (filter == null || filter.test(file)) paths.add(file);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return paths;
  }
}
