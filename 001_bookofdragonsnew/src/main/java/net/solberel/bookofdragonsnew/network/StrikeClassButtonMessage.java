/*
 * Carries a press on one of this screen's buttons and runs the procedure tied to that button for
 * the player who sent it. Four ints make up the message, written by buffer and read back by the
 * buffer constructor in the same order. handler queues handleButtonAction on the game thread.
 * handleButtonAction checks the position and dispatches on buttonID to one of eleven procedures.
 * registerMessage adds the message to the mod's channel during common setup.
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
import net.solberel.bookofdragonsnew.procedures.GoToDeathgripperProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToDragonsProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToHelstrykeProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToLightNightProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToLightfuryProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToNightFuryProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToNightLightProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToSkrillProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToSkrillcutterProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToStrike2Procedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record StrikeClassButtonMessage(int buttonID, int x, int y, int z) {

	/**
	 * Reads buttonID, x, y, z in the order buffer writes them. The two must be changed together.
	 */
	public StrikeClassButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(StrikeClassButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The sender is captured from the context; the packet is flagged handled before the queued
	 * action runs.
	 */
	public static void handler(StrikeClassButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Procedures act on the player's own level, with only the id and the position coming from
		// the message.
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Id 0 runs GoToDragonsProcedure and id 1 runs CloseGuiProcedure, the reverse of the
		// Stoker screen's 0 and 1.
		if (buttonID == 0) {

			GoToDragonsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			CloseGuiProcedure.execute(entity);
		}
		// Ids 2 to 9 run Deathgripper, Helstryke, Lightfury, LightNight, NightFury, NightLight,
		// Skrill and Skrillcutter in that order.
		if (buttonID == 2) {

			GoToDeathgripperProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			GoToHelstrykeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			GoToLightfuryProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			GoToLightNightProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			GoToNightFuryProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			GoToNightLightProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			GoToSkrillProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			GoToSkrillcutterProcedure.execute(world, x, y, z, entity);
		}
		// Id 18 runs GoToStrike2Procedure. Ids 10 to 17, and any id above 18 or below 0, match no
		// branch and do nothing.
		if (buttonID == 18) {

			GoToStrike2Procedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Hands buffer, the decoding constructor and handler to BookOfDragonsNewMod.addNetworkMessage
	 * at common setup on the mod bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(StrikeClassButtonMessage.class, StrikeClassButtonMessage::buffer, StrikeClassButtonMessage::new, StrikeClassButtonMessage::handler);
	}

}
