// Stand-in for the game's Blocks: the few vanilla blocks the mod and its jobs need, registered under
// minecraft ids. Written for this project.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()) {
        @Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }
    });
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F)));
    /**
     * A plain block with no slab type or waterlogging: its shape is always the lower half, while
     * the game's slab also has top and double states.
     */
    public static final Block f_50327_ = register("smooth_stone_slab", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F)) {
        @Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_49796_(0, 0, 0, 16, 8, 16); }
    });
    /**
     * No level property or flowing behaviour, unlike the game's water block.
     */
    public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()) {
        @Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }
        @Override public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76145_(); }
    });

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(new ResourceLocation(name), block);
    }
}
