// Stand-in for Minecraft 1.18.2's client start: boots the stand-in with the mods on the classpath, then plays the commands read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final String COMMANDS = "use <item id>, show, click <n>, key <code>, items";

	/**
	 * Minecraft's Main parses launch options and runs the game window, but this one boots without
	 * rendering and runs each line read from standard input as a command until input ends.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft minecraft = boot();
		System.out.println("loaded mods " + ModLoader.loadedMods + "; commands: " + COMMANDS);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;)
			execute(minecraft, line, System.out);
	}

	/** Starts the client and its integrated server and loads the mods, once. */
	public static synchronized Minecraft boot() throws Exception {
		if (Minecraft.m_91087_() == null) {
			new Minecraft();
			ModLoader.loadMods();
		}
		return Minecraft.m_91087_();
	}

	/** Runs one command, then one tick. */
	public static void execute(Minecraft minecraft, String line, PrintStream out) {
		String[] words = line.trim().split("\\s+", 2);
		String argument = words.length > 1 ? words[1] : "";
		try {
			switch (words[0]) {
			case "" -> {
			}
			case "use" -> use(minecraft, argument, out);
			case "show" -> show(minecraft.f_91080_, minecraft.f_91062_, out);
			case "click" -> click(minecraft.f_91080_, Integer.parseInt(argument), out);
			case "key" -> {
				if (minecraft.f_91080_ == null)
					out.println("no screen open");
				else
					minecraft.f_91080_.m_7933_(Integer.parseInt(argument), 0, 0);
			}
			case "items" -> items(out);
			default -> out.println("unknown command: " + line.trim() + " (commands: " + COMMANDS + ")");
			}
		} catch (NumberFormatException e) {
			out.println("not a number: " + argument);
		}
		// Minecraft ticks twenty times a second on its own, but here exactly one tick follows each
		// command, so packets queued during a command are handled only after it.
		minecraft.tick();
	}

	private static void use(Minecraft minecraft, String itemId, PrintStream out) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
		if (item == null) {
			out.println("unknown item: " + itemId);
			return;
		}
		minecraft.f_91074_.m_150109_().selected = new ItemStack(item);
		item.m_7203_(minecraft.f_91073_, minecraft.f_91074_, InteractionHand.MAIN_HAND);
		ServerPlayer serverPlayer = minecraft.server.player;
		minecraft.server.send(() -> {
			serverPlayer.m_150109_().selected = new ItemStack(item);
			item.m_7203_(minecraft.server.level, serverPlayer, InteractionHand.MAIN_HAND);
		});
	}

	private static void show(Screen screen, Font font, PrintStream out) {
		if (screen == null) {
			out.println("no screen open");
			return;
		}
		RenderSystem.boundTextures.clear();
		font.drawn.clear();
		screen.m_6305_(new PoseStack(), -1, -1, 0);
		out.println("screen " + screen.getClass().getName() + " titled \"" + screen.f_96539_.getString() + "\"");
		for (RenderSystem.BoundTexture texture : new LinkedHashSet<>(RenderSystem.boundTextures))
			out.println("  texture " + texture.location() + (texture.found() ? "" : " MISSING"));
		for (Font.DrawnText text : font.drawn)
			out.println("  label \"" + text.text() + "\" at " + (int) text.x() + "," + (int) text.y());
		for (int i = 0; i < screen.renderables.size(); i++) {
			Button widget = screen.renderables.get(i);
			out.println("  widget " + i + " at " + widget.x + "," + widget.y + " " + widget.width + "x" + widget.height + (widget instanceof ImageButton image ? " " + image.texture : ""));
		}
	}

	private static void click(Screen screen, int index, PrintStream out) {
		if (screen == null)
			out.println("no screen open");
		else if (index < 0 || index >= screen.renderables.size())
			out.println("no widget " + index);
		else
			screen.renderables.get(index).m_5691_();
	}

	private static void items(PrintStream out) {
		for (Map.Entry<ResourceLocation, Item> entry : ForgeRegistries.ITEMS.getEntries()) {
			ResourceLocation id = entry.getKey();
			Item item = entry.getValue();
			out.println(id + " \"" + Language.getOrDefault("item." + id.m_135827_() + "." + id.m_135815_()) + "\" tab " + (item.category == null ? "none" : item.category.langId));
		}
	}
}
