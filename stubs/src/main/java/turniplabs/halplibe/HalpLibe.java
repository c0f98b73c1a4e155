// Stand-in for Halplibe.
package turniplabs.halplibe;

public class HalpLibe {
    public static String registerMod(String modId, boolean option) { return modId; }
}
