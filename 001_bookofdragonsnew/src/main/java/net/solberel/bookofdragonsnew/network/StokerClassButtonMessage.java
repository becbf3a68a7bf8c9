/*
 * Carries a press on one of this screen's buttons and, on arrival, runs the matching procedure for
 * the sending player. The wire form is four ints, written by buffer and read by the buffer
 * constructor in one fixed order. handler queues the action on the game thread. handleButtonAction
 * checks the position, then dispatches on buttonID to one of eleven procedures. registerMessage
 * adds the message to the mod's channel at common setup.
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
import net.solberel.bookofdragonsnew.procedures.GoToDragonsProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToFirewormProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToFirewormQueenProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToFlamewhipperProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToHobblegruntProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToMagmaBreatherProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToMonstrousNightmareProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToNightTerrorProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToPygmyDeathProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToStoker2Procedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record StokerClassButtonMessage(int buttonID, int x, int y, int z) {

	/**
	 * Decodes buttonID, then x, y, z, mirroring buffer. Changing the order on only one side would
	 * put the id into a coordinate.
	 */
	public StokerClassButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(StokerClassButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The packet is marked handled at once. The queued action runs later on the game thread, with
	 * the player taken from the context's sender.
	 */
	public static void handler(StokerClassButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Procedures act on the player's level; only the id and the coordinates come from the
		// message.
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 9 are contiguous: 0 runs CloseGuiProcedure and 1 to 9 run the listed
		// procedures. Id 18 is the only one above 9 that does anything. An id of 12, for example,
		// passes the position check and then matches no branch.
		if (buttonID == 0) {

			CloseGuiProcedure.execute(entity);
		}
		if (buttonID == 1) {

			GoToDragonsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			GoToFirewormProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			GoToFirewormQueenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			GoToFlamewhipperProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			GoToHobblegruntProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			GoToMagmaBreatherProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			GoToMonstrousNightmareProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			GoToNightTerrorProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			GoToPygmyDeathProcedure.execute(world, x, y, z, entity);
		}
		// Id 18 runs GoToStoker2Procedure. Nothing in this method handles the ids 10 to 17.
		if (buttonID == 18) {

			GoToStoker2Procedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registers encoder, decoding constructor and handler through the mod's addNetworkMessage
	 * during common setup on the mod bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(StokerClassButtonMessage.class, StokerClassButtonMessage::buffer, StokerClassButtonMessage::new, StokerClassButtonMessage::handler);
	}

}
