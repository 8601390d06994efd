// Stand-in for Mixin's class of this name, written for this project.
package org.spongepowered.asm.mixin.injection.callback;

/** Passed to an injected handler of a non-void method; setting a return value cancels the method. */
public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }

    public R getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(R returnValue) {
        cancel();
        this.returnValue = returnValue;
    }
}
