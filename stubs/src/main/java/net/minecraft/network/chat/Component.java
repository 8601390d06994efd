// Stand-in for the game's Component: a translation key shown through the loaded language. Written for this project.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) { return new Component(key); }
    /**
     * Unlike the game, literal text is also looked up as a translation key.
     */
    public static Component literal(String text) { return new Component(text); }

    public String getString() { return Language.getInstance().getOrDefault(key); }

    @Override public String toString() { return getString(); }
}
