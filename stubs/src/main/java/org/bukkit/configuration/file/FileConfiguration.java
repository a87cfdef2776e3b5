// A stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// YAML values with a fallback to defaults; a dotted path reaches into sections.
public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    // An empty or absent stream reads as no values.
    public static Map<String, Object> read(InputStream in) {
        Map<String, Object> map = in == null ? null : new Yaml().load(in);
        return map == null ? new LinkedHashMap<>() : map;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public double getDouble(String path) {
        return get(path).doubleValue();
    }

    public int getInt(String path) {
        return get(path).intValue();
    }

    private Number get(String path) {
        Object value = find(values, path);
        if (value == null) {
            value = find(defaults, path);
        }
        // A present value that is not a number gives 0 here, while Bukkit's getDouble and getInt
        // fall back to the default.
        return value instanceof Number ? (Number) value : 0;
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
        }
        return section;
    }

    // Writes the values, with every default key they lack merged in when copyDefaults is on.
    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            merge(values, defaults);
        }
        file.getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) {
            new Yaml(dumper).dump(values, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        from.forEach((key, value) -> {
            Object had = into.putIfAbsent(key, value);
            if (had instanceof Map && value instanceof Map) {
                merge((Map<String, Object>) had, (Map<String, Object>) value);
            }
        });
    }
}
