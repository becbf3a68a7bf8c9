// Stand-in for Minecraft 1.18.2's LevelAccessor: the view of a level that procedures take.
package net.minecraft.world.level;

public interface LevelAccessor {
}
