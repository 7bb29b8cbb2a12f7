/*
 * Mod entry point; its constructor registers Config.CLIENT_SPEC as a client-type config so Forge
 * loads and saves it.
 */
package com.telnovio.daycounter;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(DayCounterMod.MOD_ID)
public class DayCounterMod {
    public static final String MOD_ID = "daycounter";

    public DayCounterMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);
    }
}
