/*
 * Shows one 320x200 book page for the Deathgripper as a container screen: fixed background images,
 * small 16x16 icons and translated text labels, plus a close button and a back button. The menu
 * supplies the world, a block position x, y, z and a player, all copied at construction. Drawing
 * runs through m_6305_, which calls m_7333_, the superclass pass (which reaches m_7286_ and
 * m_7027_ here), then m_7025_. Each button click both sends a Page2DeathgripperButtonMessage to
 * the server and runs the same action locally with that button's id.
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
import net.solberel.bookofdragonsnew.network.Page2DeathgripperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2DeathgripperMenu;

public class Page2DeathgripperScreen extends AbstractContainerScreen<Page2DeathgripperMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Kept only so the button handlers can pass them on unchanged in every
	 * Page2DeathgripperButtonMessage and handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2DeathgripperScreen(Page2DeathgripperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height, also used by m_7286_ as the draw and texture size; set here so
		// they exist before m_7856_ lets the superclass place the panel and fill f_97735_ and
		// f_97736_.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_deathgripper.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ draws first, the superclass then draws its content on top, and
		// m_7025_ runs last with the mouse position so its output sits above everything else.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Each m_157456_(0, ...) call picks the image that the m_93133_ call right after it draws;
		// m_69461_ at the end undoes the state changed by the calls here before any drawing.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The arguments to m_93133_ are screen x and y, source u and v, drawn width and height,
		// then full texture width and height; passing 320x200 for both sizes draws the whole image
		// once without scaling.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// Drawn after the page texture at the same spot and size, so newpage2.png covers it
		// wherever newpage2.png is opaque.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/deathgripper_scales.png"));
		// Icons are 16x16 images drawn whole; offsets such as +201, +33 are from the panel's
		// top-left, so the icons sit in the right half of the 320-wide page.
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/venom_gland.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 175, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/deathgripper_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; it is handled here and reported as consumed, so the
		// superclass never sees it, and any other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels use plain offsets with no f_97735_ or f_97736_ added, because the superclass
		// draws them relative to the panel; headings at x 24 or 186 each get their own colour int.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_death_drops"), 186, 134, -65536);
		// Entries under each heading sit one column left of it (x 23 or 183) and share the colour
		// -12829636, with rows 16 pixels apart, e.g. 38, 54, 70.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_dragon_blood_bottle"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_dragon_blood"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_marinated_feed"), 23, 70, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_bring_hp_to_25"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_13"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_35"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_12"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_deathgripper.label_1"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The atlas is 16 wide and 32 tall, holding two 16x16 states stacked; the yDiff of 16
		// shifts to the lower one when hovered. At +299 the 16-pixel button ends at x 315, inside
		// the 320-pixel panel.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// Button id 0 marks close; the message goes to the server and the same handler also
			// runs on this side with the same id and position.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2DeathgripperButtonMessage(0, x, y, z));
			Page2DeathgripperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// Back button in the bottom-left corner, at +6, +177, ending at y 193 of 200; it uses id 1
		// and the same send-then-run-locally pattern.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2DeathgripperButtonMessage(1, x, y, z));
			Page2DeathgripperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
