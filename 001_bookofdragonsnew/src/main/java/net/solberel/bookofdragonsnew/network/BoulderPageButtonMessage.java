/*
 * Carries a button press to the server as four ints: a button id followed by a block position. The
 * buffer-reading constructor decodes, buffer encodes, and handler queues handleButtonAction for
 * the sending player. registerMessage ties the three together at common setup. handleButtonAction
 * drops the request when the position is not loaded, then maps each id from 0 to 9 to one GoTo
 * procedure that gets the world, position and player, and id 10 to CloseGuiProcedure.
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
import net.solberel.bookofdragonsnew.procedures.GoToBoulder2Procedure;
import net.solberel.bookofdragonsnew.procedures.GoToDragonsProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToGoregutterProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToGraveknapperProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToGronckleProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToHotburpleProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToHushboggleProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToScreamingdeathProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToSentinelProcedure;
import net.solberel.bookofdragonsnew.procedures.GoToThunderbottomProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record BoulderPageButtonMessage(int buttonID, int x, int y, int z) {

	/**
	 * Reads the four ints in the same order buffer writes them (id, x, y, z). Changing the order
	 * on only one side would shift every field.
	 */
	public BoulderPageButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(BoulderPageButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BoulderPageButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the action from the network thread to the main thread, and
		// getSender() supplies the player who sent the packet, so the server acts on that player.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled straight away, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The ifs are independent but test distinct values, so at most one branch runs, and an id
		// outside 0 to 10 does nothing once the load check passes. For example, id 4 runs
		// GoToDragonsProcedure.
		if (buttonID == 0) {

			GoToGoregutterProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			GoToGraveknapperProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			GoToGronckleProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			GoToHotburpleProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			GoToDragonsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			GoToHushboggleProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			GoToScreamingdeathProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			GoToSentinelProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			GoToThunderbottomProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			GoToBoulder2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			// Unlike the other branches, closing needs only the player, not the world or position.
			CloseGuiProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BookOfDragonsNewMod.addNetworkMessage(BoulderPageButtonMessage.class, BoulderPageButtonMessage::buffer, BoulderPageButtonMessage::new,
				BoulderPageButtonMessage::handler);
	}

}
