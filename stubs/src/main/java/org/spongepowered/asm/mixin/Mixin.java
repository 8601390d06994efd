// Stand-in for Mixin's class of this name, written for this project.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class whose members are merged into the given target classes by the mixin agent. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mixin {
    /**
     * Required here; Mixin gives this an empty default.
     */
    Class<?>[] value();
}
