// Stand-in for Minecraft 1.18.2's client: one client level and player beside an integrated server, in one process, no rendering.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.level.Level;

public class Minecraft {
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;
	public final IntegratedServer server = new IntegratedServer();
	public final Level f_91073_ = new Level(true);
	public final LocalPlayer f_91074_;
	public final Font f_91062_ = new Font();
	public Screen f_91080_;
	private final Queue<Runnable> inbox = new ArrayDeque<>();

	public Minecraft() {
		this.f_91074_ = new LocalPlayer(this, f_91073_);
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
	}

	/** Queues a packet for the client; it is handled at the next tick. */
	public void send(Runnable packet) {
		inbox.add(packet);
	}

	/** One game tick: the server handles what the client sent, then the client what the server sent. */
	public void tick() {
		// Minecraft's integrated server has its own thread; here it ticks first, in line.
		server.tick();
		for (Runnable packet; (packet = inbox.poll()) != null;)
			packet.run();
	}
}
