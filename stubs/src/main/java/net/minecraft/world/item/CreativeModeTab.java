// Stand-in for Minecraft 1.18.2's CreativeModeTab: only the tab the mod names (TAB_MATERIALS, the same object as TAB_MISC).
package net.minecraft.world.item;

public class CreativeModeTab {
	public static final CreativeModeTab f_40759_ = new CreativeModeTab("misc");
	public final String langId;

	public CreativeModeTab(String langId) {
		this.langId = langId;
	}
}
