// Stand-in for the game's CollisionContext, written for this project.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {};
}
