// The stand-in host's console, written for this project: each command line drives the loaded mod in
// the stand-in world (one server level, one player) and gives back what happened as text.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.loading.ModLoader;
import mezz.jei.library.PluginRunner;

public class Console {
    private final ModLoader loader;
    private final ServerLevel level;
    private final Player player;

    public Console(ModLoader loader) {
        this.loader = loader;
        this.level = loader.getLevel();
        this.player = loader.getPlayer();
    }

    /** Runs one command line and returns what it prints. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        return switch (a[0]) {
            case "give" -> {
                ItemStack stack = stack(a, 1);
                player.m_150109_().m_36054_(stack.m_41777_());
                yield "gave " + stack;
            }
            case "hold" -> hold(InteractionHand.MAIN_HAND, a);
            case "offhand" -> hold(InteractionHand.OFF_HAND, a);
            case "inventory" -> inventory();
            case "creative" -> {
                player.setCreative(a[1].equals("on"));
                yield "creative " + (player.m_7500_() ? "on" : "off");
            }
            case "setblock" -> {
                BlockState state = state(a);
                level.m_7731_(pos(a, 1), state, 3);
                yield "set " + pos(a, 1) + " to " + level.m_8055_(pos(a, 1));
            }
            case "place" -> place(a);
            case "use" -> {
                BlockPos pos = pos(a, 1);
                InteractionHand hand = a.length > 4 && a[4].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
                BlockState state = level.m_8055_(pos);
                yield state.m_60734_().m_6227_(state, level, pos, player, hand, new BlockHitResult(pos, Direction.UP)) + " -> " + level.m_8055_(pos);
            }
            case "break" -> {
                BlockPos pos = pos(a, 1);
                boolean broken = level.m_46961_(pos, !player.m_7500_());
                yield (broken ? "broke " : "nothing to break at ") + pos;
            }
            case "block" -> block(pos(a, 1));
            case "summon" -> {
                boolean baby = a.length > 2 && a[2].equals("baby");
                LivingEntity entity = switch (a[1]) {
                    case "cow" -> new Cow(level, 2.5, 64, 0.5, baby);
                    case "pig" -> new Pig(level, 2.5, 64, 0.5, baby);
                    case "hoglin" -> new Hoglin(level, 2.5, 64, 0.5, baby);
                    default -> throw new IllegalArgumentException("Unknown entity: " + a[1]);
                };
                level.m_7967_(entity);
                yield "summoned " + describe(entity);
            }
            case "attack" -> {
                LivingEntity target = living(a[1]);
                player.attack(target);
                yield describe(target) + (target.isDeadOrDying() ? " died" : "") + "; held " + player.m_21205_();
            }
            case "kill" -> {
                LivingEntity target = living(a[1]);
                target.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), Float.MAX_VALUE);
                yield describe(target) + " died";
            }
            case "entities" -> level.getEntities().stream().filter(e -> e instanceof LivingEntity).map(e -> describe((LivingEntity) e)).collect(Collectors.joining("\n"));
            case "drops" -> drops();
            case "tooltip" -> {
                List<Component> tooltip = new ArrayList<>();
                ItemStack stack = stack(a, 1);
                stack.m_41720_().m_7373_(stack, level, tooltip, TooltipFlag.NORMAL);
                yield tooltip.stream().map(Component::getString).collect(Collectors.joining("\n"));
            }
            case "tab" -> tab(a[1]);
            case "craft" -> craft(a[1]);
            case "jei" -> String.join("\n", PluginRunner.run(loader.getJeiPlugins()));
            case "render" -> render(pos(a, 1));
            case "save" -> save();
            case "reload" -> {
                loader.reloadData();
                yield "reloaded";
            }
            default -> throw new IllegalArgumentException("Unknown command: " + a[0]);
        };
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("Unknown item: " + id);
        return item;
    }

    private static ItemStack stack(String[] a, int at) {
        if (a[at].equals("air")) return ItemStack.f_41583_;
        return new ItemStack(item(a[at]), a.length > at + 1 ? Integer.parseInt(a[at + 1]) : 1);
    }

    private static BlockPos pos(String[] a, int at) {
        return new BlockPos(Integer.parseInt(a[at]), Integer.parseInt(a[at + 1]), Integer.parseInt(a[at + 2]));
    }

    private String hold(InteractionHand hand, String[] a) {
        player.setItemInHand(hand, stack(a, 1));
        return (hand == InteractionHand.MAIN_HAND ? "main hand: " : "off hand: ") + player.m_21120_(hand);
    }

    private String inventory() {
        List<String> lines = new ArrayList<>();
        List<ItemStack> items = player.m_150109_().items;
        for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_()) lines.add("slot " + i + ": " + describe(items.get(i)));
        if (!player.m_21120_(InteractionHand.OFF_HAND).m_41619_()) lines.add("off hand: " + describe(player.m_21120_(InteractionHand.OFF_HAND)));
        return lines.isEmpty() ? "inventory empty" : String.join("\n", lines);
    }

    private static String describe(ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties();
        return stack + (food == null ? "" : " food " + food.getNutrition() + "/" + food.getSaturationModifier() + (food.isMeat() ? " meat" : ""));
    }

    private static String describe(LivingEntity entity) {
        String type = entity.getClass().getSimpleName().toLowerCase(Locale.ROOT);
        return "#" + entity.getId() + " " + (entity.m_6162_() ? "baby " : "") + type + " health " + entity.getHealth()
                + (entity.getPersistentData().toString().equals("{}") ? "" : " data " + entity.getPersistentData());
    }

    private LivingEntity living(String id) {
        return level.getEntities().stream().filter(e -> e instanceof LivingEntity && String.valueOf(e.getId()).equals(id.replace("#", "")))
                .map(e -> (LivingEntity) e).findFirst().orElseThrow(() -> new IllegalArgumentException("No entity " + id));
    }

    private static BlockState state(String[] a) {
        Block block = BuiltInRegistries.BLOCK.get(new ResourceLocation(a[4]));
        if (block == null) throw new IllegalArgumentException("Unknown block: " + a[4]);
        BlockState state = block.m_49966_();
        for (int i = 5; i < a.length; i++) {
            String[] kv = a[i].split("=", 2);
            state = with(state, block.getStateDefinition().getProperty(kv[0]), kv[1]);
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        if (property == null) throw new IllegalArgumentException("Unknown property in " + state);
        T parsed = property.parse(value);
        if (parsed == null) throw new IllegalArgumentException("Bad value " + value + " for " + property);
        return state.m_61124_(property, parsed);
    }

    private String place(String[] a) {
        ItemStack held = player.m_21205_();
        if (!(held.m_41720_() instanceof BlockItem blockItem)) throw new IllegalArgumentException("Not holding a block: " + held);
        BlockPos pos = pos(a, 1);
        Direction facing = Direction.valueOf(a[4].toUpperCase(Locale.ROOT));
        return blockItem.place(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, pos, facing)) + " -> " + level.m_8055_(pos) + "; held " + player.m_21205_();
    }

    private String block(BlockPos pos) {
        BlockEntity blockEntity = level.m_7702_(pos);
        return level.m_8055_(pos) + (blockEntity == null ? "" : " " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(blockEntity.getType()) + " " + blockEntity.saveWithoutMetadata());
    }

    private String drops() {
        List<Entity> items = level.getEntities().stream().filter(e -> e instanceof ItemEntity).toList();
        items.forEach(Entity::discard);
        return items.isEmpty() ? "no drops" : items.stream().map(e -> ((ItemEntity) e).getItem().toString()).collect(Collectors.joining("\n"));
    }

    private static String tab(String id) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation(id));
        if (tab == null) throw new IllegalArgumentException("Unknown tab: " + id);
        return "\"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem() + (tab.getTabsBefore().isEmpty() ? "" : " after " + tab.getTabsBefore())
                + "\n" + tab.getDisplayItems().stream().map(ItemStack::toString).collect(Collectors.joining("\n"));
    }

    private String craft(String rows) {
        ItemStack[] grid = new ItemStack[9];
        String[] r = rows.split("/");
        for (int y = 0; y < 3; y++) {
            String[] cells = y < r.length ? r[y].split(",") : new String[0];
            for (int x = 0; x < 3; x++) grid[x + y * 3] = x < cells.length && !cells[x].equals("_") && !cells[x].isEmpty() ? craftStack(cells[x]) : ItemStack.f_41583_;
        }
        ItemStack result = loader.getRecipeManager().craft(grid);
        List<String> left = new ArrayList<>();
        for (ItemStack stack : grid) if (!stack.m_41619_()) left.add(stack.toString());
        return "result " + result + "; left in grid: " + (left.isEmpty() ? "nothing" : String.join(", ", left));
    }

    /** A grid cell: an item id, optionally with @damage. */
    private static ItemStack craftStack(String cell) {
        String[] parts = cell.split("@");
        ItemStack stack = new ItemStack(item(parts[0]));
        if (parts.length > 1) stack.m_41721_(Integer.parseInt(parts[1]));
        return stack;
    }

    private String render(BlockPos pos) {
        BlockEntity server = level.m_7702_(pos);
        if (server == null) throw new IllegalArgumentException("No block entity at " + pos);
        BlockEntity client = server.getType().create(pos, server.m_58900_());
        client.setLevel(level);
        client.handleUpdateTag(server.m_5995_());
        BlockEntityRenderer<BlockEntity> renderer = BlockEntityRenderers.create(server.getType());
        if (renderer == null) return "no renderer for " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(server.getType());
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        items.draws.clear();
        int light = LightTexture.m_109885_(level.m_45517_(LightLayer.BLOCK, pos), level.m_45517_(LightLayer.SKY, pos));
        renderer.m_6922_(client, 0.0F, new PoseStack(), new net.minecraft.client.renderer.MultiBufferSource() {}, light, OverlayTexture.f_118083_);
        if (items.draws.isEmpty()) return "nothing drawn";
        return items.draws.stream().map(d -> "draw " + d.stack() + " " + d.context() + " light " + d.light() + " overlay " + d.overlay() + "\n" + matrix(d.pose()))
                .collect(Collectors.joining("\n"));
    }

    private static String matrix(Matrix4f m) {
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < 4; row++) {
            rows.add(String.format(Locale.ROOT, "  %8.4f %8.4f %8.4f %8.4f", m.getRowColumn(row, 0), m.getRowColumn(row, 1), m.getRowColumn(row, 2), m.getRowColumn(row, 3)));
        }
        return String.join("\n", rows);
    }

    private String save() {
        List<String> lines = new ArrayList<>();
        for (BlockEntity old : List.copyOf(level.getBlockEntities().values())) {
            CompoundTag tag = old.saveWithoutMetadata();
            BlockEntity fresh = old.getType().create(old.m_58899_(), old.m_58900_());
            fresh.m_142466_(tag);
            level.setBlockEntity(fresh);
            lines.add(old.m_58899_() + " " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(old.getType()) + " " + tag);
        }
        return lines.isEmpty() ? "no block entities" : String.join("\n", lines);
    }
}
