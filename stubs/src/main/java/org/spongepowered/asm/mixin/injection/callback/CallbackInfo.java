// Stand-in for Mixin's class of this name, written for this project.
package org.spongepowered.asm.mixin.injection.callback;

/** Passed to an injected handler of a void method; cancelling returns from the method early. */
public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        if (!cancellable) {
            // Mixin throws its CancellationException here instead.
            throw new IllegalStateException("Callback for " + name + " is not cancellable");
        }
        cancelled = true;
    }
}
