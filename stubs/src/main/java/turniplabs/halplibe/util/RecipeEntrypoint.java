// Stand-in for Halplibe.
package turniplabs.halplibe.util;

public interface RecipeEntrypoint {
    void onRecipesReady();
    void initNamespaces();
}
