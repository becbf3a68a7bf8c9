/*
 * Shows one book page in a container screen built from a menu that supplies the world, the player
 * and an x, y, z position; the constructor copies these so the three button handlers can use them
 * later. Drawing stacks the page's own texture, then the shared newpage1 image over the same area,
 * then translated labels at fixed offsets. Each button sends a message with its id 0, 1 or 2 and
 * the stored position to the server, then runs the same static handler on this client's player.
 * Key code 256 is handled here before the base class sees it.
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
import net.solberel.bookofdragonsnew.network.Page1snaptrapperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1snaptrapperMenu;

public class Page1snaptrapperScreen extends AbstractContainerScreen<Page1snaptrapperMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and final, so every button press sends the position the screen
	 * opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_next;

	/**
	 * The menu's fields are copied before anything reads them, then f_97726_ and f_97727_ are set
	 * to 320 and 200, the sizes m_7286_ draws with and the button offsets in m_7856_ are laid
	 * against.
	 */
	public Page1snaptrapperScreen(Page1snaptrapperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		
		menuStateUpdateActive = false;
	}

	/**
	 * Page-specific background; the shared newpage1 image is drawn over it at the same origin in
	 * m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1snaptrapper.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The state set in these first lines is paired with m_69461_ at the end of the method, so
		// it does not carry into drawing done after this method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Both m_93133_ calls share an origin, and with f_97726_ and f_97727_ at 320 and 200 the
		// second image covers the first exactly; changing one size without the other misaligns
		// them.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; it calls m_6915_ on the player and returns true so the
		// base class never handles it, while every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Stat names sit at x 24 on rows 16 apart from y 102 to 166, then 178; values go at x 51
		// for the first row and x 60 for the rest, and row 178 has no value. TranslatableComponent
		// resolves each key from the language files, so the displayed text lives there.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_stats"), 24, 76, -16777114);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_hp"), 24, 102, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_prot"), 24, 118, -10066330);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_dmg"), 24, 134, -6724096);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_ws"), 24, 150, -13382656);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_fs"), 24, 166, -16724788);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_sw"), 24, 178, -16737844);
		// The biome header and the title share row 14; biome names run down x 183 in 16-pixel
		// steps from y 38.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_biomes"), 222, 14, -16724941);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_snaptrapper"), 13, 14, -13408768);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_120_60_hearts"), 51, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_0"), 60, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_7_35_heart"), 60, 134, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_04"), 60, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_010"), 60, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_swamp"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_jungle"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1snaptrapper.label_bamboojungle"), 183, 70, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 16 by 16 on a 16 by 32 texture with a vertical offset of 16, so its
		// hovered look comes from the lower half; 299 + 16 = 315 keeps it inside the 320-wide
		// page.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			// x and y shadow the fields as locals while z reads the field directly; all three hold
			// the menu's values.
			int x = this.x;
			int y = this.y;
			// The server is told first, then the same handler runs locally with the same id; the
			// id is the only argument that differs between the three buttons.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1snaptrapperButtonMessage(0, x, y, z));
			Page1snaptrapperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(this.imagebutton_close);
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1snaptrapperButtonMessage(1, x, y, z));
			Page1snaptrapperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(this.imagebutton_back);
		// Sits at 298, one pixel left of the close button's column, on the same row as back.
		this.imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1snaptrapperButtonMessage(2, x, y, z));
			Page1snaptrapperButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		this.m_142416_(this.imagebutton_next);
	}
}
