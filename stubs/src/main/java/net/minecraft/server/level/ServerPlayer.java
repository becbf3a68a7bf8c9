// Stand-in for Minecraft 1.18.2's ServerPlayer: the integrated server's player; closing its menu tells the client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	@Override
	public void m_6915_() {
		Minecraft.m_91087_().send(() -> Minecraft.m_91087_().f_91074_.clientSideCloseContainer());
		super.m_6915_();
	}

	public void closeContainerFromClient() {
		super.m_6915_();
	}
}
