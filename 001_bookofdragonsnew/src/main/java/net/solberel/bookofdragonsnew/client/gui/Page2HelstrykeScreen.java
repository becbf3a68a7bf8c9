/*
 * Displays a 320 by 200 book page as a container screen: it layers page textures and 16 by 16
 * icons, writes fourteen translated labels in two columns, and adds a close button and a back
 * button in opposite corners. The constructor copies the position and player from the
 * Page2HelstrykeMenu it receives, and m_7856_ later uses those copies when it builds the buttons.
 * A press on either button sends a Page2HelstrykeButtonMessage to the server through
 * PACKET_HANDLER and also calls Page2HelstrykeButtonMessage.handleButtonAction on this side, with
 * id 0 for close and 1 for back.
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
import net.solberel.bookofdragonsnew.network.Page2HelstrykeButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.Page2HelstrykeMenu;

public class Page2HelstrykeScreen extends AbstractContainerScreen<Page2HelstrykeMenu> implements BookOfDragonsNewModScreens.ScreenAccessor {
    private final Level world;
    /**
     * Position copied from the menu; the button handlers pass it unchanged into every message.
     */
    private final int x, y, z;
    private final Player entity;
    private boolean menuStateUpdateActive = false;

    private ImageButton imagebutton_close;
    private ImageButton imagebutton_back;

    /**
     * Sets f_97726_ and f_97727_ to 320 and 200. m_7286_ reads them as the size of its first draw,
     * so changing them resizes only that layer, not the fixed 320 by 200 layer drawn after it.
     */
    public Page2HelstrykeScreen(Page2HelstrykeMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 320;
        this.f_97727_ = 200;
    }

    /**
     * Hook from BookOfDragonsNewModScreens.ScreenAccessor. Nothing runs between raising and
     * lowering menuStateUpdateActive, so a call leaves the screen as it was.
     */
    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        this.menuStateUpdateActive = true;

        this.menuStateUpdateActive = false;
    }

    /**
     * Built once for the class, whereas the other textures in m_7286_ are new ResourceLocation
     * objects created on every call.
     */
    private static final ResourceLocation texture = new ResourceLocation("book_of_dragons_new:textures/screens/page_2_helstryke.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    /**
     * Each RenderSystem.m_157456_(0, ...) call is followed by the m_93133_ draw that uses it, so
     * images are laid down in call order and later ones land on top of earlier ones.
     */
    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        // Covers the same 320 by 200 area at offset 0,0 as the draw before it, so newpage2.png
        // sits over the page-specific texture.
        RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/newpage2.png"));
        this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 320, 200, 320, 200);
        // Icons line up with the right-hand labels from m_7027_: the venom gland at (196, 175)
        // sits beside the label at (182, 178), and the blood bottle at (197, 161) sits beside the
        // one at (182, 166).
        RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/venom_gland.png"));
        this.m_93133_(ms, this.f_97735_ + 196, this.f_97736_ + 175, 0, 0, 16, 16, 16, 16);
        RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/dragon_blood_bottle.png"));
        this.m_93133_(ms, this.f_97735_ + 197, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
        // Singetail scales are drawn twice, at (201, 33) beside the label at (183, 38) and at
        // (201, 145) beside the label at (183, 150).
        RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/singetail_scales.png"));
        this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 33, 0, 0, 16, 16, 16, 16);
        RenderSystem.m_157456_(0, new ResourceLocation("book_of_dragons_new:textures/screens/singetail_scales.png"));
        this.m_93133_(ms, this.f_97735_ + 201, this.f_97736_ + 145, 0, 0, 16, 16, 16, 16);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // 256 is the escape key
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

        // Headings sit on rows 15, 87 and 134 at x 24 and x 186, each in its own color.
        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_taming_food"), 24, 15, -10066432);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_taming_requirements"), 24, 87, -3407872);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_breeding_food"), 24, 134, -39169);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_brush_drops"), 186, 15, -3381760);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_condition_immunities"), 186, 87, -13395712);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_death_drops"), 186, 134, -65536);

        // Detail lines share color -12829636 and sit just left of the headings, at x 23 and x 182
        // or 183. The right column's rows 150, 166 and 178 match the icon rows drawn in m_7286_.
        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_icetail_pike"), 23, 38, -12829636);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_bring_hp_to_25"), 23, 102, -12829636);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_suspicious_stew"), 23, 150, -12829636);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_sagefruit"), 23, 166, -12829636);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_13"), 183, 38, -12829636);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_35"), 183, 150, -12829636);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_12"), 182, 166, -12829636);

        this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.book_of_dragons_new.page_2_helstryke.label_1"), 182, 178, -12829636);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Built after super.m_7856_, so the offsets use the f_97735_ and f_97736_ values current
        // at that point. The button ends 5 pixels from the right edge (299 + 16 = 315 of 320). Its
        // 16 by 32 texture holds two 16-pixel frames stacked vertically.
        imagebutton_close = new ImageButton(this.f_97735_ + 299, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_close.png"), 16, 32, e -> {
            // x and y are copied into locals while z is read from the field; all three carry the
            // position copied from the menu.
            int x = this.x;
            int y = this.y;
            // The same button id, 0, goes both to the server and to the local handleButtonAction
            // call, so both sides act on the press.
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2HelstrykeButtonMessage(0, x, y, z));
            Page2HelstrykeButtonMessage.handleButtonAction(entity, 0, x, y, z);
        });
        this.m_142416_(imagebutton_close);

        // Back button at (6, 177): 177 + 16 = 193, so it stays inside the 200-pixel height. It
        // sends id 1 through the same two paths as the close button.
        imagebutton_back = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 177, 16, 16, 0, 0, 16, new ResourceLocation("book_of_dragons_new:textures/screens/atlas/imagebutton_back.png"), 16, 32, e -> {
            int x = this.x;
            int y = this.y;
            BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new Page2HelstrykeButtonMessage(1, x, y, z));
            Page2HelstrykeButtonMessage.handleButtonAction(entity, 1, x, y, z);
        });
        this.m_142416_(imagebutton_back);

    }
}
