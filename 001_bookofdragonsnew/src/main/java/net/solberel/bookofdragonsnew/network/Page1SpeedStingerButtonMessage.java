/*
 * Serialises a button ID and x, y, z coordinates, and on receipt performs the chosen action for
 * the sending player. buffer() writes the fields, the buffer constructor reads them, and handler()
 * passes them to handleButtonAction() on the game thread. registerMessage() hands these three to
 * BookOfDragonsNewMod.addNetworkMessage during common setup.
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
import net.solberel.bookofdragonsnew.procedures.GoToSharpClassProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToSpeedStinger2Procedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record Page1SpeedStingerButtonMessage(int buttonID, int x, int y, int z) {

	/**
	 * The decode order, buttonID, x, y, z as four 4-byte ints, must stay identical to the write
	 * order in buffer(), or the fields would be swapped.
	 */
	public Page1SpeedStingerButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(Page1SpeedStingerButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Page1SpeedStingerButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued onto the main game thread by enqueueWork, and the packet is flagged
		// handled before the queued work runs.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The IDs are tested one by one, and values other than 0, 1 or 2 do nothing. ID 1 runs
		// GoToSharpClassProcedure and ID 2 runs GoToSpeedStinger2Procedure with the world,
		// coordinates and player.
		if (buttonID == 0) {

			CloseGuiProcedure.execute(entity);
		}
		if (buttonID == 1) {

			GoToSharpClassProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			GoToSpeedStinger2Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(Page1SpeedStingerButtonMessage.class, Page1SpeedStingerButtonMessage::buffer, Page1SpeedStingerButtonMessage::new, Page1SpeedStingerButtonMessage::handler);
	}

}
