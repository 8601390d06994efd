// Stand-in for Mixin's class of this name, written for this project.
package org.spongepowered.asm.mixin.injection.callback;

/** Passed to an injected handler of a non-void method. */
public class CallbackInfoReturnable<R> extends CallbackInfo {
    /**
     * Lacks Mixin's getReturnValue and setReturnValue.
     */
    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }
}
