/*
 * Draws a 320 by 200 book page in the same way as the other page screens, but with no icons and
 * only six section headings. The page-specific texture is drawn first with newpage2 over it, the
 * headings follow in two columns, and m_7856_ places a close button and a back button. The
 * constructor copies the world, coordinates and player from the menu. Pressing close sends a
 * Page2CopyButtonMessage with index 0 and the coordinates to the server and also runs
 * handleButtonAction on the client with the same values.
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
import net.solberel.bookofdragonsnew.network.Page2CopyButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2CopyMenu;

public class Page2CopyScreen extends AbstractContainerScreen<Page2CopyMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu; the close handler sends these coordinates with its message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set true and back to false within one updateMenuState call, so it is true only during that
	 * call.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2CopyScreen(Page2CopyMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The page size; m_7286_ draws the page texture at exactly 320 by 200 from
		// f_97735_/f_97736_.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_copy.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ goes under whatever super draws, and m_7025_ is drawn last, on
		// top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to 1 on every channel before drawing, and the calls that follow are
		// undone by m_69461_ once both textures are drawn.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// newpage2 covers the same rectangle as the page-specific texture just drawn, so it
		// appears over it.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and is reported handled; any other key
		// falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Only the six headings are drawn, at x 24 and 186 on rows y 15, 87 and 134, with no
		// page-origin offset added, unlike m_7286_.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_copy.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_copy.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_copy.label_breeding_food"), 24, 134, -39169);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_copy.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_copy.label_condition_immunities"), 186, 87,
				-13395712);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_copy.label_death_drops"), 186, 134, -65536);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 16 button at 299,8 from the page origin; its 16 by 32 sheet stacks two 16-pixel
		// states, reached by the vertical step of 16.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
					// Index 0 and the coordinates go to the server, and handleButtonAction runs
					// locally with the same arguments.
					int x = this.x;
					int y = this.y;
					int z = this.z;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2CopyButtonMessage(0, x, y, z));
					Page2CopyButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_close);
		// The back button sits at 6,177 from the page origin, using the same texture layout as the
		// close button.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
				});
		this.m_142416_(this.imagebutton_back);
	}
}
