// Stand-in for the game's CompoundTag: named values, printed in the game's text form. Written for this project.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128379_(String key, boolean value) { values.put(key, value); }
    /**
     * Only a stored Boolean reads as true, unlike the game, where any numeric tag, such as
     * putInt(key, 1), reads as true here.
     */
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    public void putInt(String key, int value) { values.put(key, value); }
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void put(String key, CompoundTag value) { values.put(key, value); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public void putList(String key, List<CompoundTag> value) { values.put(key, new ArrayList<>(value)); }

    @SuppressWarnings("unchecked")
    public List<CompoundTag> getList(String key) { return values.get(key) instanceof List<?> l ? (List<CompoundTag>) l : List.of(); }

    @Override public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + format(e.getValue())).collect(Collectors.joining(",", "{", "}"));
    }

    private static String format(Object value) {
        // Quotes the text without escaping it, unlike the game's tags, which escape any quotes and
        // backslashes inside a string.
        if (value instanceof String s) return "\"" + s + "\"";
        if (value instanceof Boolean b) return b ? "1b" : "0b";
        if (value instanceof List<?> l) return l.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]"));
        return String.valueOf(value);
    }
}
