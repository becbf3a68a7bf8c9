// Stand-in for Forge 40's ForgeRegistries: the two registries the mod fills.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>();
	public static final List<IForgeRegistry<?>> ALL = List.of(ITEMS, CONTAINERS);
}
