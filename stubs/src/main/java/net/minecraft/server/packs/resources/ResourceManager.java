// Stand-in for the game's ResourceManager: the assets/ and data/ files of every class path root, then
// of each pack folder under ./datapacks (later packs override earlier ones). Written for this project.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    private final Path datapacks;

    public ResourceManager(Path datapacks) {
        this.datapacks = datapacks;
    }

    /**
     * Files under {@code <type>/<ns>/<directory>/} ending in the suffix, by id {@code <ns>:<directory>/<rest>},
     * with their text, in the order of the packs; for one id the last pack wins.
     */
    public Map<ResourceLocation, String> listResources(String type, String directory, String suffix) {
        Map<ResourceLocation, String> found = new TreeMap<>();
        listAllVersions(type, directory, suffix).forEach((id, versions) -> found.put(id, versions.get(versions.size() - 1)));
        return found;
    }

    /** As listResources, with the text of the file in every pack that has it, in pack order. */
    public Map<ResourceLocation, List<String>> listAllVersions(String type, String directory, String suffix) {
        Map<ResourceLocation, List<String>> found = new TreeMap<>();
        for (Map.Entry<String, List<String>> file : allFiles(type).entrySet()) {
            String[] parts = file.getKey().split("/", 2);
            // Only .json files are ever read, so any other suffix finds nothing here, unlike the
            // game.
            if (parts.length == 2 && parts[1].startsWith(directory + "/") && parts[1].endsWith(suffix))
                found.put(new ResourceLocation(parts[0], parts[1]), file.getValue());
        }
        return found;
    }

    /** Every JSON file of every pack under {@code <type>/} by its path below it. Pack order: class path, then ./datapacks by name. */
    public Map<String, List<String>> allFiles(String type) {
        Map<String, List<String>> files = new TreeMap<>();
        try {
            Enumeration<URL> roots = ResourceManager.class.getClassLoader().getResources(type);
            while (roots.hasMoreElements()) readRoot(roots.nextElement(), type, files);
            if (Files.isDirectory(datapacks)) {
                List<Path> packs = new ArrayList<>();
                try (Stream<Path> list = Files.list(datapacks)) { list.sorted().forEach(packs::add); }
                for (Path pack : packs) readDirectory(pack.resolve(type), files);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }

    private static void readRoot(URL root, String type, Map<String, List<String>> files) throws IOException {
        if (root.getProtocol().equals("file")) {
            try {
                readDirectory(Path.of(root.toURI()), files);
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        } else if (root.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                for (JarEntry entry : java.util.Collections.list(jar.entries())) {
                    if (entry.isDirectory() || !entry.getName().startsWith(type + "/") || !entry.getName().endsWith(".json")) continue;
                    try (InputStream in = jar.getInputStream(entry)) {
                        files.computeIfAbsent(entry.getName().substring(type.length() + 1), k -> new ArrayList<>()).add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    private static void readDirectory(Path base, Map<String, List<String>> files) throws IOException {
        if (!Files.isDirectory(base)) return;
        try (Stream<Path> walk = Files.walk(base)) {
            for (Path file : walk.filter(f -> Files.isRegularFile(f) && f.toString().endsWith(".json")).toList()) {
                files.computeIfAbsent(base.relativize(file).toString().replace('\\', '/'), k -> new ArrayList<>()).add(Files.readString(file));
            }
        }
    }
}
