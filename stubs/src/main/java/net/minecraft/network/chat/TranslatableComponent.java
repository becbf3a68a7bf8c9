// Stand-in for Minecraft 1.18.2's TranslatableComponent: a language key, resolved when shown.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class TranslatableComponent implements Component {
	private final String key;

	public TranslatableComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return Language.getOrDefault(key);
	}
}
