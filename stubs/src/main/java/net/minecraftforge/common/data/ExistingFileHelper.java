// Stand-in for Forge's ExistingFileHelper, written for this project: tells whether a resource the
// generated files point to is on the class path (the mod's resources).
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final ClassLoader loader;

    public ExistingFileHelper(ClassLoader loader) { this.loader = loader; }

    /** Whether assets/<ns>/<prefix>/<path><suffix> exists, e.g. prefix "textures" and suffix ".png". */
    public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        return loader.getResource("assets/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix) != null;
    }
}
