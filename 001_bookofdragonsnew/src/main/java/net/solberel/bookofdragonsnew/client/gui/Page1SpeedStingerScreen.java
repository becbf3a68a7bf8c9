/*
 * Shows a fixed 320 by 200 pixel book page as a container screen. The constructor copies the
 * world, the block coordinates and the player from its menu. The background pass layers two
 * textures, the label pass writes translated text at fixed spots, and initialisation adds three
 * image buttons. Each button press sends the server a message that carries a button index of 0, 1
 * or 2 plus the stored coordinates. It also runs the same handler locally on the client's player.
 */
package net.solberel.bookofdragonsnew.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.solberel.bookofdragonsnew.BookOfDragonsNewMod;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModScreens;
import net.solberel.bookofdragonsnew.network.Page1SpeedStingerButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1SpeedStingerMenu;

public class Page1SpeedStingerScreen extends AbstractContainerScreen<Page1SpeedStingerMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates taken from the menu; every button handler forwards them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	public Page1SpeedStingerScreen(Page1SpeedStingerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw and the button offsets are laid out against this 320 by 200 size, so
		// changing it means moving the buttons too. For example, the close button at offset 299
		// plus its width of 16 ends at 315, inside the 320 width.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_speed_stinger.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass so its output lies beneath the page, and m_7025_
		// runs after it so its output lies on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The page-specific texture fills the whole panel, and its source size equals the panel
		// size, so it maps pixel for pixel.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The shared page texture is bound second and drawn over the same rectangle, so it paints
		// on top of the page-specific one. Its literal 320 and 200 must stay equal to the size set
		// in the constructor.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never receives it;
		// every other key goes on to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label coordinates carry no panel offset, unlike the button positions, so they are
		// relative to the panel's top-left corner. Stat names sit at x 24 on rows 16 apart from
		// 102 to 166, with the last at 178. Their values sit at x 60, except the first at 51.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_sw"), 24, 178, -16737844);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_speed_stinger"), 13, 14, -16724839);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_40_20_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_4_2_hearts"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_04"), 60, 150, -12829636);
		// The two spawn lines sit in the right-hand column at y 38 and 54, with the second
		// starting 5 pixels further left.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_this_dragon_only_spawns"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_speed_stinger.label_through_structures"), 178, 54, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 16 by 16 and reads a 16 by 32 texture. It takes its normal look from the
		// top half and, through the vertical step of 16, a second state from the bottom half.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					// The message goes to the server, and the same handler runs at once on the
					// client with identical arguments, so both sides act on index 0. The handler
					// tells the three buttons apart only by this index.
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SpeedStingerButtonMessage(0, x, y, z));
					Page1SpeedStingerButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_close);
		// Back and next share the bottom row at y offset 177, ending at 193 of the 200 height.
		// Back hugs the left edge, and next at 298 ends at 314.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SpeedStingerButtonMessage(1, x, y, z));
					Page1SpeedStingerButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_back);
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1SpeedStingerButtonMessage(2, x, y, z));
					Page1SpeedStingerButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_next);
	}
}
