// Stand-in for the game's Language: the en_us strings of every loaded assets/<ns>/lang folder. Written for this project.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> strings = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public void putAll(Map<String, String> loaded) { strings.putAll(loaded); }
    public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
}
