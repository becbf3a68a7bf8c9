/*
 * Carries a button press to the server as four ints: a button id followed by a block position. The
 * buffer-reading constructor decodes, buffer encodes, and handler queues handleButtonAction for
 * the sending player. registerMessage ties the three together at common setup. handleButtonAction
 * drops the request when the position is not loaded, then maps ids 0 to 8 each to one GoTo
 * procedure, id 17 to GoToMystery2Procedure and id 18 to CloseGuiProcedure.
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
import net.solberel.bookofdragonsnew.procedures.GoToArmorwingProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToBoneknapperProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToChangewingProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToDragonsProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToDramillionProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToFlightmareProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToMystery2Procedure;
import net.solberel.bookofdragonsnew.procedures.GoToPrickleboggleProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToSlitherwingProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToZipplebackProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record MysteryClassButtonMessage(int buttonID, int x, int y, int z) {

	/**
	 * Reads the four ints in the same order buffer writes them (id, x, y, z). Changing the order
	 * on only one side would shift every field.
	 */
	public MysteryClassButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(MysteryClassButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MysteryClassButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// 16, and any value outside the handled set, fall through with no effect. For example, id
		// 6 runs GoToZipplebackProcedure.
		if (buttonID == 0) {

			GoToArmorwingProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			GoToBoneknapperProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			GoToChangewingProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			GoToDramillionProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			GoToDragonsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			GoToFlightmareProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			GoToZipplebackProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			GoToPrickleboggleProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			GoToSlitherwingProcedure.execute(world, x, y, z, entity);
		}
		// The ids jump from 8 to 17 here, so a sender must use 17 and 18 for these two actions,
		// not 9 and 10.
		if (buttonID == 17) {

			GoToMystery2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 18) {

			CloseGuiProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(MysteryClassButtonMessage.class, MysteryClassButtonMessage::buffer, MysteryClassButtonMessage::new,
				MysteryClassButtonMessage::handler);
	}

}
