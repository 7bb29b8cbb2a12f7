// Stand-in for Forge's ForgeConfigSpec: values kept in a TOML file by night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig file;

    // Reads the file, the default for what is missing or invalid, and writes it back whole.
    public void load(Path path) {
        path.getParent().toFile().mkdirs();
        file = CommentedFileConfig.builder(path, TomlFormat.instance()).preserveInsertionOrder().sync().build();
        file.load();
        for (ConfigValue<?> value : values) {
            value.read(file.get(value.path));
        }
        comments.forEach(file::setComment);
        save();
    }

    public void save() {
        for (ConfigValue<?> value : values) {
            file.set(value.path, value.value);
        }
        file.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private List<String> section = List.of();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            section = path(name);
            return this;
        }

        public Builder pop() {
            section = section.subList(0, section.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean def) {
            return add(new BooleanValue(), key, def, o -> o instanceof Boolean b ? b : def);
        }

        public IntValue defineInRange(String key, int def, int min, int max) {
            // An out-of-range stored number falls back to the default here; Forge's range
            // correction clamps it to the nearer bound instead.
            return add(new IntValue(), key, def, o -> o instanceof Integer i && i >= min && i <= max ? i : def);
        }

        public DoubleValue defineInRange(String key, double def, double min, double max) {
            return add(new DoubleValue(), key, def,
                    o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : def);
        }

        public <E extends Enum<E>> EnumValue<E> defineEnum(String key, E def) {
            return add(new EnumValue<>(), key, def, o -> Arrays.stream(def.getDeclaringClass().getEnumConstants())
                    .filter(e -> e.name().equals(o)).findFirst().orElse(def));
        }

        public ForgeConfigSpec build() { return spec; }

        private List<String> path(String key) {
            List<String> path = new ArrayList<>(section);
            path.add(key);
            if (comment != null) {
                spec.comments.put(path, comment);
                comment = null;
            }
            return path;
        }

        private <T, V extends ConfigValue<T>> V add(V value, String key, T def, Function<Object, T> reader) {
            value.path = path(key);
            value.value = def;
            value.reader = reader;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        T value;
        // What the file holds as a value, or the default when it is not a valid one:
        Function<Object, T> reader;

        /**
         * Gives the default even before load; Forge's get throws until the config is loaded.
         */
        public T get() { return value; }

        public void set(T value) { this.value = value; }

        private void read(Object stored) { value = reader.apply(stored); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {}
}
