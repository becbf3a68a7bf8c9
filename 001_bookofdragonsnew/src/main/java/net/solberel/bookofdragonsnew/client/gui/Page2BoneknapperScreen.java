/*
 * Shows a fixed 320x200 book page as a container screen. The background method stacks two
 * full-size page textures and then draws five 16x16 item icons over them. The label method writes
 * six headings with their value lines from translation keys. The init method adds only close and
 * back image buttons. Each click sends a Page2BoneknapperButtonMessage with the button id and the
 * menu's x, y, z to the server, then runs the same handler locally with the menu's player.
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
import net.solberel.bookofdragonsnew.network.Page2BoneknapperButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2BoneknapperMenu;

public class Page2BoneknapperScreen extends AbstractContainerScreen<Page2BoneknapperMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
	private final Level world;

	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_close;
	private ImageButton imagebutton_back;

	public Page2BoneknapperScreen(Page2BoneknapperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		// Block position copied from the menu; each button passes it unchanged in its message.
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 320x200, matching both page textures in m_7286_. The first blit uses
		// these fields as both region and texture size, so they must change together with the art.
		this.f_97726_ = 320;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_boneknapper.png");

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
		RenderSystem.m_157456_(0, texture);
		// Draws the panel texture at offset (f_97735_, f_97736_) from texel (0,0) at its full
		// 320x200, one texel per pixel.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The second page texture is drawn at the same spot afterwards, so it covers the first.
		// Its literal 320x200 must equal the constructor's size to align.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
		// Item icons are 16x16 textures drawn after both page layers so they sit on top. The first
		// two, at y 32 and 49, pair with the value labels at y 38 and 54 in the x 183 column.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/armorwing_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 32, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/bone.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 49, 0, 0, 16, 16, 16, 16);
		// The last three icons, at y 145, 161 and 177, pair with the labels at y 150, 166 and 178.
		// armorwing_scales.png and bone.png are each bound twice, once for each row they appear
		// in.
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/armorwing_scales.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
		this.m_93133_(ms, this.f_97735_ + 202, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/bone.png"));
		this.m_93133_(ms, this.f_97735_ + 203, this.f_97736_ + 177, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {

		// Label positions have no f_97735_ or f_97736_ added, unlike the blits. There are two
		// columns: headings at x 24 with values at x 23, and headings at x 186 with values at x
		// 183. Each value sits below its heading: the taming food at y 38 under 15, three
		// requirements stepping 16 from 86, and two breeding foods at 150 and 166.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_taming_food"), 24, 15, -10066432);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_taming_requirements"), 24, 70, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_breeding_food"), 24, 134, -39169);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_brush_drops"), 186, 15, -3381760);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_condition_immunities"), 186, 87, -13395712);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_death_drops"), 186, 134, -65536);
		// Every value line shares the colour -12829636; each heading has its own.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_bone"), 23, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_no_toolsweapons_held"), 23, 86, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_no_gear_worn"), 23, 102, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_fire_resistance"), 23, 118, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_suspicious_stew"), 23, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_sagefruit"), 23, 166, -12829636);
		// These five value lines follow the icon rows drawn in m_7286_. Two sit under the
		// brush-drops heading at y 38 and 54, and three under the death-drops heading at y 150,
		// 166 and 178.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_23"), 183, 38, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_231"), 183, 54, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_47"), 183, 150, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_13"), 183, 166, -12829636);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_2_boneknapper.label_713"), 183, 178, -12829636);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs first, and the button positions below are read from f_97735_ and
		// f_97736_ after it.
		super.m_7856_();
		// 16x16 button at (299, 8): its right edge is 299+16=315, 5 px inside the panel. The 16x32
		// texture with a y step of 16 takes the hovered image from its lower half. A click sends
		// id 0 to the server, then runs the same action locally.
		imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2BoneknapperButtonMessage(0, x, y, z));
			Page2BoneknapperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Adds the button to the screen so it is drawn and receives clicks.
		this.m_142416_(imagebutton_close);
		// Back button, id 1, at (6, 177); its bottom edge is 177+16=193. This page adds no next
		// button, so id 2 is never sent from here.
		imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
			int x = this.x;
			int y = this.y;
			BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2BoneknapperButtonMessage(1, x, y, z));
			Page2BoneknapperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		this.m_142416_(imagebutton_back);
	}
}
