// Stand-in for the game.
package net.minecraft.core.block.material;

public class MaterialColor {
    public static final MaterialColor none = new MaterialColor();
    public static final MaterialColor paintedWhite = new MaterialColor();
}
