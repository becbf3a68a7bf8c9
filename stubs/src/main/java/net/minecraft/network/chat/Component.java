// Stand-in for Minecraft 1.18.2's Component: a text that can be shown.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
