// Stand-in for Forge's ModLoadingContext: binds a config to its file.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    // Set by the host before it constructs the mod:
    public String modId;

    public static ModLoadingContext get() { return CONTEXT; }

    /**
     * Loads the file at once; Forge loads configs in a later stage.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
