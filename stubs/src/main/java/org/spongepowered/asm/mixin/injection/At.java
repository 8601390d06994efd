// Stand-in for Mixin's class of this name, written for this project.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An injection point; the stand-in agent supports only "HEAD". */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface At {
    String value();
}
