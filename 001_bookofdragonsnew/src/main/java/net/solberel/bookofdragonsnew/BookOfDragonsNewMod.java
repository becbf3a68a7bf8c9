/*
 * Sets up the mod. The constructor loads the creative tabs and attaches the item and menu
 * registries to the mod event bus. The static channel carries every packet type that the message
 * records register through addNetworkMessage. Each registration takes the next discriminator
 * number, so client and server must register the same message types in the same order for the
 * numbers to line up.
 */
package net.solberel.bookofdragonsnew;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModItems;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModMenus;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModTabs;

@Mod("book_of_dragons_new")
public class BookOfDragonsNewMod {
	public static final String MODID = "book_of_dragons_new";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and server acceptors compare against the same string, so a connection is
	 * accepted only when the other side reports exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Discriminator for the next message type; it starts at 0 and each call to addNetworkMessage
	 * uses it once and then increments it.
	 */
	private static int messageID = 0;

	public BookOfDragonsNewMod() {
		BookOfDragonsNewModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BookOfDragonsNewModItems.REGISTRY.register(bus);
		BookOfDragonsNewModMenus.REGISTRY.register(bus);
	}

	/**
	 * Wraps registerMessage so callers never pick IDs: the first type registered gets 0, the
	 * second gets 1, and so on.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
