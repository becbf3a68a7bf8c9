/*
 * Synchronises named menu element values between the two sides. A message holds an element type, a
 * name and a state. The state is a string when the type is 0 and a boolean for any other type. On
 * receipt, the handler stores the state in the open menu's map and, under the condition it checks,
 * also forwards it to the current screen.
 */
package net.solberel.bookofdragonsnew.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.solberel.bookofdragonsnew.BookOfDragonsNewMod;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModMenus;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModScreens;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) {

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		// Reads the type and then the name, and passes the buffer on so the state is read last,
		// matching the write order in buffer.
		this(buffer.readInt(), buffer.m_130277_(), buffer);
	}

	private MenuStateUpdateMessage(int elementType, String name, FriendlyByteBuf buffer) {
		// The type read just before decides how the state is decoded: 0 reads a string, and any
		// other value, such as 1, reads a boolean.
		this(elementType, name, elementType == 0 ? buffer.m_130277_() : (Object) buffer.readBoolean());
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		// The cast must match the decode rule, so a type-0 message must carry a String and any
		// other type a Boolean, or the cast throws.
		if (message.elementType == 0) {
			buffer.m_130070_((String) message.elementState);
		} else {
			buffer.writeBoolean((boolean) message.elementState);
		}
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Uses the sender when one exists and otherwise falls back to the f_91074_ field of
			// the Minecraft.m_91087_() instance.
			Player entity = context.getSender() != null ? context.getSender() : Minecraft.m_91087_().f_91074_;
			if (entity.f_36096_ instanceof BookOfDragonsNewModMenus.MenuAccessor menu) {
				// The key joins type and name, so element type 1 with name "check" is stored as
				// "1:check". A type-0 and a type-1 element with the same name get different keys.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			}
			// The screen receives type, name and state separately, not the joined key.
			if (entity.f_19853_.f_46443_ && Minecraft.m_91087_().f_91080_ instanceof BookOfDragonsNewModScreens.ScreenAccessor screen) {
				screen.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
