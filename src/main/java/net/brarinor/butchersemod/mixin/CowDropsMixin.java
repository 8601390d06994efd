/*
 * Replaces a cow's normal death loot with one cow carcass block item, either when
 * cowsDropCarcasses is on and m_6162_ is false for the cow, or when an earlier hit flagged it. The
 * hurt injection writes a boolean into the entity's persistent data when a player holding a
 * KNIVES-tagged item damages a cow. The dropAllDeathLoot injection reads that flag at death, so
 * the flag only counts for hits before death. Both injections are woven into LivingEntity, so each
 * runs for every living entity and filters for Cow itself.
 */
package net.brarinor.butchersemod.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.brarinor.butchersemod.block.ModBlocks;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.util.ModTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class CowDropsMixin {

    @Inject(method = "dropAllDeathLoot", at = @At("HEAD"), cancellable = true)
    public void dropAllDeathLoot(DamageSource damageSource, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not declared as a
        // LivingEntity subtype; at runtime this is the target entity.
        LivingEntity entity = (LivingEntity) (Object) this;

        // On the config path a cow drops a carcass whenever m_6162_ is false. If that path does
        // not apply, the knife flag still forces a carcass, even when the config is off or m_6162_
        // is true.
        if (entity instanceof Cow && !entity.m_6162_() && ModConfig.COMMON.cowsDropCarcasses.get()) {
            dropCowCarcassInstead(entity, ci);
        } else if (entity instanceof Cow && entity.getPersistentData().m_128471_("DropCowCarcass")) {
            dropCowCarcassInstead(entity, ci);
        }
    }

    /**
     * Cancelling at HEAD skips all of the original dropAllDeathLoot, so the carcass replaces the
     * usual drops instead of adding to them.
     */
    private void dropCowCarcassInstead(LivingEntity entity, CallbackInfo ci) {
        // The item spawns only when f_46443_ is false and the level is a ServerLevel. The cancel
        // below runs either way, so the other side gets no loot at all.
        if (!entity.m_9236_().f_46443_ && entity.m_9236_() instanceof ServerLevel serverLevel) {
            BlockPos pos = entity.m_20183_();
            Block.m_49840_(serverLevel, pos, new ItemStack(ModBlocks.COW_CARCASS.get()));
        }
        ci.cancel();
    }

    // Cows hit with a knife are flagged to drop a carcass on death
    @Inject(method = "hurt", at = @At("HEAD"))
    public void hurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity entity = (LivingEntity) (Object) this;

        if (entity instanceof Cow && source.m_7639_() instanceof Player player) {
            ItemStack heldItem = player.m_21205_();
            if (heldItem.m_204117_(ModTags.Items.KNIVES)) {
                // Any qualifying hit sets the flag, even one that does not kill. The flag stays in
                // persistent data until dropAllDeathLoot reads it.
                entity.getPersistentData().m_128379_("DropCowCarcass", true);
            }
        }
    }
}
