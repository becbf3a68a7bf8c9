/*
 * Shows one fixed page of the book: two textures stacked into a 320 by 200 panel, translated
 * labels for stats, values and three biomes, and close, back and next image buttons. The menu
 * supplies the position fields and the player at construction. Each button sends a
 * Page1ThunderbottomButtonMessage with its id and that position to the server, then calls the same
 * handler locally. Key code 256 is handled here, and all other keys go to the superclass.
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
import net.solberel.bookofdragonsnew.network.Page1ThunderbottomButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page1ThunderbottomMenu;

/**
 * Reads world, x, y, z and entity from Page1ThunderbottomMenu once and keeps them as final fields.
 */
public class Page1ThunderbottomScreen extends AbstractContainerScreen<Page1ThunderbottomMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Only toggled inside updateMenuState, so it reads false everywhere else.
     */
    private boolean menuStateUpdateActive = false;

    private ImageButton imagebutton_close;
    private ImageButton imagebutton_back;
    private ImageButton imagebutton_next;

    public Page1ThunderbottomScreen(Page1ThunderbottomMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel size that the blits and button offsets rely on: the buttons sit within x 6 to
        // 315 and y 8 to 193.
        this.f_97726_ = 320;
        this.f_97727_ = 200;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        menuStateUpdateActive = true;
        menuStateUpdateActive = false;
    }

    /**
     * The first texture drawn, before newpage1.png covers the same area.
     */
    private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_1_thunderbottom.png");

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
        // This page's image is bound to unit 0 and then drawn across the full 320 by 200 panel.
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        // Drawn at the same origin and size right after, so it lies on top of the page-specific
        // image.
        RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage1.png"));
		m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // escape closes the screen
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            // A true result tells the caller the key was consumed.
            return true;
        }
        // Keys other than 256 keep the default container behaviour.
        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
        // The texts come from translation keys, so changing wording does not need a code change
        // here. Stat names run down x 24 and values down x 60, except the first at 51.
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_stats"), 24, 76, -16777114);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_hp"), 24, 102, -65536);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_prot"), 24, 118, -10066330);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_dmg"), 24, 134, -6724096);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_ws"), 24, 150, -13382656);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_fs"), 24, 166, -16724788);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_sw"), 24, 178, -16737844);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_biomes"), 222, 14, -16724941);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_thunderbottom"), 13, 14, -13434727);
        // The value and biome labels all use one shared colour, -12829636.
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_70_35_hearts"), 51, 102, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_6_3_icons"), 60, 118, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_6_3_hearts"), 60, 134, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_038_piglin_brute_speed"), 60, 150, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_008"), 60, 166, -12829636);
        // This eleventh row sits at y 177, one pixel above the matching stat name at 178, and the
        // three biome names step 16 down from y 38.
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_4"), 60, 177, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_beach"), 183, 38, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_snowybeach"), 183, 54, -12829636);
        this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.book_of_dragons_new.page_1_thunderbottom.label_stonyshore"), 183, 70, -12829636);
    }

    @Override
    public void m_7856_() {
        // Runs the superclass setup before reading f_97735_ and f_97736_ for the button positions.
        super.m_7856_();
        // The 16 by 32 texture holds two 16-pixel icons, and the hover offset of 16 picks the
        // lower one. The button sits at 299,8 inside the panel.
        imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
            // The locals shadow the x and y fields with equal values, and z comes from the field
            // directly.
            int x = this.x, y = this.y;
            // The message is sent with id 0 before the local handleButtonAction call, and both get
            // the same id and position.
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ThunderbottomButtonMessage(0, x, y, z));
            Page1ThunderbottomButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        // The button only appears and reacts once it is added to the screen.
        this.m_142416_(imagebutton_close);
        // The bottom-left button sends id 1.
        imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
            int x = this.x, y = this.y;
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ThunderbottomButtonMessage(1, x, y, z));
            Page1ThunderbottomButtonMessage.handleButtonAction(entity, 1, x, y, z);
        });
        this.m_142416_(imagebutton_back);
        // The bottom-right button at 298,177 sends id 2.
        imagebutton_next = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_next.png"), 16, 32, e -> {
            int x = this.x, y = this.y;
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page1ThunderbottomButtonMessage(2, x, y, z));
            Page1ThunderbottomButtonMessage.handleButtonAction(entity, 2, x, y, z);
        });
        this.m_142416_(imagebutton_next);
    }
}
