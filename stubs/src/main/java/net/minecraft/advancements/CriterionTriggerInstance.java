// Stand-in for the game's CriterionTriggerInstance, written for this project: an unlock condition of a recipe.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation getCriterion();
}
