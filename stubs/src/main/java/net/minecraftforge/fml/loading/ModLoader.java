// Stand-in for Forge's mod loader (FML), written for this project: finds META-INF/mods.toml and the
// annotated classes beside it, constructs the mod with its mod bus, fires the registry, config,
// setup and renderer events, and at server start loads the data (tags, recipes, reload listeners).
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final String JEI_PLUGIN = "Lmezz/jei/api/JeiPlugin;";
    private static ModLoader loaded;

    private final IEventBus modEventBus = new EventBus();
    private final List<String> modIds = new ArrayList<>();
    private final List<Class<?>> jeiPlugins = new ArrayList<>();
    private final RecipeManager recipes = new RecipeManager();
    private Path gameDir = Path.of(".");
    private ServerLevel level;
    private Player player;

    public static ModLoader get() { return loaded; }
    public IEventBus getModEventBus() { return modEventBus; }
    public List<Class<?>> getJeiPlugins() { return jeiPlugins; }
    public RecipeManager getRecipeManager() { return recipes; }
    public ServerLevel getLevel() { return level; }
    public Player getPlayer() { return player; }

    /** Loads the mods on the class path once per run, as the game does at start; later calls give the same loader. */
    public static synchronized ModLoader load() {
        if (loaded == null) {
            loaded = new ModLoader();
            loaded.loadMods();
        }
        return loaded;
    }

    private void loadMods() {
        // The game's own blocks and items are registered first, as its bootstrap does.
        Objects.requireNonNull(Blocks.f_50016_);
        Objects.requireNonNull(Items.AIR);
        Map<String, String> modClasses = new HashMap<>();
        List<String> subscribers = new ArrayList<>();
        try {
            for (URL toml : Collections.list(getClass().getClassLoader().getResources("META-INF/mods.toml"))) {
                try (InputStream in = toml.openStream()) {
                    for (Config mod : new TomlParser().parse(in).<List<Config>>get("mods")) modIds.add(mod.get("modId"));
                }
                String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
                for (Map.Entry<String, byte[]> type : classFiles(new URL(root)).entrySet()) {
                    Set<String> annotations = new LinkedHashSet<>();
                    String[] modId = new String[1];
                    new ClassReader(type.getValue()).accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            annotations.add(descriptor);
                            return !descriptor.equals(MOD) ? null : new AnnotationVisitor(Opcodes.ASM9) {
                                @Override public void visit(String name, Object value) { modId[0] = (String) value; }
                            };
                        }
                    }, ClassReader.SKIP_CODE);
                    if (annotations.contains(MOD)) modClasses.put(modId[0], type.getKey());
                    if (annotations.contains(SUBSCRIBER)) subscribers.add(type.getKey());
                    if (annotations.contains(JEI_PLUGIN)) jeiPlugins.add(Class.forName(type.getKey()));
                }
            }
            for (String modId : modIds) {
                if (!modClasses.containsKey(modId)) throw new IllegalStateException("No @Mod class for mod id " + modId + " named in mods.toml");
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
                ModLoadingContext.get().setActiveModId(modId);
                Class.forName(modClasses.get(modId)).getConstructor().newInstance();
            }
            for (String name : subscribers) {
                Class<?> subscriber = Class.forName(name);
                Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // Only subscribers that list the client are registered, as on a client; the game's
                // loader registers those that list whichever side it runs on.
                if (!List.of(info.value()).contains(Dist.CLIENT)) continue;
                (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to load mods", e.getCause() != null ? e.getCause() : e);
        }
        // RegisterEvent fires only for these five registries; the game's loader fires it once for
        // every registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.f_257033_, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            modEventBus.post(new RegisterEvent(registry));
        }
        loadConfigs();
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modEventBus.post(commonSetup);
        commonSetup.runQueuedWork();
        modEventBus.post(new FMLClientSetupEvent());
        modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
        ResourceManager assets = new ResourceManager(gameDir.resolve("datapacks"));
        assets.listResources("assets", "lang", "en_us.json").values().forEach(text ->
                Language.getInstance().putAll(new com.google.gson.Gson().fromJson(text, new TypeToken<Map<String, String>>() {}.getType())));
    }

    /** Reads each registered config from config/<modid>-<type>.toml, writing the defaults when it is missing. */
    public void loadConfigs() {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            // Every config type, server ones included, is read from the config folder; the game
            // keeps server configs per world, under serverconfig.
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            try {
                Files.createDirectories(file.getParent());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            config.getSpec().load(file);
            modEventBus.post(new ModConfigEvent.Loading(config));
        }
    }

    /** Starts the server side: a fresh level with one player, the data loaded, then ServerStartingEvent. */
    public ServerLevel startServer() {
        level = new ServerLevel();
        player = new Player(level, 0.5, 64, 0.5);
        reloadData();
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        return level;
    }

    /** Loads tags, recipes and the reload listeners' data from the class path and ./datapacks, as /reload does. */
    public void reloadData() {
        ResourceManager data = new ResourceManager(gameDir.resolve("datapacks"));
        Map<ResourceLocation, List<String>> raw = new HashMap<>();
        data.listAllVersions("data", "tags/items", ".json").forEach((file, versions) -> raw.put(
                new ResourceLocation(file.m_135827_(), file.m_135815_().substring("tags/items/".length(), file.m_135815_().length() - 5)), versions));
        Map<ResourceLocation, List<Item>> tags = new HashMap<>();
        raw.keySet().forEach(id -> resolveTag(id, raw, tags, new LinkedHashSet<>()));
        BuiltInRegistries.f_257033_.bindTags(tags);
        recipes.load(data);
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        for (PreparableReloadListener listener : event.getListeners()) listener.reload(data);
    }

    private static List<Item> resolveTag(ResourceLocation id, Map<ResourceLocation, List<String>> raw, Map<ResourceLocation, List<Item>> done, Set<ResourceLocation> visiting) {
        if (done.containsKey(id)) return done.get(id);
        if (!visiting.add(id)) throw new IllegalStateException("Tag cycle through " + id);
        List<Item> values = new ArrayList<>();
        for (String text : raw.getOrDefault(id, List.of())) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
            for (JsonElement value : json.getAsJsonArray("values")) {
                String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (entry.startsWith("#")) {
                    resolveTag(new ResourceLocation(entry.substring(1)), raw, done, visiting).forEach(item -> { if (!values.contains(item)) values.add(item); });
                } else {
                    Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(entry));
                    // An entry's "required" flag is ignored, so a missing optional item still
                    // throws here; the game skips optional entries whose item is absent.
                    if (item == null) throw new IllegalStateException("Unknown item " + entry + " in tag " + id);
                    if (!values.contains(item)) values.add(item);
                }
            }
        }
        done.put(id, List.copyOf(values));
        return values;
    }

    /** Prints, for each loaded mod, how many entries it put in each registry. */
    public void printRegistered(PrintStream out) {
        for (String modId : modIds) {
            out.println("Loaded mod " + modId + ": " + count(BuiltInRegistries.BLOCK, modId) + " blocks, " + count(BuiltInRegistries.f_257033_, modId) + " items, "
                    + count(BuiltInRegistries.BLOCK_ENTITY_TYPE, modId) + " block entity types, " + count(BuiltInRegistries.CREATIVE_MODE_TAB, modId) + " creative tabs, "
                    + count(BuiltInRegistries.RECIPE_SERIALIZER, modId) + " recipe serializers");
        }
    }

    public static long count(Registry<?> registry, String namespace) {
        return registry.keySet().stream().filter(id -> id.m_135827_().equals(namespace)).count();
    }

    private static Map<String, byte[]> classFiles(URL root) throws IOException {
        Map<String, byte[]> classes = new HashMap<>();
        if (root.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) new URL(root, "META-INF/mods.toml").openConnection();
            try (JarFile jar = connection.getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (!entry.getName().endsWith(".class") || entry.getName().contains("module-info")) continue;
                    try (InputStream in = jar.getInputStream(entry)) {
                        classes.put(entry.getName().replace('/', '.').replace(".class", ""), in.readAllBytes());
                    }
                }
            }
        } else {
            Path base;
            try {
                base = Path.of(root.toURI());
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> walk = Files.walk(base)) {
                for (Path file : walk.filter(f -> f.toString().endsWith(".class")).toList()) {
                    classes.put(base.relativize(file).toString().replace('/', '.').replace(".class", ""), Files.readAllBytes(file));
                }
            }
        }
        return classes;
    }
}
