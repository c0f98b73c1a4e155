/*
 * Mod entry class: it registers the mod with HalpLibe to get its id, logs once at initialization,
 * and before the game starts registers the mod's namespace and then sets up its blocks. The
 * post-start, recipe and namespace hooks do nothing.
 */
package telsanex.betterwithbigshrooms;

import telsanex.betterwithbigshrooms.Blocks.ModBlocks;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.data.registry.Registries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import turniplabs.halplibe.HalpLibe;
import turniplabs.halplibe.util.GameStartEntrypoint;
import turniplabs.halplibe.util.RecipeEntrypoint;

public class BetterWithBigshrooms implements ModInitializer, GameStartEntrypoint, RecipeEntrypoint {
    public static final String MOD_ID = HalpLibe.registerMod("betterwithbigshrooms", true);
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("BetterWithBigShrooms initialized.");
    }

    @Override
    public void beforeGameStart() {
        // The namespace is registered before ModBlocks.init runs in this same hook.
        Registries.NAMESPACES.register(MOD_ID, MOD_ID);
        ModBlocks.init();
    }

    @Override
    public void afterGameStart() {

    }

    @Override
    public void onRecipesReady() {

    }

    @Override
    public void initNamespaces() {
    }
}
