/*
 * Carries a button press to the server as four ints: a button id followed by a block position. The
 * buffer-reading constructor decodes, buffer encodes, and handler queues handleButtonAction for
 * the sending player. registerMessage ties the three together at common setup. handleButtonAction
 * drops the request when the position is not loaded, then maps ids 0 to 8 each to one GoTo
 * procedure, id 17 to CloseGuiProcedure and id 18 to GoToSharpClass2Procedure.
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
import net.solberel.bookofdragonsnew.procedures.GoToDeadlyNadderProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToDevilishProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToDragonsProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToGaleProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToRazorwhipProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToScuttleclawProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToSharpClass2Procedure;
import net.solberel.bookofdragonsnew.procedures.GoToSpeedStingerProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToStingerProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToStormcutterProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record SharpClassButtonMessage(int buttonID, int x, int y, int z) {

	/**
	 * Reads the four ints in the same order buffer writes them (id, x, y, z). Changing the order
	 * on only one side would shift every field.
	 */
	public SharpClassButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(SharpClassButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SharpClassButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action onto the main thread, and getSender() gives the player who
		// sent the packet, so that player is the one acted on.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled immediately, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The ifs are independent but test distinct values, so at most one branch runs. Ids 9 to
		// 16, and any value outside the handled set, do nothing. For example, id 2 runs
		// GoToDragonsProcedure.
		if (buttonID == 0) {

			GoToDeadlyNadderProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			GoToGaleProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			GoToDragonsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			GoToDevilishProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			GoToRazorwhipProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			GoToScuttleclawProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			GoToSpeedStingerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			GoToStingerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			GoToStormcutterProcedure.execute(world, x, y, z, entity);
		}
		// Here 17 closes and 18 goes to GoToSharpClass2Procedure, the reverse of
		// MysteryClassButtonMessage, so ids for these two actions are not interchangeable between
		// the two message types.
		if (buttonID == 17) {

			CloseGuiProcedure.execute(entity);
		}
		if (buttonID == 18) {

			GoToSharpClass2Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(SharpClassButtonMessage.class, SharpClassButtonMessage::buffer, SharpClassButtonMessage::new,
				SharpClassButtonMessage::handler);
	}

}
