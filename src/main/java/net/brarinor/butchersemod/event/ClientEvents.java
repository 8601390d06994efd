/*
 * Pairs the two block entity types, for the butchering table and the rack, with factories that
 * build their renderers, on the client side only. ClientModBusEvents listens on the mod bus, where
 * the EntityRenderersEvent.RegisterRenderers event is posted, while ClientForgeEvents uses the
 * default bus.
 */
package net.brarinor.butchersemod.event;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.brarinor.butchersemod.block.entity.ModBlockEntities;
import net.brarinor.butchersemod.block.entity.renderer.ButcheringTableBlockEntityRenderer;
import net.brarinor.butchersemod.block.entity.renderer.RackBlockEntityRenderer;

public class ClientEvents {
    @Mod.EventBusSubscriber(modid = "butchersemod", value = Dist.CLIENT)
    public static class ClientForgeEvents {

    }

    @Mod.EventBusSubscriber(modid = "butchersemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvents {
        @SubscribeEvent
        public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
            BlockEntityRenderers.m_173590_(ModBlockEntities.BUTCHERING_TABLE_BLOCK_ENTITY.get(), context -> new ButcheringTableBlockEntityRenderer());
            BlockEntityRenderers.m_173590_(ModBlockEntities.RACK_BLOCK_ENTITY.get(), context -> new RackBlockEntityRenderer());
        }
    }
}
