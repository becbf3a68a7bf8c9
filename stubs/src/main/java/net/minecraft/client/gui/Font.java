// Stand-in for Minecraft 1.18.2's Font: draws nothing; notes each text drawn, resolved, with its position.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	public record DrawnText(String text, float x, float y) {
	}

	public final List<DrawnText> drawn = new ArrayList<>();

	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		drawn.add(new DrawnText(text.getString(), x, y));
		return (int) x;
	}
}
