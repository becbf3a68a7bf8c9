/*
 * Builds the client screen for a 320 by 200 book page about one dragon: a layered background with
 * small item icons, translated text labels in two columns, and close and back buttons. The
 * constructor copies the block position and player from the menu. Rendering runs from m_6305_ into
 * m_7286_ for the pictures and m_7027_ for the text. m_7856_ builds the buttons. Each button sends
 * its id and the saved position to the server and then runs the same handler locally.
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
import net.solberel.bookofdragonsnew.network.Page2whisperingdeathButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2whisperingdeathMenu;

public class Page2whisperingdeathScreen extends AbstractContainerScreen<Page2whisperingdeathMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and never changed, so every button message carries the position
	 * the page was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2whisperingdeathScreen(Page2whisperingdeathMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are the region and texture size of the first full-page draw in m_7286_,
		// and they match the hard-coded 320 by 200 of the second draw.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2whisperingdeath.png");

	/**
	 * The order matters: m_7333_ goes first so anything super paints lands over it, and m_7025_
	 * goes last so it sits on top of everything.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Later draws cover earlier ones, so the page textures go down first and the 16 by 16
		// icons go on top.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This covers the same rectangle as the first draw, from offset 0,0 at 320 by 200, so it
		// is the page art the player actually sees under the icons.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// The icons sit in the right column at x 200 to 201 and are spaced about 16 apart. For
		// example, scales at y 32 and spine at 49 sit next to the labels drawn at y 38 and 54 in
		// m_7027_.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/whispering_death_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/whispering_death_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/whispering_death_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 200, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/whispering_death_spine.png"));
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	/**
	 * Returning true stops the key here, so super never sees it; every other key falls through to
	 * the default handling.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates here have no f_97735_ or f_97736_ added, unlike m_7286_ and m_7856_. Headings
	 * sit at y 15, 87 and 134 in two columns at x 24 and 186, and the entries below them share one
	 * colour.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_taming_food"), 24, 15, -10066432);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_taming_requirements"), 24, 87, -3407872);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_breeding_food"), 24, 134, -39169);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_brush_drops"), 186, 15, -3381760);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_condition_immunities"), 186, 87, -13395712);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_death_drops"), 186, 134, -65536);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_raw_cod"), 23, 38, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_no_weaponstools_held"), 23, 102, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_suspicious_stew"), 23, 150, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_sagefruit"), 23, 166, -12829636);
		// The right-column entries at x 183 end just before the icons at x 200. The y values 38,
		// 54, 150, 166 and 178 pair with the icons at 32, 49, 144, 161 and 176.
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_13"), 183, 38, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_01"), 183, 54, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_35"), 183, 150, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_12"), 183, 166, -12829636);
		f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2whisperingdeath.label_121"), 183, 178, -12829636);
	}

	/**
	 * super runs first, and the buttons then read f_97735_ and f_97736_ at that moment, so their
	 * positions stay fixed until m_7856_ runs again.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The arguments are position, a 16 by 16 size, texture start 0,0, and a 16 pixel hover
		// shift into a 16 by 32 sheet, so the two halves are the normal and hovered looks. At +299
		// the button ends at 315, inside the 320 wide page.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// When this button is triggered this code will be on client side
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2whisperingdeathButtonMessage(0, x, y, z));
			// The same id and position also go to the local handler, so client and server both act
			// on the click; id 0 means close in this screen.
			Page2whisperingdeathButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_close);
		// At y 177 a 16 high button ends at 193, inside the 200 high page; it sends id 1.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			// When this button is triggered this code will be on client side
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2whisperingdeathButtonMessage(1, x, y, z));
			Page2whisperingdeathButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
