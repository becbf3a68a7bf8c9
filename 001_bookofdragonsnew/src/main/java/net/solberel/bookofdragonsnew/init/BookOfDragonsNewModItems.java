/*
 * Creates a deferred item register for the book_of_dragons_new namespace and queues two items
 * under it. The constructor references act as suppliers, so the items are only built when Forge
 * processes the register.
 */
package net.solberel.bookofdragonsnew.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solberel.bookofdragonsnew.item.BookOfDragonsItem;
import net.solberel.bookofdragonsnew.item.InkAndQuillItem;

public class BookOfDragonsNewModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "book_of_dragons_new");
    /**
     * The registry names here, combined with the namespace, give the item ids, for example
     * book_of_dragons_new:ink_and_quill.
     */
    public static final RegistryObject<Item> BOOK_OF_DRAGONS = REGISTRY.register("book_of_dragons", BookOfDragonsItem::new);
    public static final RegistryObject<Item> INK_AND_QUILL = REGISTRY.register("ink_and_quill", InkAndQuillItem::new);
}
