/*
 * Shows one fixed 320×200 book page about a dragon's taming, breeding, brushing and death drops as
 * a container screen with no slots. Two full-page images are drawn, then 16×16 item icons, then
 * translated headings and item lines, all at offsets from the panel's top-left corner (f_97735_,
 * f_97736_). The block position x, y, z and the player are copied once from the menu in the
 * constructor and travel with each button message. A close or back press is sent to the server
 * with its button number and is also run at once on the client, while Escape is handled by the
 * screen itself.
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
import net.solberel.bookofdragonsnew.network.Page2EightLeggedNadderButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2EightLeggedNadderMenu;

public class Page2EightLeggedNadderScreen extends AbstractContainerScreen<Page2EightLeggedNadderMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; nothing here draws with them, they are only passed
	 * along with each button press.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;


	public Page2EightLeggedNadderScreen(Page2EightLeggedNadderMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent centres the panel from this 320×200 size, and the background draws use the
		// same two values as both draw size and texture size.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_eight_legged_nadder.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layers: the dimmed backdrop goes first so the panel covers it, and
		// the hover text goes last so it lies over everything.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white (1, 1, 1, 1), so each texture is drawn in its
		// own colors.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the page-specific image whole, scaled 1:1 over the full panel.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// newpage2.png is drawn over it at the same 320×200 size, so wherever it is opaque it
		// hides the image below.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/eight_legged_nadder_scales.png"));
		// Icons are whole 16×16 textures; (205, 33) puts the scales beside the label_12 line at y
		// 38, the icon spanning y 33 to 49.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);

		// The blood bottle at y 161 sits beside label_1 at y 166; each draw uses the texture bound
		// just before it, which is why the scales texture is bound again for the icon at y 145
		// beside label_13.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/eight_legged_nadder_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW key code for Escape; returning true keeps the parent from also acting on
		// it, and every other key goes to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Offsets are relative to the panel: headings start at x 24 on the left and x 186 on the
		// right, each in its own color, while item lines at x 23 or 182–183 share one color and
		// are 16 px apart (38, 54; 150, 166).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_tropical_fish"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_pufferfish"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_12"), 182, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_13"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_eight_legged_nadder.label_1"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		// Must run first, since it computes the panel corner that both button positions are offset
		// from.
		super.m_7856_();
		// A 16×16 button using a 16×32 texture that holds two 16 px states stacked, the lower one
		// shown on hover; x 299 leaves 320 − 299 − 16 = 5 px to the panel's right edge.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = Page2EightLeggedNadderScreen.this.x;
			int y = Page2EightLeggedNadderScreen.this.y;
			// Button number 0 marks close; the server copy and the immediate client call both get
			// the same number and coordinates, with z read straight from the field.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2EightLeggedNadderButtonMessage(0, x, y, z));
			Page2EightLeggedNadderButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Registers the button so it is drawn and receives clicks; the buttons are built anew each
		// time this method runs.
		this.m_142416_(imagebutton_close);
		// Back button at (6, 177), leaving 200 − 177 − 16 = 7 px to the bottom edge; it sends
		// button number 1 the same way.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = Page2EightLeggedNadderScreen.this.x;
			int y = Page2EightLeggedNadderScreen.this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2EightLeggedNadderButtonMessage(1, x, y, z));
			Page2EightLeggedNadderButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}

}
