/*
 * Shows a fixed 320 by 200 book page as a container screen for Page2RazorwhipMenu, with a close
 * button and a back button. The block position and player are copied from the menu in the
 * constructor and reused by both button handlers. m_6305_ drives drawing: m_7286_ stacks two
 * full-page textures and five item icons, and m_7027_ writes the translated labels. m_7856_ builds
 * the buttons, and each press sends a Page2RazorwhipButtonMessage with id 0 or 1 to the server and
 * also runs its handler on the client.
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
import net.solberel.bookofdragonsnew.network.Page2RazorwhipButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2RazorwhipMenu;

public class Page2RazorwhipScreen extends AbstractContainerScreen<Page2RazorwhipMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * These coordinates are passed with every button message. In the lambdas, x and y are read
	 * through locals and z is read from this field.
	 */
	private final int x, y, z;
	/**
	 * This player is the one passed to handleButtonAction when a press is handled on the client.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	/**
	 * All of this must be set before m_7856_ creates the lambdas that read x, y, z and entity. The
	 * 320 and 200 are assigned after super and are later passed to m_93133_ as the size arguments
	 * for the first page layer.
	 */
	public Page2RazorwhipScreen(Page2RazorwhipMenu container, Inventory inventory, Component text) {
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
	 * This is the bottom page layer. newpage2.png is drawn over exactly the same 320 by 200 region
	 * right after it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_razorwhip.png");

	/**
	 * m_7333_ is called before the superclass's m_6305_ and m_7025_ after it. Reordering these
	 * would change what is drawn over what.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);

	}

	/**
	 * Each m_93133_ call paints over the earlier ones. The two full-page images therefore come
	 * first and the five 16 by 16 icons last. Scales and spine icons each appear twice, at two
	 * different offsets.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/razorwhip_scales.png"));
		// The icon rows sit beside the right-column numbers. The icon at y 33 covers rows 33 to 48
		// and holds the label at 38. The one at 49 holds 54, 144 holds 150, 161 holds 166, and 177
		// holds 178.
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/razorwhip_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/razorwhip_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/razorwhip_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 198, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	/**
	 * Only key code 256 is intercepted; it calls m_6915_ on f_96541_'s f_91074_ and reports the
	 * key as handled. All other keys go to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * These labels use small fixed coordinates with no f_97735_ or f_97736_ added. The six
	 * headings sit at x 24 and 186, each in a distinct colour. Entries at x 23 and numbers at x
	 * 183 all use -12829636.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_taming_food"), 24, 15, -10066432);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_taming_requirements"), 24, 87, -3407872);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_breeding_food"), 24, 134, -39169);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_brush_drops"), 186, 15, -3381760);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_condition_immunities"), 186, 87, -13395712);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_death_drops"), 186, 134, -65536);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_sea_slugs"), 23, 38, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_no_weaponstools_held"), 23, 102, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_suspicious_stew"), 23, 150, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_sagefruit"), 23, 166, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_13"), 183, 38, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_01"), 183, 54, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_35"), 183, 150, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_12"), 183, 166, -12829636);

		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_razorwhip.label_121"), 183, 178, -12829636);

	}

	/**
	 * super runs before the buttons are added, and both are registered with m_142416_. Close sits
	 * at 299, 8 and spans to 315 of the 320 width, and back sits at 6, 177 and spans to 193 of the
	 * 200 height. The 16 by 32 sheets with step 16 each hold two 16 by 16 frames.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// The server is sent the id first, then the same id and coordinates are handled on the
			// client. The back button repeats this with id 1.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2RazorwhipButtonMessage(0, x, y, z));
			Page2RazorwhipButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2RazorwhipButtonMessage(1, x, y, z));
			Page2RazorwhipButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
