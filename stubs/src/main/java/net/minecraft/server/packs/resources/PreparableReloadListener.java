// Stand-in for the game's PreparableReloadListener, written for this project.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    /** Runs this listener against the given resources. */
    void reload(ResourceManager resourceManager);
}
