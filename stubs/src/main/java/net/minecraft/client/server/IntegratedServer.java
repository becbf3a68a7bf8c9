// Stand-in for Minecraft 1.18.2's integrated server: one server level and its player, handling the client's packets each tick.
package net.minecraft.client.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class IntegratedServer {
	public final Level level = new Level(false);
	public final ServerPlayer player = new ServerPlayer(level);
	private final Queue<Runnable> inbox = new ArrayDeque<>();

	/** Queues a packet for the server; it is handled at the next tick. */
	public void send(Runnable packet) {
		inbox.add(packet);
	}

	public void tick() {
		for (Runnable packet; (packet = inbox.poll()) != null;)
			packet.run();
	}
}
