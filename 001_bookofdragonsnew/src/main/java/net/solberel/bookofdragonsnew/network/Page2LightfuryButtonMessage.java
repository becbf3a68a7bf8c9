/*
 * Ferries a page-two button press and a position between sides as four ints and runs that button's
 * procedure for the sending player. handler queues handleButtonAction after buffer and the buffer
 * constructor have moved the data. registerMessage hands codec and handler to
 * BookOfDragonsNewMod.addNetworkMessage in common setup.
 */
package net.solberel.bookofdragonsnew.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.solberel.bookofdragonsnew.BookOfDragonsNewMod;
import net.solberel.bookofdragonsnew.procedures.CloseGuiProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToLightfuryProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record Page2LightfuryButtonMessage(int buttonID, int x, int y, int z) {

	/**
	 * Decodes in write order; a fifth field would need a matching write in buffer.
	 */
	public Page2LightfuryButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	/**
	 * Button 1 at (0, 0, 0) still sends four ints: 1, 0, 0, 0.
	 */
	public static void buffer(Page2LightfuryButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Page2LightfuryButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// Reported handled straight away while the action waits in the queue.
		context.setPacketHandled(true);
	}

	/**
	 * The player's f_19853_ gives the level; if m_46805_ is false for the position, neither button
	 * acts.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// IDs 0 and 1 are the only handled values; 2 and above do nothing here.
		if (buttonID == 0) {

			CloseGuiProcedure.execute(entity);
		}
		if (buttonID == 1) {

			GoToLightfuryProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(Page2LightfuryButtonMessage.class, Page2LightfuryButtonMessage::buffer, Page2LightfuryButtonMessage::new, Page2LightfuryButtonMessage::handler);
	}

}
