// Stand-in for Mixin's class of this name, written for this project.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a mixin method to be called from the given point of the named target method(s). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Inject {
    /**
     * Required here; Mixin gives this an empty default.
     */
    String[] method();

    At[] at();

    boolean cancellable() default false;
}
