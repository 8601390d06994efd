// Stand-in for Forge's IEventBus, written for this project.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);
    void register(Object target);
    boolean post(Event event);
}
