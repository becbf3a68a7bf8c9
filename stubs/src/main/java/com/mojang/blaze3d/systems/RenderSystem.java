// Stand-in for Minecraft 1.18.2's RenderSystem: no rendering; it notes each texture bound and whether it is on the classpath.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public record BoundTexture(ResourceLocation location, boolean found) {
	}

	public static final List<BoundTexture> boundTextures = new ArrayList<>();

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int unit, ResourceLocation location) {
		// Found via the classpath, not Minecraft's resource packs.
		String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
		boundTextures.add(new BoundTexture(location, Thread.currentThread().getContextClassLoader().getResource(path) != null));
	}
}
