/*
 * Pairs each menu type held in BookOfDragonsNewModMenus with the constructor of a screen class,
 * and passes every pair to MenuScreens.m_96206_ during client setup. Forge finds the class through
 * its subscriber annotation and calls clientLoad when the client setup event fires. clientLoad
 * does not pair anything itself; it hands all 155 pairings to enqueueWork, so they run together in
 * one deferred task on the main thread. Each menu holder's get() is called only inside that task,
 * so every menu type named here must be available by client setup. The nested ScreenAccessor
 * interface is a separate one-method contract that the setup path does not touch.
 */
package net.solberel.bookofdragonsnew.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.solberel.bookofdragonsnew.client.gui.ARTidalScreen;
import net.solberel.bookofdragonsnew.client.gui.ARmysteryScreen;
import net.solberel.bookofdragonsnew.client.gui.AlphasRiseScreen;
import net.solberel.bookofdragonsnew.client.gui.BoulderPage2Screen;
import net.solberel.bookofdragonsnew.client.gui.BoulderPageScreen;
import net.solberel.bookofdragonsnew.client.gui.DragonsPageScreen;
import net.solberel.bookofdragonsnew.client.gui.MainPageScreen;
import net.solberel.bookofdragonsnew.client.gui.MysteryClass2Screen;
import net.solberel.bookofdragonsnew.client.gui.MysteryClassScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1ArmourwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1BewilderbeastScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1BoneknapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1ButterflyScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1CopyScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1DeadlyNadderScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1DeathgripperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1DevilishScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1EightLeggedNadderScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1FirewormQueenScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1FirewormScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1FlamewhipperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1GalechaserScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1GraveknapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1HelstrykeScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1HobblegruntScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1HushboggleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1LightNightScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1LightfuryScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1MagmaBreatherScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1MonstrousNightmareScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1NightFuryScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1NightLightScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1NightTerrorScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1PygmyDeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1RazorwhipScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1RumblehornScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SandwraithScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1ScuttleclawScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SentinelScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SilverPhantomScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SingetailScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SkrillKnapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SkrillScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SkrillcutterScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SlitherwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SnowWraithScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SongwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1SpeedStingerScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1StingerScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1StormcutterScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1StormingNightmareScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1TerribleTerrorScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1ThunderbottomScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1TimberjackScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1TriplestrykeScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1WindwalkerScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1WolfFangScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1ZipplebackScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1changewingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1dramillionScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1flightmareScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1foreverwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1goregutterScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1gronckleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1hotburpleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1prickleboggleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1purpledeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1scauldronScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1screamingdeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1shockjawScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1smokebreathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1snaptrapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1whisperingdeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page1woollyhowlScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2BoneknapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2ButterflyScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2CopyScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2DeadlyNadderScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2DeathgripperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2DevilishScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2EightLeggedNadderScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2FirewormQueenScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2FirewormScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2FlamewhipperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2GalechaserScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2GraveknapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2HelstrykeScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2HobblegruntScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2HushboggleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2LightNightScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2LightfuryScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2MagmaBreatherScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2MonstrousNightmareScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2NightFuryScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2NightLightScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2NightTerrorScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2PurpleDeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2PygmyDeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2RazorwhipScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2RumblehornScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SandwraithScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2ScuttleclawScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SentinelScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SilverPhantomScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SingetailScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SkrillScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SkrillcutterScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SkrillknapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SlitherwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SnowWraithScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SongwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2SpeedStingerScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2StingerScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2StormcutterScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2StormingNightmareScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2TerribleTerrorScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2ThunderbottomScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2TimberjackScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2TriplestrykeScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2WindwalkerScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2WolfFangScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2ZipplebackScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2armourwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2bewilderbeastScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2changewingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2dramillionScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2flightmareScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2foreverwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2goregutterScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2gronckleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2hotburpleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2prickleboggleScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2scauldronScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2screamingdeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2shockjawScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2smokebreathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2snaptrapperScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2whisperingdeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page2woollyhowlScreen;
import net.solberel.bookofdragonsnew.client.gui.Page3bewilderbeastScreen;
import net.solberel.bookofdragonsnew.client.gui.Page3foreverwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page3purpledeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page4bewilderbeastScreen;
import net.solberel.bookofdragonsnew.client.gui.Page4foreverwingScreen;
import net.solberel.bookofdragonsnew.client.gui.Page4purpledeathScreen;
import net.solberel.bookofdragonsnew.client.gui.Page5bewilderbeastScreen;
import net.solberel.bookofdragonsnew.client.gui.Page6bewilderbeastScreen;
import net.solberel.bookofdragonsnew.client.gui.SharpClass2Screen;
import net.solberel.bookofdragonsnew.client.gui.SharpClassScreen;
import net.solberel.bookofdragonsnew.client.gui.StokerClass2Screen;
import net.solberel.bookofdragonsnew.client.gui.StokerClassScreen;
import net.solberel.bookofdragonsnew.client.gui.StrikeClass2Screen;
import net.solberel.bookofdragonsnew.client.gui.StrikeClassScreen;
import net.solberel.bookofdragonsnew.client.gui.TidalPageScreen;
import net.solberel.bookofdragonsnew.client.gui.TrackerClassScreen;

/**
 * The MOD bus is the bus that carries FMLClientSetupEvent, so the handler below would never be
 * reached on the other bus. value = Dist.CLIENT keeps the subscriber from being loaded on a
 * dedicated server, where the client screen classes imported here do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BookOfDragonsNewModScreens {
	/**
	 * Static because annotation-based subscribers are found as static methods of the class, and
	 * the parameter type alone decides which event is delivered. The method only queues a task and
	 * returns, so no menu type has a screen paired with it when this method returns; the pairing
	 * happens once the queued work runs.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can be dispatched to mods in parallel on worker threads. enqueueWork runs
		// the lambda later on the main thread, which keeps these MenuScreens calls off those
		// workers. It also means every pairing below happens in one batch, in the order written.
		event.enqueueWork(() -> {
        	// Every line follows one shape. get() takes the menu type out of its holder, and the
        	// raw (MenuType) cast makes the call unchecked, so the compiler does not confirm that
        	// the menu built by that type is what the screen's constructor accepts. Keeping each
        	// pairing matched is therefore up to whoever edits these lines. A new page needs both
        	// a holder in BookOfDragonsNewModMenus and a line here; a holder without a line gets
        	// no screen from this method.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.MAIN_PAGE.get(), MainPageScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.DRAGONS_PAGE.get(), DragonsPageScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.BOULDER_PAGE.get(), BoulderPageScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.BOULDER_PAGE_2.get(), BoulderPage2Screen::new);
        	// From here on, most names come as a PAGE_1 and a PAGE_2 holder, each paired with the
        	// screen of the same number. Each call names its own menu type and its own screen, and
        	// no menu type appears twice, so moving a line changes only source layout, not which
        	// screen a menu type gets.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_COPY.get(), Page1CopyScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_COPY.get(), Page2CopyScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1GRONCKLE.get(), Page1gronckleScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2GRONCKLE.get(), Page2gronckleScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1GOREGUTTER.get(), Page1goregutterScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2GOREGUTTER.get(), Page2goregutterScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_GRAVEKNAPPER.get(), Page1GraveknapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_GRAVEKNAPPER.get(), Page2GraveknapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1HOTBURPLE.get(), Page1hotburpleScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2HOTBURPLE.get(), Page2hotburpleScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_HUSHBOGGLE.get(), Page1HushboggleScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_HUSHBOGGLE.get(), Page2HushboggleScreen::new);
        	// TIDAL_PAGE has no numbered partner, like MAIN_PAGE, DRAGONS_PAGE, BOULDER_PAGE and
        	// the class holders. It pairs with exactly one screen, and no PAGE_1 or PAGE_2 variant
        	// of it is listed.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.TIDAL_PAGE.get(), TidalPageScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SANDWRAITH.get(), Page1SandwraithScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SANDWRAITH.get(), Page2SandwraithScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1SCREAMINGDEATH.get(), Page1screamingdeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2SCREAMINGDEATH.get(), Page2screamingdeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SENTINEL.get(), Page1SentinelScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SENTINEL.get(), Page2SentinelScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_THUNDERBOTTOM.get(), Page1ThunderbottomScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_THUNDERBOTTOM.get(), Page2ThunderbottomScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1WHISPERINGDEATH.get(), Page1whisperingdeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2WHISPERINGDEATH.get(), Page2whisperingdeathScreen::new);
        	// MYSTERY_CLASS and MYSTERY_CLASS_2 are two separate menu types with two separate
        	// screens. The _2 pairing comes further down, after the pages placed between them, so
        	// editing one of them does not affect the other.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.MYSTERY_CLASS.get(), MysteryClassScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1SCAULDRON.get(), Page1scauldronScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2SCAULDRON.get(), Page2scauldronScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_ARMOURWING.get(), Page1ArmourwingScreen::new);
        	// Holder names do not follow one spelling rule. PAGE_1_ARMOURWING pairs with
        	// Page1ArmourwingScreen, while PAGE_2ARMOURWING, with no underscore, pairs with the
        	// lower-case Page2armourwingScreen. Names must therefore be copied exactly from
        	// BookOfDragonsNewModMenus and the imports rather than built from a pattern.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2ARMOURWING.get(), Page2armourwingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_BONEKNAPPER.get(), Page1BoneknapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_BONEKNAPPER.get(), Page2BoneknapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1CHANGEWING.get(), Page1changewingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2CHANGEWING.get(), Page2changewingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1DRAMILLION.get(), Page1dramillionScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2DRAMILLION.get(), Page2dramillionScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1FLIGHTMARE.get(), Page1flightmareScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2FLIGHTMARE.get(), Page2flightmareScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_ZIPPLEBACK.get(), Page1ZipplebackScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_ZIPPLEBACK.get(), Page2ZipplebackScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1PRICKLEBOGGLE.get(), Page1prickleboggleScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2PRICKLEBOGGLE.get(), Page2prickleboggleScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SLITHERWING.get(), Page1SlitherwingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SLITHERWING.get(), Page2SlitherwingScreen::new);
        	// MYSTERY_CLASS_2 pairs only with MysteryClass2Screen. It is not a second page of the
        	// MYSTERY_CLASS holder in any sense the code enforces; the shared prefix is only a
        	// name.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.MYSTERY_CLASS_2.get(), MysteryClass2Screen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1SMOKEBREATH.get(), Page1smokebreathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2SMOKEBREATH.get(), Page2smokebreathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1SNAPTRAPPER.get(), Page1snaptrapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2SNAPTRAPPER.get(), Page2snaptrapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1SHOCKJAW.get(), Page1shockjawScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2SHOCKJAW.get(), Page2shockjawScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_WINDWALKER.get(), Page1WindwalkerScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_WINDWALKER.get(), Page2WindwalkerScreen::new);
        	// SHARP_CLASS is the first of several class holders (SHARP, STOKER, STRIKE, each with
        	// a _2 form, plus TRACKER). Each is listed just ahead of the page pairs it is grouped
        	// with in the source.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.SHARP_CLASS.get(), SharpClassScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_DEADLY_NADDER.get(), Page1DeadlyNadderScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_DEADLY_NADDER.get(), Page2DeadlyNadderScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_GALECHASER.get(), Page1GalechaserScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_GALECHASER.get(), Page2GalechaserScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_DEVILISH.get(), Page1DevilishScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_DEVILISH.get(), Page2DevilishScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_RAZORWHIP.get(), Page1RazorwhipScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_RAZORWHIP.get(), Page2RazorwhipScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SCUTTLECLAW.get(), Page1ScuttleclawScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SCUTTLECLAW.get(), Page2ScuttleclawScreen::new);
        	// PAGE_1_SPEED_STINGER and PAGE_1_STINGER are unrelated holders with similar names,
        	// each with its own screen. An edit meant for one must not be applied to the other.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SPEED_STINGER.get(), Page1SpeedStingerScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SPEED_STINGER.get(), Page2SpeedStingerScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_STINGER.get(), Page1StingerScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_STINGER.get(), Page2StingerScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_STORMCUTTER.get(), Page1StormcutterScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_STORMCUTTER.get(), Page2StormcutterScreen::new);
        	// SHARP_CLASS_2 sits between the Stormcutter pages and the Timberjack pages. The
        	// position has no effect on behaviour, because the call names its own menu type and
        	// screen.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.SHARP_CLASS_2.get(), SharpClass2Screen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_TIMBERJACK.get(), Page1TimberjackScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_TIMBERJACK.get(), Page2TimberjackScreen::new);
        	// STOKER_CLASS and STOKER_CLASS_2 each pair with their own screen. The pages listed
        	// between them are ordinary two-page pairs.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.STOKER_CLASS.get(), StokerClassScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_FIREWORM.get(), Page1FirewormScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_FIREWORM.get(), Page2FirewormScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_FIREWORM_QUEEN.get(), Page1FirewormQueenScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_FIREWORM_QUEEN.get(), Page2FirewormQueenScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_FLAMEWHIPPER.get(), Page1FlamewhipperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_FLAMEWHIPPER.get(), Page2FlamewhipperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_HOBBLEGRUNT.get(), Page1HobblegruntScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_HOBBLEGRUNT.get(), Page2HobblegruntScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_MAGMA_BREATHER.get(), Page1MagmaBreatherScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_MAGMA_BREATHER.get(), Page2MagmaBreatherScreen::new);
        	// PAGE_1_MONSTROUS_NIGHTMARE and the later PAGE_1_STORMING_NIGHTMARE are distinct
        	// holders. Only the full holder name decides which screen class is used.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_MONSTROUS_NIGHTMARE.get(), Page1MonstrousNightmareScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_MONSTROUS_NIGHTMARE.get(), Page2MonstrousNightmareScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_NIGHT_TERROR.get(), Page1NightTerrorScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_NIGHT_TERROR.get(), Page2NightTerrorScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_PYGMY_DEATH.get(), Page1PygmyDeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_PYGMY_DEATH.get(), Page2PygmyDeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SILVER_PHANTOM.get(), Page1SilverPhantomScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SILVER_PHANTOM.get(), Page2SilverPhantomScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.STOKER_CLASS_2.get(), StokerClass2Screen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SINGETAIL.get(), Page1SingetailScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SINGETAIL.get(), Page2SingetailScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_STORMING_NIGHTMARE.get(), Page1StormingNightmareScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_STORMING_NIGHTMARE.get(), Page2StormingNightmareScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_TERRIBLE_TERROR.get(), Page1TerribleTerrorScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_TERRIBLE_TERROR.get(), Page2TerribleTerrorScreen::new);
        	// TRACKER_CLASS is the only class holder in this list with no _2 form. Adding one
        	// would need a new holder in BookOfDragonsNewModMenus and a new pairing line here.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.TRACKER_CLASS.get(), TrackerClassScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_BUTTERFLY.get(), Page1ButterflyScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_BUTTERFLY.get(), Page2ButterflyScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_EIGHT_LEGGED_NADDER.get(), Page1EightLeggedNadderScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_EIGHT_LEGGED_NADDER.get(), Page2EightLeggedNadderScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_RUMBLEHORN.get(), Page1RumblehornScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_RUMBLEHORN.get(), Page2RumblehornScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_WOLF_FANG.get(), Page1WolfFangScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_WOLF_FANG.get(), Page2WolfFangScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_DEATHGRIPPER.get(), Page1DeathgripperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_DEATHGRIPPER.get(), Page2DeathgripperScreen::new);
        	// STRIKE_CLASS pairs with StrikeClassScreen; its _2 counterpart is paired later, after
        	// the Skrillcutter pages.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.STRIKE_CLASS.get(), StrikeClassScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_HELSTRYKE.get(), Page1HelstrykeScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_HELSTRYKE.get(), Page2HelstrykeScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_LIGHTFURY.get(), Page1LightfuryScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_LIGHTFURY.get(), Page2LightfuryScreen::new);
        	// PAGE_1_LIGHT_NIGHT and PAGE_1_NIGHT_LIGHT differ only in word order, and each has
        	// its own screen class. Swapping them would give each menu the other name's screen,
        	// and the unchecked cast would let that compile.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_LIGHT_NIGHT.get(), Page1LightNightScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_LIGHT_NIGHT.get(), Page2LightNightScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_NIGHT_LIGHT.get(), Page1NightLightScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_NIGHT_LIGHT.get(), Page2NightLightScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_NIGHT_FURY.get(), Page1NightFuryScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_NIGHT_FURY.get(), Page2NightFuryScreen::new);
        	// PAGE_1_SKRILL, PAGE_1_SKRILLCUTTER and PAGE_1_SKRILL_KNAPPER are three different
        	// holders with overlapping names. Each maps to its own screen.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SKRILL.get(), Page1SkrillScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SKRILL.get(), Page2SkrillScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SKRILLCUTTER.get(), Page1SkrillcutterScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SKRILLCUTTER.get(), Page2SkrillcutterScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.STRIKE_CLASS_2.get(), StrikeClass2Screen::new);
        	// The spelling shifts within one pair. PAGE_1_SKRILL_KNAPPER uses an underscore and
        	// pairs with Page1SkrillKnapperScreen, while PAGE_2_SKRILLKNAPPER has none and pairs
        	// with Page2SkrillknapperScreen.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SKRILL_KNAPPER.get(), Page1SkrillKnapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SKRILLKNAPPER.get(), Page2SkrillknapperScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SNOW_WRAITH.get(), Page1SnowWraithScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SNOW_WRAITH.get(), Page2SnowWraithScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_SONGWING.get(), Page1SongwingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_SONGWING.get(), Page2SongwingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_TRIPLESTRYKE.get(), Page1TriplestrykeScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_TRIPLESTRYKE.get(), Page2TriplestrykeScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1WOOLLYHOWL.get(), Page1woollyhowlScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2WOOLLYHOWL.get(), Page2woollyhowlScreen::new);
        	// ALPHAS_RISE, AR_TIDAL and the final A_RMYSTERY form a separate set of stand-alone
        	// holders. Each is paired once with its own screen.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.ALPHAS_RISE.get(), AlphasRiseScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.AR_TIDAL.get(), ARTidalScreen::new);
        	// This is the longest run for one name: six pages, PAGE_1 through PAGE_6. Only the
        	// first holder has an underscore after the number, and from PAGE_2BEWILDERBEAST on,
        	// both the holders and the screen classes use the joined lower-case form.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1_BEWILDERBEAST.get(), Page1BewilderbeastScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2BEWILDERBEAST.get(), Page2bewilderbeastScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_3BEWILDERBEAST.get(), Page3bewilderbeastScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_4BEWILDERBEAST.get(), Page4bewilderbeastScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_5BEWILDERBEAST.get(), Page5bewilderbeastScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_6BEWILDERBEAST.get(), Page6bewilderbeastScreen::new);
        	// The four purple death pages are listed 2, 3, 4, then 1. As with the other lines, the
        	// order does not change any pairing. Page 2 is spelled PAGE_2_PURPLE_DEATH with
        	// Page2PurpleDeathScreen, while pages 1, 3 and 4 use the joined form such as
        	// PAGE_1PURPLEDEATH.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2_PURPLE_DEATH.get(), Page2PurpleDeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_3PURPLEDEATH.get(), Page3purpledeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_4PURPLEDEATH.get(), Page4purpledeathScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1PURPLEDEATH.get(), Page1purpledeathScreen::new);
        	// Four pages are listed for this name, all in the joined form without an underscore
        	// after the number.
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_1FOREVERWING.get(), Page1foreverwingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_2FOREVERWING.get(), Page2foreverwingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_3FOREVERWING.get(), Page3foreverwingScreen::new);
        	MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.PAGE_4FOREVERWING.get(), Page4foreverwingScreen::new);
			// This is the last pairing in the deferred task. A new line must stay inside the
			// lambda's braces so that it also runs through enqueueWork on the main thread; placed
			// outside, it would run directly on the setup thread.
			MenuScreens.m_96206_((MenuType) BookOfDragonsNewModMenus.A_RMYSTERY.get(), ARmysteryScreen::new);
		});
	}

	/**
	 * A one-method callback contract nested here but independent of clientLoad; nothing in the
	 * setup path calls it. An implementer receives an int element type, a String name and an
	 * untyped state object, and it decides for itself what each combination means.
	 */
	public interface ScreenAccessor {
		/**
		 * elementState is declared as Object, so a caller may pass any value, including null. The
		 * signature ties no elementType to any particular state class, so an implementer has to
		 * check or cast the state itself before using it.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
