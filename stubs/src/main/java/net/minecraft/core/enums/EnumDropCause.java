// Stand-in for the game.
package net.minecraft.core.enums;

public enum EnumDropCause {
    PROPER_TOOL, PICK_BLOCK, SILK_TOUCH
}
