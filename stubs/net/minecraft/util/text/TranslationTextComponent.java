// Stand-in for the game: text translated through the en_us.json of every assets/<namespace>/lang on the class path.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TranslationTextComponent extends TextComponent {

  private static Map<String, String> language;

  private final String key;
  private final Object[] args;

  public TranslationTextComponent(String key, Object... args) {
    this.key = key;
    this.args = args;
  }

  @Override
  public String getString() {
    String pattern = language().get(key);
    if (pattern == null) return key;
    Object[] texts = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      texts[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : String.valueOf(args[i]);
    }
    // String.format runs here, while the game parses only %s, %n$s and %% itself, so other
    // patterns act differently.
    return String.format(Locale.ROOT, pattern, texts);
  }

  private static synchronized Map<String, String> language() {
    if (language == null) {
      language = new HashMap<>();
      try {
        Enumeration<URL> roots = TranslationTextComponent.class.getClassLoader().getResources("assets");
        while (roots.hasMoreElements()) {
          URL root = roots.nextElement();
          // Only directory roots are read, so language files inside jars are skipped, unlike the
          // game, which loads every resource pack.
          if (!"file".equals(root.getProtocol())) continue;
          try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Paths.get(root.toURI()))) {
            for (Path namespace : namespaces) {
              Path file = namespace.resolve("lang/en_us.json");
              if (!Files.exists(file)) continue;
              try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                  language.put(e.getKey(), e.getValue().getAsString());
                }
              }
            }
          }
        }
      } catch (IOException | java.net.URISyntaxException e) {
        throw new IllegalStateException("Can't read the language files", e);
      }
    }
    return language;
  }
}
