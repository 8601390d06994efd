/*
 * Draws the item stored in a butchering table block entity on top of the table. The render method
 * reads the stored stack and the block's FACING value, then builds a transform on the supplied
 * pose stack. It hands the stack to the client's item renderer, with light sampled at the block's
 * own position. The transforms sit between m_85836_ and m_85849_ on the same stack, so nothing
 * applied here carries over to other renderers.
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
import net.brarinor.butchersemod.block.entity.custom.ButcheringTableBlockEntity;

public class ButcheringTableBlockEntityRenderer implements BlockEntityRenderer<ButcheringTableBlockEntity> {

    public ButcheringTableBlockEntityRenderer(){

    }

    @Override
    public void m_6922_(ButcheringTableBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        // Returns before any drawing if the block entity is null, or if m_58904_ or m_58900_ gives
        // null, because the FACING lookup and the light query below dereference both values.
        if (pBlockEntity == null || pBlockEntity.m_58904_() == null || pBlockEntity.m_58900_() == null) {
            return;
        }

        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack itemStack = pBlockEntity.getStoredItem();

        // When m_41619_ is true nothing is drawn and the pose stack is untouched, so the closing
        // m_85849_ only runs after its matching m_85836_.
        if (!itemStack.m_41619_()) {
            pPoseStack.m_85836_();
            pPoseStack.m_252880_(0.5f, 0.890625f, 0.5f);  // Move it slightly above the table
            pPoseStack.m_85841_(0.7f, 0.7f, 0.7f);  // Scale down to 70%


            // The turn depends only on FACING, so EAST and WEST end up 180 degrees apart; any
            // other value falls to the default case and the item keeps its unturned orientation.
            Direction facing = pBlockEntity.m_58900_().m_61143_(ButcheringTableBlock.FACING);
            switch (facing) {
                case NORTH:
                    pPoseStack.m_252781_(Axis.f_252436_.m_252977_(0));  // No rotation needed
                    break;
                case EAST:
                    pPoseStack.m_252781_(Axis.f_252436_.m_252977_(270));  // Rotate 270 degrees
                    break;
                case SOUTH:
                    pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));  // Rotate 180 degrees
                    break;
                case WEST:
                    pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90));  // Rotate 90 degrees
                    break;
                default:
                    break;
            }


            pPoseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));  // Rotate the item to lay flat on the table


            // Context FIXED, overlay f_118083_ and the final 1 are the same for every table; only
            // the stack, the light and the pose differ per block.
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
     * Reads block light and sky light at pos separately and combines them with
     * LightTexture.m_109885_ into the single packed int the item renderer takes.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.m_45517_(LightLayer.BLOCK, pos);
        int sLight = level.m_45517_(LightLayer.SKY, pos);

        return LightTexture.m_109885_(bLight, sLight);
    }
}
