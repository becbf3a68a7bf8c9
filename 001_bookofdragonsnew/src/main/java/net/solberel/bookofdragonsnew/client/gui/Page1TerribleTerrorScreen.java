/*
 * Draws one fixed book page for a menu: a 320 by 200 panel built from two stacked textures, a
 * column of stat names with their values, a list of biome names and three 16 by 16 image buttons.
 * The constructor copies the position fields and the player from the menu once, and each button
 * press reads them again. A press is sent to the server as a Page1TerribleTerrorButtonMessage
 * carrying a button id and that position, and then the same handler runs on the client. Key code
 * 256 is intercepted, and every other key goes to the default container screen handling.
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
import net.solberel.bookofdragonsnew.network.Page1TerribleTerrorButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1TerribleTerrorMenu;

/**
 * Bound to Page1TerribleTerrorMenu, whose world, x, y, z and entity fields are read only in the
 * constructor.
 */
public class Page1TerribleTerrorScreen extends AbstractContainerScreen<Page1TerribleTerrorMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Set to true and straight back to false inside updateMenuState, so at any other moment it
     * holds false.
     */
    private boolean menuStateUpdateActive = false;

    private ImageButton imagebutton_close;
    private ImageButton imagebutton_back;
    private ImageButton imagebutton_next;

    public Page1TerribleTerrorScreen(Page1TerribleTerrorMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel size is set here, and the rest of the class depends on it: the first blit in
        // m_7286_ reads these fields, the second hard-codes the same 320 by 200, and the button
        // offsets in m_7856_ fit inside it.
        this.f_97726_ = 320;
        this.f_97727_ = 200;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        menuStateUpdateActive = true;
        menuStateUpdateActive = false;
    }

    /**
     * Drawn first in m_7286_, underneath newpage1.png.
     */
    private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_terrible_terror.png");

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
        // This page's own image goes on texture unit 0, and the blit after it draws the whole
        // image at its full 320 by 200 size, starting at f_97735_, f_97736_.
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        // A second image is drawn at the same origin and size, so it covers the first one, and a
        // new ResourceLocation for it is built on every frame.
        RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // escape closes the screen
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            // Returning true stops the superclass from also acting on this key.
            return true;
        }
        // Every other key code falls through to the default handling.
        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
        // Each label is a translation key that is resolved when it is drawn. Stat names sit at x
        // 24 from y 76 to 178, values at x 51 to 60 on the same rows, the biome heading at 222,14,
        // and biome names at x 183, stepping 16 down from y 38 to 134.
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_stats"), 24, 76, -16777114);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_hp"), 24, 102, -65536);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_prot"), 24, 118, -10066330);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_dmg"), 24, 134, -6724096);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_ws"), 24, 150, -13382656);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_fs"), 24, 166, -16724788);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_sw"), 24, 178, -16737844);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_biomes"), 222, 14, -16724941);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_terrible_terror"), 13, 14, -10053376);
        // From here on, every value and biome label shares the colour -12829636, while each
        // heading above has its own colour.
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_20_10_hearts"), 51, 102, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_0"), 60, 118, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_2_1_heart"), 60, 134, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_03"), 60, 150, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_004"), 59, 166, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_beach"), 183, 38, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_birchforest"), 183, 54, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_flowerforest"), 183, 70, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_forest"), 183, 86, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_meadow"), 183, 102, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_plains"), 183, 118, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_terrible_terror.label_sunflowerplains"), 183, 134, -12829636);
    }

    @Override
    public void m_7856_() {
        // The superclass setup runs first because it sets f_97735_ and f_97736_, which the buttons
        // below are positioned from.
        super.m_7856_();
        // The arguments are the position, a 16 by 16 size, a texture offset of 0,0, a hover offset
        // of 16, and a 16 by 32 texture, so the image holds the normal icon above the hovered one.
        // On a 320-wide panel, 299 plus 16 ends at 315, which leaves 5 pixels to the right edge.
        imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
            // Only x and y are copied to locals, and z is read from the field, so all three carry
            // the menu's position unchanged.
            int x = this.x, y = this.y;
            // Id 0 belongs to this close button. The server gets the id and position, and then the
            // same action runs locally for the player.
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1TerribleTerrorButtonMessage(0, x, y, z));
            Page1TerribleTerrorButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        // Adding the widget is what makes it draw and receive clicks.
        this.m_142416_(imagebutton_close);
        // Placed at the bottom left, where y 177 plus 16 reaches 193 of the 200-pixel height, and
        // it sends id 1.
        imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
            int x = this.x, y = this.y;
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1TerribleTerrorButtonMessage(1, x, y, z));
            Page1TerribleTerrorButtonMessage.handleButtonAction(entity, 1, x, y, z);
        });
        this.m_142416_(imagebutton_back);
        // Placed at the bottom right at x 298, one pixel left of the close button, and it sends id
        // 2 with the same send-then-run-locally order.
        imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
            int x = this.x, y = this.y;
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1TerribleTerrorButtonMessage(2, x, y, z));
            Page1TerribleTerrorButtonMessage.handleButtonAction(entity, 2, x, y, z);
        });
        this.m_142416_(imagebutton_next);
    }
}
