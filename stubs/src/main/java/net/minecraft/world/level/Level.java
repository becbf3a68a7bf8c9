// Stand-in for Minecraft 1.18.2's Level: no world simulation; only the chunks within 8 chunks of a player are loaded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	public static final int LOADED_CHUNK_RADIUS = 8;
	public final boolean f_46443_;
	public final List<Player> players = new ArrayList<>();

	public Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_46805_(BlockPos pos) {
		for (Player player : players) {
			int chunkX = (int) Math.floor(player.m_20185_()) >> 4;
			int chunkZ = (int) Math.floor(player.m_20189_()) >> 4;
			if (Math.abs((pos.m_123341_() >> 4) - chunkX) <= LOADED_CHUNK_RADIUS && Math.abs((pos.m_123343_() >> 4) - chunkZ) <= LOADED_CHUNK_RADIUS)
				return true;
		}
		return false;
	}
}
