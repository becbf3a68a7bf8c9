/*
 * Draws one read-only book page: a 320 by 200 panel made of two stacked textures, five 16-pixel
 * item icons and localized text labels at fixed offsets. The block position and the player come
 * from the menu in the constructor and are used only by the close and back buttons. A press sends
 * a Page2StormingNightmareButtonMessage with id 0 (close) or 1 (back) and the position to the
 * server, then calls handleButtonAction on the client with the same values.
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
import net.solberel.bookofdragonsnew.network.Page2StormingNightmareButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2StormingNightmareMenu;

/**
 * Screen bound to Page2StormingNightmareMenu, which supplies the world, the block position and the
 * player copied in the constructor.
 */
public class Page2StormingNightmareScreen extends AbstractContainerScreen<Page2StormingNightmareMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Fixed block position from the menu. It is read only when a button builds its message.
	 */
	private final int x, y, z;
	/**
	 * The player passed to the local handleButtonAction call, matching the player the menu was
	 * opened with.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2StormingNightmareScreen(Page2StormingNightmareMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These width and height values double as the size of the first background draw, and the
		// overlay page below is hard-coded to the same 320 by 200.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_storming_nightmare.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Binding slot 0 right before each draw matters: m_93133_ uses the last bound texture, so
		// each icon path is bound again even when it repeats.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		
		// Covers the panel texture exactly, at the same origin and size; the icons that follow are
		// drawn over this page.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);

		// Get Nightmare Gel icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nightmare_gel.png"));
		// Two icons at x 207 (heights 51 and 33) sit beside the raw cod and raw pork rows, whose
		// right-column labels are at 183,38 and 183,54.
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 51, 0, 0, 16, 16, 16, 16);
		
		// Get Monstrous Nightmare Scales icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/monstrous_nightmare_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 207, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		
		// Get Dragon Blood Bottle icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		// The lower three icons at x 201 to 202 (heights 145, 161 and 176) line up beside the
		// right-column labels at 150, 166 and 178.
		this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		// Get Nightmare Gel icon (2)
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/nightmare_gel.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 176, 0, 0, 16, 16, 16, 16);
		
		// Get Monstrous Nightmare Scales icon (2)
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/monstrous_nightmare_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int gx, int gy) {
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_raw_cod"), 23, 38, -12829636);
		// The extra raw pork row at y 54 follows raw cod at 38 with the same 16-pixel step the
		// left-column entries use.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_raw_pork"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_no_weaponstools_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_fire_resistance_effect"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_23"), 183, 38, -12829636);
		// Right-column values at x 183 pair with left rows by y: 38 and 54 with the two taming
		// foods, and 150 and 166 with the two breeding foods.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_12"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_47"), 183, 150, -12829636);
		// Placed at y 178, below the 166 row, next to the icon drawn at height 176.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_13"), 183, 178, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_storming_nightmare.label_131"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// At 299,8 the 16-pixel button ends at 315, within the 320 width. Its 16 by 32 texture
		// with step 16 holds two stacked 16 by 16 images.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			// Id 0 and the position go to the server, and then the same action runs locally, so
			// one click is handled on both sides.
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2StormingNightmareButtonMessage(0, _x, _y, z));
			Page2StormingNightmareButtonMessage.handleButtonAction(entity, 0, _x, _y, z);
		});
		this.m_142416_(imagebutton_close);

		// The back button uses id 1 at 6,177, and its 16-pixel height ends at 193, inside the 200
		// height.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int _x = x;
			int _y = y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2StormingNightmareButtonMessage(1, _x, _y, z));
			Page2StormingNightmareButtonMessage.handleButtonAction(entity, 1, _x, _y, z);
		});
		this.m_142416_(imagebutton_back);

	}

}
