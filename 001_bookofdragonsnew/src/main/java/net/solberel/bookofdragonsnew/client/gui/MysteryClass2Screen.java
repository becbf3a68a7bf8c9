/*
 * Draws a 320 by 200 page that layers two full-size textures, three translated labels, two wide
 * image buttons, a small back button and two egg icons with empty click handlers. The constructor
 * copies the world, block coordinates and player from the MysteryClass2Menu so the button handlers
 * can reuse them later. Each of the three active buttons sends a MysteryClass2ButtonMessage with
 * its action id and those coordinates through the mod's packet handler, then runs
 * MysteryClass2ButtonMessage.handleButtonAction with the same arguments on the client. Every
 * widget is placed at a fixed offset from f_97735_ and f_97736_.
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
import net.solberel.bookofdragonsnew.network.MysteryClass2ButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.MysteryClass2Menu;

public class MysteryClass2Screen extends AbstractContainerScreen<MysteryClass2Menu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_button;
	private ImageButton imagebutton_button1;
	private ImageButton imagebutton_back;
	private ImageButton imagebutton_smokebreath_egg_item;
	private ImageButton imagebutton_snaptrapper_egg_item;

	public MysteryClass2Screen(MysteryClass2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 320 by 200 values are also the size m_7286_ uses for the screen texture, and the
		// widget offsets in m_7856_ are laid out inside them, so changing one without the others
		// misaligns the page.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/mystery_class_2.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass drawing and m_7025_ after it, so whatever each one
		// draws ends up beneath or above the container contents.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The shader colour is reset to 1,1,1,1 and blending is enabled before the blits so the
		// textures draw untinted with transparency; blending is switched off again at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newgui.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true, so the superclass
		// never sees that key; other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int gx, int gy) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class_2.label_smothering"), 42, 24, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class_2.label_smokebreath"), 42, 33, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.mystery_class_2.label_snaptrapper"), 42, 69, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 92 by 34 button reads a 92 by 68 texture with a vertical step of 34, so the image
		// holds two stacked frames and the lower one is used when hovered.
		this.imagebutton_button = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 15, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button.png"), 92, 68, e -> {
					// x and y are copied into locals that shadow the fields while z is read from
					// the field; all three still hold the menu's coordinates, so the packet and
					// the local call get identical values.
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClass2ButtonMessage(0, x, y, z));
					MysteryClass2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(this.imagebutton_button);
		this.imagebutton_button1 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 60, 92, 34, 0, 0, 34,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_button1.png"), 92, 68, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClass2ButtonMessage(1, x, y, z));
					MysteryClass2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(this.imagebutton_button1);
		// At 6,177 the 16-pixel back button ends at 22,193, inside the bottom-left corner of the
		// 320 by 200 panel; it sends action id 2.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
					int x = this.x;
					int y = this.y;
					BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MysteryClass2ButtonMessage(2, x, y, z));
					MysteryClass2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(this.imagebutton_back);
		this.imagebutton_smokebreath_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 24, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_smokebreath_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_smokebreath_egg_item);
		this.imagebutton_snaptrapper_egg_item = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 69, 16, 16, 0, 0, 16,
				new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_snaptrapper_egg_item.png"), 16, 32,
				e -> {
				});
		this.m_142416_(this.imagebutton_snaptrapper_egg_item);
	}
}
