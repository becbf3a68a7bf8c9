/*
 * Shows a fixed 320 by 200 book page for the Terrible Terror. The constructor copies the world, x,
 * y, z and player from the menu. Rendering paints layered textures and then text labels, and
 * initialisation adds a close button and a back button. Each button sends a
 * Page2TerribleTerrorButtonMessage with its id and the stored x, y, z to the server, then passes
 * the same values to Page2TerribleTerrorButtonMessage.handleButtonAction on this side. Key code
 * 256 is consumed here rather than passed on.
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
import net.solberel.bookofdragonsnew.network.Page2TerribleTerrorButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2TerribleTerrorMenu;

public class Page2TerribleTerrorScreen extends AbstractContainerScreen<Page2TerribleTerrorMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu in the constructor and never reassigned, so every button press
	 * sends the same x, y, z.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2TerribleTerrorScreen(Page2TerribleTerrorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw passes these two fields as both the drawn size and the texture size,
		// so the full texture is mapped onto the whole panel.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_terrible_terror.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters because later draws paint over earlier ones. m_7333_ goes underneath,
		// super draws the panel and its contents, and m_7025_ goes on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The base texture is drawn first at the panel origin. Every image after it lands on top.
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Image for page 2
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		// Drawn at offset 0,0 at the full 320 by 200 panel size, so it covers the base texture
		// wherever it is opaque.
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Image for icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/terrible_terror_scales.png"));
		// The 16 by 16 icons sit near x 201 to 204, beside the right label column at x 183. Their
		// y offsets 33, 145 and 161 are 5 pixels above the label rows at 38, 150 and 166.
		m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
		// Image for icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/terrible_terror_scales.png"));
		m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		// Image for icon
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);

		// Called once after the last image, which pairs it with the state calls made before the
		// first draw.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// This branch returns true for code 256, so super never receives that key. Every other key
		// falls through to super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// These positions have no f_97735_/f_97736_ offset added, unlike the image draws. Headings
		// sit at y 15, 87 and 134 in two columns, x 24 and x 186, each heading with its own color
		// int. The entries use x 23 or 183, share one color, and step 16 pixels, for example 38
		// then 54.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_taming_requirements"), 24, 87, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_death_drops"), 186, 134, -65536);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_raw_codsalmon"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_tropical_fish"), 23, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_no_weaponstools_held"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_pufferfish"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_sagefruit"), 23, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_12"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_13"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_terrible_terror.label_1"), 183, 166, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The close button sits at 299,8 from the panel origin, so 299 plus 16 ends at 315, inside
		// the 320 width. Its 16 by 32 texture with a 16 step holds two stacked 16 by 16 frames,
		// and the lower one is shown while hovered.
		this.imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				// The server message goes out first, then the same action runs locally with
				// identical arguments. Only the id differs between the two buttons.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2TerribleTerrorButtonMessage(0, x, y, z));
				Page2TerribleTerrorButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		this.m_142416_(imagebutton_close);
		// The back button sits at 6,177, so 177 plus 16 ends at 193, inside the 200 panel height.
		this.imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2TerribleTerrorButtonMessage(1, x, y, z));
				Page2TerribleTerrorButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(imagebutton_back);
	}
}
