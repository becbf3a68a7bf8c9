/*
 * Boots the client once through Main.boot, which also runs the mod loader, then checks that the
 * mod id appears exactly once among the loaded mods, that both mod items sit in the misc creative
 * tab, and that the book stacks to one.
 */
package net.solberel.bookofdragonsnew;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoader;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModItems;

class ModLoadTest {
	@Test
	void theLoaderConstructsTheModAndRegistersBothItemsInTheMiscTab() throws Exception {
		Main.boot();
		assertEquals(1, ModLoader.loadedMods.stream().filter("book_of_dragons_new"::equals).count());
		assertSame(CreativeModeTab.f_40759_, BookOfDragonsNewModItems.BOOK_OF_DRAGONS.get().category);
		assertSame(CreativeModeTab.f_40759_, BookOfDragonsNewModItems.INK_AND_QUILL.get().category);
		// Item.Properties defaults to 64, so 1 shows that the book's own properties set its stack
		// size.
		assertEquals(1, BookOfDragonsNewModItems.BOOK_OF_DRAGONS.get().maxStackSize);
	}
}
