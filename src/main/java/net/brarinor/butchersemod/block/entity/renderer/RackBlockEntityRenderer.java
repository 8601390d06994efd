/*
 * Draws the item stored in a rack block entity, pushed toward the side the rack faces and tilted.
 * It reads the rack's FACING value, through ButcheringTableBlock.FACING, and uses it twice: once
 * to pick a translation within the block, then to pick a turn. A fixed tilt follows, then a call
 * to the client's item renderer with light sampled at the rack's position by a private helper. The
 * transforms sit between m_85836_ and m_85849_, so they stay local to this draw.
 */
package net.brarinor.butchersemod.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.brarinor.butchersemod.block.custom.ButcheringTableBlock;
import net.brarinor.butchersemod.block.entity.custom.RackBlockEntity;

    public class RackBlockEntityRenderer implements BlockEntityRenderer<RackBlockEntity> {

        public RackBlockEntityRenderer(){

        }

        @Override
        public void m_6922_(RackBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
            // Same guard as the table renderer: a null block entity, or null from m_58904_ or
            // m_58900_, ends the call before any drawing.
            if (pBlockEntity == null || pBlockEntity.m_58904_() == null || pBlockEntity.m_58900_() == null) {
                return;
            }

            ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
            ItemStack itemStack = pBlockEntity.getStoredItem();

            // A stack for which m_41619_ is true leaves the pose stack untouched, keeping the
            // m_85836_ and m_85849_ calls paired.
            if (!itemStack.m_41619_()) {
                pPoseStack.m_85836_();

                // Offset the item towards the side the rack is facing
                Direction facing = pBlockEntity.m_58900_().m_61143_(ButcheringTableBlock.FACING);
                // Translation comes before scaling, so these offsets are in whole-block units:
                // 0.65 or 0.35 puts the item 0.15 of a block from centre toward the facing side.
                switch (facing) {
                    // The height 0.4 is the same for every facing. For any FACING value outside
                    // these four cases no translation is applied at all, so the item stays at the
                    // untranslated origin.
                    case SOUTH:
                        pPoseStack.m_252880_(0.5f, 0.4f, 0.65f);
                        break;
                    case NORTH:
                        pPoseStack.m_252880_(0.5f, 0.4f, 0.35f);
                        break;
                    case EAST:
                        pPoseStack.m_252880_(0.65f, 0.4f, 0.5f);
                        break;
                    case WEST:
                        pPoseStack.m_252880_(0.35f, 0.4f, 0.5f);
                        break;
                    default:
                        break;
                }


                // The 0.7 scale is equal on all three axes, so the facing turn and the tilt that
                // follow keep their angles.
                pPoseStack.m_85841_(0.7f, 0.7f, 0.7f);

                // Uses the same angle per facing as the butchering table renderer. An unknown
                // facing gets no turn here, matching the missing translation from the first
                // switch.
                switch (facing) {
                    case SOUTH:
                        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));  // Align width properly
                        break;
                    case NORTH:
                        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(0));  // Default facing
                        break;
                    case EAST:
                        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(270));  // Rotate 270 degrees
                        break;
                    case WEST:
                        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));  // Rotate 90 degrees
                        break;
                    default:
                        break;
                }


                // The table renderer turns 90 degrees on f_252529_, while this one turns 45. It is
                // applied after the facing turn, so the tilt follows the rack's facing.
                pPoseStack.m_252781_(Axis.f_252529_.m_252977_(45.0f));


                // Drawn with the same display context, overlay, light source and final argument as
                // the table renderer.
                itemRenderer.m_269128_(
                        itemStack,
                        ItemDisplayContext.FIXED,
                        getLightLevel(pBlockEntity.m_58904_(), pBlockEntity.m_58899_()),
                        OverlayTexture.f_118083_,
                        pPoseStack,
                        pBuffer,
                        pBlockEntity.m_58904_(),
                        1
                );

                pPoseStack.m_85849_();
            }
        }

        /**
         * Same block-plus-sky light packing as the table renderer, kept as a separate private copy
         * here.
         */
        private int getLightLevel(Level level, BlockPos pos) {
            int bLight = level.m_45517_(LightLayer.BLOCK, pos);
            int sLight = level.m_45517_(LightLayer.SKY, pos);

            return LightTexture.m_109885_(bLight, sLight);
        }
    }
