/*
 * Declares the mod's menu types in one Forge DeferredRegister and gives menus a shared way to keep
 * and sync small pieces of screen state. Each RegistryObject field pairs a registry path under the
 * book_of_dragons_new namespace with a supplier that builds a MenuType from a menu class's
 * constructor, so the types come into being only when Forge processes the register itself.
 * MenuAccessor is the other half: a menu implementing it supplies one mutable map,
 * sendMenuStateUpdate writes an entry under an elementType:name key and sends a
 * MenuStateUpdateMessage across the network, and the typed getMenuState reads the entry back with
 * a fallback. A state change therefore lands in the local map before any packet leaves this side.
 */
package net.solberel.bookofdragonsnew.init;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solberel.bookofdragonsnew.BookOfDragonsNewMod;
import net.solberel.bookofdragonsnew.network.MenuStateUpdateMessage;
import net.solberel.bookofdragonsnew.world.inventory.ARTidalMenu;
import net.solberel.bookofdragonsnew.world.inventory.ARmysteryMenu;
import net.solberel.bookofdragonsnew.world.inventory.AlphasRiseMenu;
import net.solberel.bookofdragonsnew.world.inventory.BoulderPage2Menu;
import net.solberel.bookofdragonsnew.world.inventory.BoulderPageMenu;
import net.solberel.bookofdragonsnew.world.inventory.DragonsPageMenu;
import net.solberel.bookofdragonsnew.world.inventory.MainPageMenu;
import net.solberel.bookofdragonsnew.world.inventory.MysteryClass2Menu;
import net.solberel.bookofdragonsnew.world.inventory.MysteryClassMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1ArmourwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1BewilderbeastMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1BoneknapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1ButterflyMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1CopyMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1DeadlyNadderMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1DeathgripperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1DevilishMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1EightLeggedNadderMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1FirewormMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1FirewormQueenMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1FlamewhipperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1GalechaserMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1GraveknapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1HelstrykeMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1HobblegruntMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1HushboggleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1LightNightMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1LightfuryMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1MagmaBreatherMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1MonstrousNightmareMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1NightFuryMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1NightLightMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1NightTerrorMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1PygmyDeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1RazorwhipMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1RumblehornMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SandwraithMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1ScuttleclawMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SentinelMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SilverPhantomMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SingetailMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SkrillKnapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SkrillMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SkrillcutterMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SlitherwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SnowWraithMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SongwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1SpeedStingerMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1StingerMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1StormcutterMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1StormingNightmareMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1TerribleTerrorMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1ThunderbottomMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1TimberjackMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1TriplestrykeMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1WindwalkerMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1WolfFangMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1ZipplebackMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1changewingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1dramillionMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1flightmareMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1foreverwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1goregutterMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1gronckleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1hotburpleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1prickleboggleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1purpledeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1scauldronMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1screamingdeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1shockjawMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1smokebreathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1snaptrapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1whisperingdeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page1woollyhowlMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2BoneknapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2ButterflyMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2CopyMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2DeadlyNadderMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2DeathgripperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2DevilishMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2EightLeggedNadderMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2FirewormMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2FirewormQueenMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2FlamewhipperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2GalechaserMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2GraveknapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2HelstrykeMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2HobblegruntMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2HushboggleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2LightNightMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2LightfuryMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2MagmaBreatherMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2MonstrousNightmareMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2NightFuryMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2NightLightMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2NightTerrorMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2PurpleDeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2PygmyDeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2RazorwhipMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2RumblehornMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SandwraithMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2ScuttleclawMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SentinelMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SilverPhantomMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SingetailMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SkrillMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SkrillcutterMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SkrillknapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SlitherwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SnowWraithMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SongwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2SpeedStingerMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2StingerMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2StormcutterMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2StormingNightmareMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2TerribleTerrorMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2ThunderbottomMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2TimberjackMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2TriplestrykeMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2WindwalkerMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2WolfFangMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2ZipplebackMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2armourwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2bewilderbeastMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2changewingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2dramillionMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2flightmareMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2foreverwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2goregutterMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2gronckleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2hotburpleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2prickleboggleMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2scauldronMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2screamingdeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2shockjawMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2smokebreathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2snaptrapperMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2whisperingdeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page2woollyhowlMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page3bewilderbeastMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page3foreverwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page3purpledeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page4bewilderbeastMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page4foreverwingMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page4purpledeathMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page5bewilderbeastMenu;
import net.solberel.bookofdragonsnew.world.inventory.Page6bewilderbeastMenu;
import net.solberel.bookofdragonsnew.world.inventory.SharpClass2Menu;
import net.solberel.bookofdragonsnew.world.inventory.SharpClassMenu;
import net.solberel.bookofdragonsnew.world.inventory.StokerClass2Menu;
import net.solberel.bookofdragonsnew.world.inventory.StokerClassMenu;
import net.solberel.bookofdragonsnew.world.inventory.StrikeClass2Menu;
import net.solberel.bookofdragonsnew.world.inventory.StrikeClassMenu;
import net.solberel.bookofdragonsnew.world.inventory.TidalPageMenu;
import net.solberel.bookofdragonsnew.world.inventory.TrackerClassMenu;

public class BookOfDragonsNewModMenus {
	/**
	 * Collects menu type suppliers under the book_of_dragons_new namespace, so a path such as
	 * main_page becomes the id book_of_dragons_new:main_page. Nothing in it exists until REGISTRY
	 * is registered on the mod event bus during mod construction; after that, Forge runs each
	 * supplier below once in the registry event and fills the matching RegistryObject. Calling
	 * get() on any field here before that point fails, so code that opens or checks these menus
	 * has to run later, such as when a player actually opens a page.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "book_of_dragons_new");
	/**
	 * The supplier is a lambda so the MenuType is built inside the registry event, not when this
	 * class loads. IForgeMenuType.create wraps MainPageMenu::new as a factory taking a window id,
	 * the player's inventory and a FriendlyByteBuf of extra data, so MainPageMenu and every other
	 * class referenced below must have a constructor of exactly that shape; changing one stops the
	 * matching line here from compiling. The client builds its copy of the menu through this
	 * factory, reading whatever the opener wrote into the buffer.
	 */
	public static final RegistryObject<MenuType<MainPageMenu>> MAIN_PAGE = REGISTRY.register("main_page", () -> IForgeMenuType.create(MainPageMenu::new));
	/**
	 * Field names and registry paths are independent: Java code refers to DRAGONS_PAGE, while the
	 * registry and network know only dragons_page, so renaming the field is a local change but
	 * changing the string changes the menu's id, and client and server must carry the same set of
	 * ids.
	 */
	public static final RegistryObject<MenuType<DragonsPageMenu>> DRAGONS_PAGE = REGISTRY.register("dragons_page", () -> IForgeMenuType.create(DragonsPageMenu::new));
	/**
	 * Paths must stay within lowercase letters, digits, underscores, dots, slashes and hyphens, as
	 * ResourceLocation requires; every path in this list keeps to lowercase letters, digits and
	 * underscores.
	 */
	public static final RegistryObject<MenuType<BoulderPageMenu>> BOULDER_PAGE = REGISTRY.register("boulder_page", () -> IForgeMenuType.create(BoulderPageMenu::new));
	/**
	 * The trailing 2 is part of the path itself, so boulder_page and boulder_page_2 are two
	 * unrelated menu types that merely share a prefix; nothing here derives one from the other.
	 */
	public static final RegistryObject<MenuType<BoulderPage2Menu>> BOULDER_PAGE_2 = REGISTRY.register("boulder_page_2", () -> IForgeMenuType.create(BoulderPage2Menu::new));
	/**
	 * From here on most names come as a Page1 and a Page2 registration on consecutive lines, each
	 * its own MenuType with its own class and id; nothing in this register links a Page1 entry to
	 * its Page2 partner beyond their adjacent lines and similar names.
	 */
	public static final RegistryObject<MenuType<Page1CopyMenu>> PAGE_1_COPY = REGISTRY.register("page_1_copy", () -> IForgeMenuType.create(Page1CopyMenu::new));
	public static final RegistryObject<MenuType<Page2CopyMenu>> PAGE_2_COPY = REGISTRY.register("page_2_copy", () -> IForgeMenuType.create(Page2CopyMenu::new));
	/**
	 * Here the digit runs straight into the name in both the field and the path, page_1gronckle,
	 * unlike page_1_graveknapper a few lines down; anything that builds or compares these ids as
	 * strings has to use each spelling exactly as written here.
	 */
	public static final RegistryObject<MenuType<Page1gronckleMenu>> PAGE_1GRONCKLE = REGISTRY.register("page_1gronckle", () -> IForgeMenuType.create(Page1gronckleMenu::new));
	public static final RegistryObject<MenuType<Page2gronckleMenu>> PAGE_2GRONCKLE = REGISTRY.register("page_2gronckle", () -> IForgeMenuType.create(Page2gronckleMenu::new));
	public static final RegistryObject<MenuType<Page1goregutterMenu>> PAGE_1GOREGUTTER = REGISTRY.register("page_1goregutter", () -> IForgeMenuType.create(Page1goregutterMenu::new));
	public static final RegistryObject<MenuType<Page2goregutterMenu>> PAGE_2GOREGUTTER = REGISTRY.register("page_2goregutter", () -> IForgeMenuType.create(Page2goregutterMenu::new));
	public static final RegistryObject<MenuType<Page1GraveknapperMenu>> PAGE_1_GRAVEKNAPPER = REGISTRY.register("page_1_graveknapper", () -> IForgeMenuType.create(Page1GraveknapperMenu::new));
	public static final RegistryObject<MenuType<Page2GraveknapperMenu>> PAGE_2_GRAVEKNAPPER = REGISTRY.register("page_2_graveknapper", () -> IForgeMenuType.create(Page2GraveknapperMenu::new));
	public static final RegistryObject<MenuType<Page1hotburpleMenu>> PAGE_1HOTBURPLE = REGISTRY.register("page_1hotburple", () -> IForgeMenuType.create(Page1hotburpleMenu::new));
	public static final RegistryObject<MenuType<Page2hotburpleMenu>> PAGE_2HOTBURPLE = REGISTRY.register("page_2hotburple", () -> IForgeMenuType.create(Page2hotburpleMenu::new));
	public static final RegistryObject<MenuType<Page1HushboggleMenu>> PAGE_1_HUSHBOGGLE = REGISTRY.register("page_1_hushboggle", () -> IForgeMenuType.create(Page1HushboggleMenu::new));
	public static final RegistryObject<MenuType<Page2HushboggleMenu>> PAGE_2_HUSHBOGGLE = REGISTRY.register("page_2_hushboggle", () -> IForgeMenuType.create(Page2HushboggleMenu::new));
	/**
	 * TIDAL_PAGE has no numbered partner in this register; it is a single menu type of its own, as
	 * are the other entries whose names carry no page number.
	 */
	public static final RegistryObject<MenuType<TidalPageMenu>> TIDAL_PAGE = REGISTRY.register("tidal_page", () -> IForgeMenuType.create(TidalPageMenu::new));
	public static final RegistryObject<MenuType<Page1SandwraithMenu>> PAGE_1_SANDWRAITH = REGISTRY.register("page_1_sandwraith", () -> IForgeMenuType.create(Page1SandwraithMenu::new));
	public static final RegistryObject<MenuType<Page2SandwraithMenu>> PAGE_2_SANDWRAITH = REGISTRY.register("page_2_sandwraith", () -> IForgeMenuType.create(Page2SandwraithMenu::new));
	public static final RegistryObject<MenuType<Page1screamingdeathMenu>> PAGE_1SCREAMINGDEATH = REGISTRY.register("page_1screamingdeath", () -> IForgeMenuType.create(Page1screamingdeathMenu::new));
	public static final RegistryObject<MenuType<Page2screamingdeathMenu>> PAGE_2SCREAMINGDEATH = REGISTRY.register("page_2screamingdeath", () -> IForgeMenuType.create(Page2screamingdeathMenu::new));
	public static final RegistryObject<MenuType<Page1SentinelMenu>> PAGE_1_SENTINEL = REGISTRY.register("page_1_sentinel", () -> IForgeMenuType.create(Page1SentinelMenu::new));
	public static final RegistryObject<MenuType<Page2SentinelMenu>> PAGE_2_SENTINEL = REGISTRY.register("page_2_sentinel", () -> IForgeMenuType.create(Page2SentinelMenu::new));
	public static final RegistryObject<MenuType<Page1ThunderbottomMenu>> PAGE_1_THUNDERBOTTOM = REGISTRY.register("page_1_thunderbottom", () -> IForgeMenuType.create(Page1ThunderbottomMenu::new));
	public static final RegistryObject<MenuType<Page2ThunderbottomMenu>> PAGE_2_THUNDERBOTTOM = REGISTRY.register("page_2_thunderbottom", () -> IForgeMenuType.create(Page2ThunderbottomMenu::new));
	public static final RegistryObject<MenuType<Page1whisperingdeathMenu>> PAGE_1WHISPERINGDEATH = REGISTRY.register("page_1whisperingdeath", () -> IForgeMenuType.create(Page1whisperingdeathMenu::new));
	public static final RegistryObject<MenuType<Page2whisperingdeathMenu>> PAGE_2WHISPERINGDEATH = REGISTRY.register("page_2whisperingdeath", () -> IForgeMenuType.create(Page2whisperingdeathMenu::new));
	/**
	 * MYSTERY_CLASS and MYSTERY_CLASS_2 further down are separate registrations with separate
	 * classes, and the page pairs between them are not grouped under either in any way the
	 * register can see; a RegistryObject resolves its entry by name, so the order of these lines
	 * does not change which menu a field refers to.
	 */
	public static final RegistryObject<MenuType<MysteryClassMenu>> MYSTERY_CLASS = REGISTRY.register("mystery_class", () -> IForgeMenuType.create(MysteryClassMenu::new));
	public static final RegistryObject<MenuType<Page1scauldronMenu>> PAGE_1SCAULDRON = REGISTRY.register("page_1scauldron", () -> IForgeMenuType.create(Page1scauldronMenu::new));
	public static final RegistryObject<MenuType<Page2scauldronMenu>> PAGE_2SCAULDRON = REGISTRY.register("page_2scauldron", () -> IForgeMenuType.create(Page2scauldronMenu::new));
	/**
	 * Page one uses page_1_armourwing while page two uses page_2armourwing, so the two halves of
	 * this pair follow different spellings in both field and path; building one id from the other
	 * by swapping the digit would not find the partner.
	 */
	public static final RegistryObject<MenuType<Page1ArmourwingMenu>> PAGE_1_ARMOURWING = REGISTRY.register("page_1_armourwing", () -> IForgeMenuType.create(Page1ArmourwingMenu::new));
	public static final RegistryObject<MenuType<Page2armourwingMenu>> PAGE_2ARMOURWING = REGISTRY.register("page_2armourwing", () -> IForgeMenuType.create(Page2armourwingMenu::new));
	public static final RegistryObject<MenuType<Page1BoneknapperMenu>> PAGE_1_BONEKNAPPER = REGISTRY.register("page_1_boneknapper", () -> IForgeMenuType.create(Page1BoneknapperMenu::new));
	public static final RegistryObject<MenuType<Page2BoneknapperMenu>> PAGE_2_BONEKNAPPER = REGISTRY.register("page_2_boneknapper", () -> IForgeMenuType.create(Page2BoneknapperMenu::new));
	public static final RegistryObject<MenuType<Page1changewingMenu>> PAGE_1CHANGEWING = REGISTRY.register("page_1changewing", () -> IForgeMenuType.create(Page1changewingMenu::new));
	public static final RegistryObject<MenuType<Page2changewingMenu>> PAGE_2CHANGEWING = REGISTRY.register("page_2changewing", () -> IForgeMenuType.create(Page2changewingMenu::new));
	public static final RegistryObject<MenuType<Page1dramillionMenu>> PAGE_1DRAMILLION = REGISTRY.register("page_1dramillion", () -> IForgeMenuType.create(Page1dramillionMenu::new));
	public static final RegistryObject<MenuType<Page2dramillionMenu>> PAGE_2DRAMILLION = REGISTRY.register("page_2dramillion", () -> IForgeMenuType.create(Page2dramillionMenu::new));
	public static final RegistryObject<MenuType<Page1flightmareMenu>> PAGE_1FLIGHTMARE = REGISTRY.register("page_1flightmare", () -> IForgeMenuType.create(Page1flightmareMenu::new));
	public static final RegistryObject<MenuType<Page2flightmareMenu>> PAGE_2FLIGHTMARE = REGISTRY.register("page_2flightmare", () -> IForgeMenuType.create(Page2flightmareMenu::new));
	public static final RegistryObject<MenuType<Page1ZipplebackMenu>> PAGE_1_ZIPPLEBACK = REGISTRY.register("page_1_zippleback", () -> IForgeMenuType.create(Page1ZipplebackMenu::new));
	public static final RegistryObject<MenuType<Page2ZipplebackMenu>> PAGE_2_ZIPPLEBACK = REGISTRY.register("page_2_zippleback", () -> IForgeMenuType.create(Page2ZipplebackMenu::new));
	public static final RegistryObject<MenuType<Page1prickleboggleMenu>> PAGE_1PRICKLEBOGGLE = REGISTRY.register("page_1prickleboggle", () -> IForgeMenuType.create(Page1prickleboggleMenu::new));
	public static final RegistryObject<MenuType<Page2prickleboggleMenu>> PAGE_2PRICKLEBOGGLE = REGISTRY.register("page_2prickleboggle", () -> IForgeMenuType.create(Page2prickleboggleMenu::new));
	public static final RegistryObject<MenuType<Page1SlitherwingMenu>> PAGE_1_SLITHERWING = REGISTRY.register("page_1_slitherwing", () -> IForgeMenuType.create(Page1SlitherwingMenu::new));
	public static final RegistryObject<MenuType<Page2SlitherwingMenu>> PAGE_2_SLITHERWING = REGISTRY.register("page_2_slitherwing", () -> IForgeMenuType.create(Page2SlitherwingMenu::new));
	public static final RegistryObject<MenuType<MysteryClass2Menu>> MYSTERY_CLASS_2 = REGISTRY.register("mystery_class_2", () -> IForgeMenuType.create(MysteryClass2Menu::new));
	public static final RegistryObject<MenuType<Page1smokebreathMenu>> PAGE_1SMOKEBREATH = REGISTRY.register("page_1smokebreath", () -> IForgeMenuType.create(Page1smokebreathMenu::new));
	public static final RegistryObject<MenuType<Page2smokebreathMenu>> PAGE_2SMOKEBREATH = REGISTRY.register("page_2smokebreath", () -> IForgeMenuType.create(Page2smokebreathMenu::new));
	public static final RegistryObject<MenuType<Page1snaptrapperMenu>> PAGE_1SNAPTRAPPER = REGISTRY.register("page_1snaptrapper", () -> IForgeMenuType.create(Page1snaptrapperMenu::new));
	public static final RegistryObject<MenuType<Page2snaptrapperMenu>> PAGE_2SNAPTRAPPER = REGISTRY.register("page_2snaptrapper", () -> IForgeMenuType.create(Page2snaptrapperMenu::new));
	public static final RegistryObject<MenuType<Page1shockjawMenu>> PAGE_1SHOCKJAW = REGISTRY.register("page_1shockjaw", () -> IForgeMenuType.create(Page1shockjawMenu::new));
	public static final RegistryObject<MenuType<Page2shockjawMenu>> PAGE_2SHOCKJAW = REGISTRY.register("page_2shockjaw", () -> IForgeMenuType.create(Page2shockjawMenu::new));
	public static final RegistryObject<MenuType<Page1WindwalkerMenu>> PAGE_1_WINDWALKER = REGISTRY.register("page_1_windwalker", () -> IForgeMenuType.create(Page1WindwalkerMenu::new));
	public static final RegistryObject<MenuType<Page2WindwalkerMenu>> PAGE_2_WINDWALKER = REGISTRY.register("page_2_windwalker", () -> IForgeMenuType.create(Page2WindwalkerMenu::new));
	/**
	 * Another unpaired menu; SHARP_CLASS_2, STOKER_CLASS, STOKER_CLASS_2, TRACKER_CLASS,
	 * STRIKE_CLASS and STRIKE_CLASS_2 below are likewise each registered once under their own
	 * path.
	 */
	public static final RegistryObject<MenuType<SharpClassMenu>> SHARP_CLASS = REGISTRY.register("sharp_class", () -> IForgeMenuType.create(SharpClassMenu::new));
	public static final RegistryObject<MenuType<Page1DeadlyNadderMenu>> PAGE_1_DEADLY_NADDER = REGISTRY.register("page_1_deadly_nadder", () -> IForgeMenuType.create(Page1DeadlyNadderMenu::new));
	public static final RegistryObject<MenuType<Page2DeadlyNadderMenu>> PAGE_2_DEADLY_NADDER = REGISTRY.register("page_2_deadly_nadder", () -> IForgeMenuType.create(Page2DeadlyNadderMenu::new));
	public static final RegistryObject<MenuType<Page1GalechaserMenu>> PAGE_1_GALECHASER = REGISTRY.register("page_1_galechaser", () -> IForgeMenuType.create(Page1GalechaserMenu::new));
	public static final RegistryObject<MenuType<Page2GalechaserMenu>> PAGE_2_GALECHASER = REGISTRY.register("page_2_galechaser", () -> IForgeMenuType.create(Page2GalechaserMenu::new));
	public static final RegistryObject<MenuType<Page1DevilishMenu>> PAGE_1_DEVILISH = REGISTRY.register("page_1_devilish", () -> IForgeMenuType.create(Page1DevilishMenu::new));
	public static final RegistryObject<MenuType<Page2DevilishMenu>> PAGE_2_DEVILISH = REGISTRY.register("page_2_devilish", () -> IForgeMenuType.create(Page2DevilishMenu::new));
	public static final RegistryObject<MenuType<Page1RazorwhipMenu>> PAGE_1_RAZORWHIP = REGISTRY.register("page_1_razorwhip", () -> IForgeMenuType.create(Page1RazorwhipMenu::new));
	public static final RegistryObject<MenuType<Page2RazorwhipMenu>> PAGE_2_RAZORWHIP = REGISTRY.register("page_2_razorwhip", () -> IForgeMenuType.create(Page2RazorwhipMenu::new));
	public static final RegistryObject<MenuType<Page1ScuttleclawMenu>> PAGE_1_SCUTTLECLAW = REGISTRY.register("page_1_scuttleclaw", () -> IForgeMenuType.create(Page1ScuttleclawMenu::new));
	public static final RegistryObject<MenuType<Page2ScuttleclawMenu>> PAGE_2_SCUTTLECLAW = REGISTRY.register("page_2_scuttleclaw", () -> IForgeMenuType.create(Page2ScuttleclawMenu::new));
	public static final RegistryObject<MenuType<Page1SpeedStingerMenu>> PAGE_1_SPEED_STINGER = REGISTRY.register("page_1_speed_stinger", () -> IForgeMenuType.create(Page1SpeedStingerMenu::new));
	public static final RegistryObject<MenuType<Page2SpeedStingerMenu>> PAGE_2_SPEED_STINGER = REGISTRY.register("page_2_speed_stinger", () -> IForgeMenuType.create(Page2SpeedStingerMenu::new));
	/**
	 * page_1_stinger and page_1_speed_stinger two lines up share a suffix but are separate ids; a
	 * lookup that matched by suffix or substring would hit both.
	 */
	public static final RegistryObject<MenuType<Page1StingerMenu>> PAGE_1_STINGER = REGISTRY.register("page_1_stinger", () -> IForgeMenuType.create(Page1StingerMenu::new));
	public static final RegistryObject<MenuType<Page2StingerMenu>> PAGE_2_STINGER = REGISTRY.register("page_2_stinger", () -> IForgeMenuType.create(Page2StingerMenu::new));
	public static final RegistryObject<MenuType<Page1StormcutterMenu>> PAGE_1_STORMCUTTER = REGISTRY.register("page_1_stormcutter", () -> IForgeMenuType.create(Page1StormcutterMenu::new));
	public static final RegistryObject<MenuType<Page2StormcutterMenu>> PAGE_2_STORMCUTTER = REGISTRY.register("page_2_stormcutter", () -> IForgeMenuType.create(Page2StormcutterMenu::new));
	public static final RegistryObject<MenuType<SharpClass2Menu>> SHARP_CLASS_2 = REGISTRY.register("sharp_class_2", () -> IForgeMenuType.create(SharpClass2Menu::new));
	public static final RegistryObject<MenuType<Page1TimberjackMenu>> PAGE_1_TIMBERJACK = REGISTRY.register("page_1_timberjack", () -> IForgeMenuType.create(Page1TimberjackMenu::new));
	public static final RegistryObject<MenuType<Page2TimberjackMenu>> PAGE_2_TIMBERJACK = REGISTRY.register("page_2_timberjack", () -> IForgeMenuType.create(Page2TimberjackMenu::new));
	public static final RegistryObject<MenuType<StokerClassMenu>> STOKER_CLASS = REGISTRY.register("stoker_class", () -> IForgeMenuType.create(StokerClassMenu::new));
	public static final RegistryObject<MenuType<Page1FirewormMenu>> PAGE_1_FIREWORM = REGISTRY.register("page_1_fireworm", () -> IForgeMenuType.create(Page1FirewormMenu::new));
	public static final RegistryObject<MenuType<Page2FirewormMenu>> PAGE_2_FIREWORM = REGISTRY.register("page_2_fireworm", () -> IForgeMenuType.create(Page2FirewormMenu::new));
	/**
	 * page_1_fireworm_queen contains page_1_fireworm as a prefix, yet the two are distinct menu
	 * types with distinct classes.
	 */
	public static final RegistryObject<MenuType<Page1FirewormQueenMenu>> PAGE_1_FIREWORM_QUEEN = REGISTRY.register("page_1_fireworm_queen", () -> IForgeMenuType.create(Page1FirewormQueenMenu::new));
	public static final RegistryObject<MenuType<Page2FirewormQueenMenu>> PAGE_2_FIREWORM_QUEEN = REGISTRY.register("page_2_fireworm_queen", () -> IForgeMenuType.create(Page2FirewormQueenMenu::new));
	public static final RegistryObject<MenuType<Page1FlamewhipperMenu>> PAGE_1_FLAMEWHIPPER = REGISTRY.register("page_1_flamewhipper", () -> IForgeMenuType.create(Page1FlamewhipperMenu::new));
	public static final RegistryObject<MenuType<Page2FlamewhipperMenu>> PAGE_2_FLAMEWHIPPER = REGISTRY.register("page_2_flamewhipper", () -> IForgeMenuType.create(Page2FlamewhipperMenu::new));
	public static final RegistryObject<MenuType<Page1HobblegruntMenu>> PAGE_1_HOBBLEGRUNT = REGISTRY.register("page_1_hobblegrunt", () -> IForgeMenuType.create(Page1HobblegruntMenu::new));
	public static final RegistryObject<MenuType<Page2HobblegruntMenu>> PAGE_2_HOBBLEGRUNT = REGISTRY.register("page_2_hobblegrunt", () -> IForgeMenuType.create(Page2HobblegruntMenu::new));
	public static final RegistryObject<MenuType<Page1MagmaBreatherMenu>> PAGE_1_MAGMA_BREATHER = REGISTRY.register("page_1_magma_breather", () -> IForgeMenuType.create(Page1MagmaBreatherMenu::new));
	public static final RegistryObject<MenuType<Page2MagmaBreatherMenu>> PAGE_2_MAGMA_BREATHER = REGISTRY.register("page_2_magma_breather", () -> IForgeMenuType.create(Page2MagmaBreatherMenu::new));
	public static final RegistryObject<MenuType<Page1MonstrousNightmareMenu>> PAGE_1_MONSTROUS_NIGHTMARE = REGISTRY.register("page_1_monstrous_nightmare", () -> IForgeMenuType.create(Page1MonstrousNightmareMenu::new));
	public static final RegistryObject<MenuType<Page2MonstrousNightmareMenu>> PAGE_2_MONSTROUS_NIGHTMARE = REGISTRY.register("page_2_monstrous_nightmare", () -> IForgeMenuType.create(Page2MonstrousNightmareMenu::new));
	public static final RegistryObject<MenuType<Page1NightTerrorMenu>> PAGE_1_NIGHT_TERROR = REGISTRY.register("page_1_night_terror", () -> IForgeMenuType.create(Page1NightTerrorMenu::new));
	public static final RegistryObject<MenuType<Page2NightTerrorMenu>> PAGE_2_NIGHT_TERROR = REGISTRY.register("page_2_night_terror", () -> IForgeMenuType.create(Page2NightTerrorMenu::new));
	public static final RegistryObject<MenuType<Page1PygmyDeathMenu>> PAGE_1_PYGMY_DEATH = REGISTRY.register("page_1_pygmy_death", () -> IForgeMenuType.create(Page1PygmyDeathMenu::new));
	public static final RegistryObject<MenuType<Page2PygmyDeathMenu>> PAGE_2_PYGMY_DEATH = REGISTRY.register("page_2_pygmy_death", () -> IForgeMenuType.create(Page2PygmyDeathMenu::new));
	public static final RegistryObject<MenuType<Page1SilverPhantomMenu>> PAGE_1_SILVER_PHANTOM = REGISTRY.register("page_1_silver_phantom", () -> IForgeMenuType.create(Page1SilverPhantomMenu::new));
	public static final RegistryObject<MenuType<Page2SilverPhantomMenu>> PAGE_2_SILVER_PHANTOM = REGISTRY.register("page_2_silver_phantom", () -> IForgeMenuType.create(Page2SilverPhantomMenu::new));
	public static final RegistryObject<MenuType<StokerClass2Menu>> STOKER_CLASS_2 = REGISTRY.register("stoker_class_2", () -> IForgeMenuType.create(StokerClass2Menu::new));
	public static final RegistryObject<MenuType<Page1SingetailMenu>> PAGE_1_SINGETAIL = REGISTRY.register("page_1_singetail", () -> IForgeMenuType.create(Page1SingetailMenu::new));
	public static final RegistryObject<MenuType<Page2SingetailMenu>> PAGE_2_SINGETAIL = REGISTRY.register("page_2_singetail", () -> IForgeMenuType.create(Page2SingetailMenu::new));
	public static final RegistryObject<MenuType<Page1StormingNightmareMenu>> PAGE_1_STORMING_NIGHTMARE = REGISTRY.register("page_1_storming_nightmare", () -> IForgeMenuType.create(Page1StormingNightmareMenu::new));
	public static final RegistryObject<MenuType<Page2StormingNightmareMenu>> PAGE_2_STORMING_NIGHTMARE = REGISTRY.register("page_2_storming_nightmare", () -> IForgeMenuType.create(Page2StormingNightmareMenu::new));
	public static final RegistryObject<MenuType<Page1TerribleTerrorMenu>> PAGE_1_TERRIBLE_TERROR = REGISTRY.register("page_1_terrible_terror", () -> IForgeMenuType.create(Page1TerribleTerrorMenu::new));
	public static final RegistryObject<MenuType<Page2TerribleTerrorMenu>> PAGE_2_TERRIBLE_TERROR = REGISTRY.register("page_2_terrible_terror", () -> IForgeMenuType.create(Page2TerribleTerrorMenu::new));
	public static final RegistryObject<MenuType<TrackerClassMenu>> TRACKER_CLASS = REGISTRY.register("tracker_class", () -> IForgeMenuType.create(TrackerClassMenu::new));
	public static final RegistryObject<MenuType<Page1ButterflyMenu>> PAGE_1_BUTTERFLY = REGISTRY.register("page_1_butterfly", () -> IForgeMenuType.create(Page1ButterflyMenu::new));
	public static final RegistryObject<MenuType<Page2ButterflyMenu>> PAGE_2_BUTTERFLY = REGISTRY.register("page_2_butterfly", () -> IForgeMenuType.create(Page2ButterflyMenu::new));
	public static final RegistryObject<MenuType<Page1EightLeggedNadderMenu>> PAGE_1_EIGHT_LEGGED_NADDER = REGISTRY.register("page_1_eight_legged_nadder", () -> IForgeMenuType.create(Page1EightLeggedNadderMenu::new));
	public static final RegistryObject<MenuType<Page2EightLeggedNadderMenu>> PAGE_2_EIGHT_LEGGED_NADDER = REGISTRY.register("page_2_eight_legged_nadder", () -> IForgeMenuType.create(Page2EightLeggedNadderMenu::new));
	public static final RegistryObject<MenuType<Page1RumblehornMenu>> PAGE_1_RUMBLEHORN = REGISTRY.register("page_1_rumblehorn", () -> IForgeMenuType.create(Page1RumblehornMenu::new));
	public static final RegistryObject<MenuType<Page2RumblehornMenu>> PAGE_2_RUMBLEHORN = REGISTRY.register("page_2_rumblehorn", () -> IForgeMenuType.create(Page2RumblehornMenu::new));
	public static final RegistryObject<MenuType<Page1WolfFangMenu>> PAGE_1_WOLF_FANG = REGISTRY.register("page_1_wolf_fang", () -> IForgeMenuType.create(Page1WolfFangMenu::new));
	public static final RegistryObject<MenuType<Page2WolfFangMenu>> PAGE_2_WOLF_FANG = REGISTRY.register("page_2_wolf_fang", () -> IForgeMenuType.create(Page2WolfFangMenu::new));
	public static final RegistryObject<MenuType<Page1DeathgripperMenu>> PAGE_1_DEATHGRIPPER = REGISTRY.register("page_1_deathgripper", () -> IForgeMenuType.create(Page1DeathgripperMenu::new));
	public static final RegistryObject<MenuType<Page2DeathgripperMenu>> PAGE_2_DEATHGRIPPER = REGISTRY.register("page_2_deathgripper", () -> IForgeMenuType.create(Page2DeathgripperMenu::new));
	public static final RegistryObject<MenuType<StrikeClassMenu>> STRIKE_CLASS = REGISTRY.register("strike_class", () -> IForgeMenuType.create(StrikeClassMenu::new));
	public static final RegistryObject<MenuType<Page1HelstrykeMenu>> PAGE_1_HELSTRYKE = REGISTRY.register("page_1_helstryke", () -> IForgeMenuType.create(Page1HelstrykeMenu::new));
	public static final RegistryObject<MenuType<Page2HelstrykeMenu>> PAGE_2_HELSTRYKE = REGISTRY.register("page_2_helstryke", () -> IForgeMenuType.create(Page2HelstrykeMenu::new));
	public static final RegistryObject<MenuType<Page1LightfuryMenu>> PAGE_1_LIGHTFURY = REGISTRY.register("page_1_lightfury", () -> IForgeMenuType.create(Page1LightfuryMenu::new));
	public static final RegistryObject<MenuType<Page2LightfuryMenu>> PAGE_2_LIGHTFURY = REGISTRY.register("page_2_lightfury", () -> IForgeMenuType.create(Page2LightfuryMenu::new));
	/**
	 * page_1_light_night and page_1_night_light use the same two words in opposite order and are
	 * distinct menu types; their fields differ in type argument, so passing one where the other's
	 * menu class is expected fails to compile, but a mistyped string id would point at the wrong
	 * page without any error.
	 */
	public static final RegistryObject<MenuType<Page1LightNightMenu>> PAGE_1_LIGHT_NIGHT = REGISTRY.register("page_1_light_night", () -> IForgeMenuType.create(Page1LightNightMenu::new));
	public static final RegistryObject<MenuType<Page2LightNightMenu>> PAGE_2_LIGHT_NIGHT = REGISTRY.register("page_2_light_night", () -> IForgeMenuType.create(Page2LightNightMenu::new));
	public static final RegistryObject<MenuType<Page1NightLightMenu>> PAGE_1_NIGHT_LIGHT = REGISTRY.register("page_1_night_light", () -> IForgeMenuType.create(Page1NightLightMenu::new));
	public static final RegistryObject<MenuType<Page2NightLightMenu>> PAGE_2_NIGHT_LIGHT = REGISTRY.register("page_2_night_light", () -> IForgeMenuType.create(Page2NightLightMenu::new));
	public static final RegistryObject<MenuType<Page1NightFuryMenu>> PAGE_1_NIGHT_FURY = REGISTRY.register("page_1_night_fury", () -> IForgeMenuType.create(Page1NightFuryMenu::new));
	public static final RegistryObject<MenuType<Page2NightFuryMenu>> PAGE_2_NIGHT_FURY = REGISTRY.register("page_2_night_fury", () -> IForgeMenuType.create(Page2NightFuryMenu::new));
	public static final RegistryObject<MenuType<Page1SkrillMenu>> PAGE_1_SKRILL = REGISTRY.register("page_1_skrill", () -> IForgeMenuType.create(Page1SkrillMenu::new));
	public static final RegistryObject<MenuType<Page2SkrillMenu>> PAGE_2_SKRILL = REGISTRY.register("page_2_skrill", () -> IForgeMenuType.create(Page2SkrillMenu::new));
	public static final RegistryObject<MenuType<Page1SkrillcutterMenu>> PAGE_1_SKRILLCUTTER = REGISTRY.register("page_1_skrillcutter", () -> IForgeMenuType.create(Page1SkrillcutterMenu::new));
	public static final RegistryObject<MenuType<Page2SkrillcutterMenu>> PAGE_2_SKRILLCUTTER = REGISTRY.register("page_2_skrillcutter", () -> IForgeMenuType.create(Page2SkrillcutterMenu::new));
	public static final RegistryObject<MenuType<StrikeClass2Menu>> STRIKE_CLASS_2 = REGISTRY.register("strike_class_2", () -> IForgeMenuType.create(StrikeClass2Menu::new));
	/**
	 * Page one is page_1_skrill_knapper with class Page1SkrillKnapperMenu, while page two is
	 * page_2_skrillknapper with class Page2SkrillknapperMenu; each id and class name must be used
	 * exactly as spelled.
	 */
	public static final RegistryObject<MenuType<Page1SkrillKnapperMenu>> PAGE_1_SKRILL_KNAPPER = REGISTRY.register("page_1_skrill_knapper", () -> IForgeMenuType.create(Page1SkrillKnapperMenu::new));
	public static final RegistryObject<MenuType<Page2SkrillknapperMenu>> PAGE_2_SKRILLKNAPPER = REGISTRY.register("page_2_skrillknapper", () -> IForgeMenuType.create(Page2SkrillknapperMenu::new));
	public static final RegistryObject<MenuType<Page1SnowWraithMenu>> PAGE_1_SNOW_WRAITH = REGISTRY.register("page_1_snow_wraith", () -> IForgeMenuType.create(Page1SnowWraithMenu::new));
	public static final RegistryObject<MenuType<Page2SnowWraithMenu>> PAGE_2_SNOW_WRAITH = REGISTRY.register("page_2_snow_wraith", () -> IForgeMenuType.create(Page2SnowWraithMenu::new));
	public static final RegistryObject<MenuType<Page1SongwingMenu>> PAGE_1_SONGWING = REGISTRY.register("page_1_songwing", () -> IForgeMenuType.create(Page1SongwingMenu::new));
	public static final RegistryObject<MenuType<Page2SongwingMenu>> PAGE_2_SONGWING = REGISTRY.register("page_2_songwing", () -> IForgeMenuType.create(Page2SongwingMenu::new));
	public static final RegistryObject<MenuType<Page1TriplestrykeMenu>> PAGE_1_TRIPLESTRYKE = REGISTRY.register("page_1_triplestryke", () -> IForgeMenuType.create(Page1TriplestrykeMenu::new));
	public static final RegistryObject<MenuType<Page2TriplestrykeMenu>> PAGE_2_TRIPLESTRYKE = REGISTRY.register("page_2_triplestryke", () -> IForgeMenuType.create(Page2TriplestrykeMenu::new));
	public static final RegistryObject<MenuType<Page1woollyhowlMenu>> PAGE_1WOOLLYHOWL = REGISTRY.register("page_1woollyhowl", () -> IForgeMenuType.create(Page1woollyhowlMenu::new));
	public static final RegistryObject<MenuType<Page2woollyhowlMenu>> PAGE_2WOOLLYHOWL = REGISTRY.register("page_2woollyhowl", () -> IForgeMenuType.create(Page2woollyhowlMenu::new));
	/**
	 * ALPHAS_RISE, AR_TIDAL and A_RMYSTERY at the end are single registrations with no numbered
	 * partners, like the class entries above.
	 */
	public static final RegistryObject<MenuType<AlphasRiseMenu>> ALPHAS_RISE = REGISTRY.register("alphas_rise", () -> IForgeMenuType.create(AlphasRiseMenu::new));
	public static final RegistryObject<MenuType<ARTidalMenu>> AR_TIDAL = REGISTRY.register("ar_tidal", () -> IForgeMenuType.create(ARTidalMenu::new));
	/**
	 * Bewilderbeast runs to six pages, registered in order from page_1_bewilderbeast to
	 * page_6bewilderbeast; only page one carries an underscore after the digit, and each page is
	 * its own menu type with its own class.
	 */
	public static final RegistryObject<MenuType<Page1BewilderbeastMenu>> PAGE_1_BEWILDERBEAST = REGISTRY.register("page_1_bewilderbeast", () -> IForgeMenuType.create(Page1BewilderbeastMenu::new));
	public static final RegistryObject<MenuType<Page2bewilderbeastMenu>> PAGE_2BEWILDERBEAST = REGISTRY.register("page_2bewilderbeast", () -> IForgeMenuType.create(Page2bewilderbeastMenu::new));
	public static final RegistryObject<MenuType<Page3bewilderbeastMenu>> PAGE_3BEWILDERBEAST = REGISTRY.register("page_3bewilderbeast", () -> IForgeMenuType.create(Page3bewilderbeastMenu::new));
	public static final RegistryObject<MenuType<Page4bewilderbeastMenu>> PAGE_4BEWILDERBEAST = REGISTRY.register("page_4bewilderbeast", () -> IForgeMenuType.create(Page4bewilderbeastMenu::new));
	public static final RegistryObject<MenuType<Page5bewilderbeastMenu>> PAGE_5BEWILDERBEAST = REGISTRY.register("page_5bewilderbeast", () -> IForgeMenuType.create(Page5bewilderbeastMenu::new));
	public static final RegistryObject<MenuType<Page6bewilderbeastMenu>> PAGE_6BEWILDERBEAST = REGISTRY.register("page_6bewilderbeast", () -> IForgeMenuType.create(Page6bewilderbeastMenu::new));
	/**
	 * The purple death pages are declared with page two first and page one last. Static fields are
	 * initialised in textual order, so register is called in that order too, but each
	 * RegistryObject resolves by its path, so the sequence does not change which menu a field
	 * refers to. Page two's path, page_2_purple_death, has underscores that pages one, three and
	 * four, written as page_3purpledeath and so on, lack.
	 */
	public static final RegistryObject<MenuType<Page2PurpleDeathMenu>> PAGE_2_PURPLE_DEATH = REGISTRY.register("page_2_purple_death", () -> IForgeMenuType.create(Page2PurpleDeathMenu::new));
	public static final RegistryObject<MenuType<Page3purpledeathMenu>> PAGE_3PURPLEDEATH = REGISTRY.register("page_3purpledeath", () -> IForgeMenuType.create(Page3purpledeathMenu::new));
	public static final RegistryObject<MenuType<Page4purpledeathMenu>> PAGE_4PURPLEDEATH = REGISTRY.register("page_4purpledeath", () -> IForgeMenuType.create(Page4purpledeathMenu::new));
	public static final RegistryObject<MenuType<Page1purpledeathMenu>> PAGE_1PURPLEDEATH = REGISTRY.register("page_1purpledeath", () -> IForgeMenuType.create(Page1purpledeathMenu::new));
	/**
	 * Foreverwing has four pages, declared in order, all in the page_Nforeverwing spelling without
	 * an underscore after the digit.
	 */
	public static final RegistryObject<MenuType<Page1foreverwingMenu>> PAGE_1FOREVERWING = REGISTRY.register("page_1foreverwing", () -> IForgeMenuType.create(Page1foreverwingMenu::new));
	public static final RegistryObject<MenuType<Page2foreverwingMenu>> PAGE_2FOREVERWING = REGISTRY.register("page_2foreverwing", () -> IForgeMenuType.create(Page2foreverwingMenu::new));
	public static final RegistryObject<MenuType<Page3foreverwingMenu>> PAGE_3FOREVERWING = REGISTRY.register("page_3foreverwing", () -> IForgeMenuType.create(Page3foreverwingMenu::new));
	public static final RegistryObject<MenuType<Page4foreverwingMenu>> PAGE_4FOREVERWING = REGISTRY.register("page_4foreverwing", () -> IForgeMenuType.create(Page4foreverwingMenu::new));
	/**
	 * A_RMYSTERY, path a_rmystery, is the last registration; adding a menu type means another
	 * register call in this class with a path not used above, since DeferredRegister rejects a
	 * second registration under the same name.
	 */
	public static final RegistryObject<MenuType<ARmysteryMenu>> A_RMYSTERY = REGISTRY.register("a_rmystery", () -> IForgeMenuType.create(ARmysteryMenu::new));

	/**
	 * Lets a menu keep named pieces of UI state in a map and keep both sides informed. The two
	 * abstract methods are all an implementing menu must supply; sendMenuStateUpdate and the typed
	 * getMenuState are built entirely on getMenuState(), so their behaviour depends on that map
	 * being the same live instance on every call.
	 */
	public interface MenuAccessor {
		/**
		 * Must return a mutable map, and the same one each time: sendMenuStateUpdate calls put on
		 * it, so an unmodifiable map makes every update throw UnsupportedOperationException, and a
		 * fresh map per call would lose each write at once. Keys have the form elementType:name
		 * and values are whatever state objects were stored.
		 */
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * Records one state change and forwards it across the network. elementType and name
		 * together identify the element; elementState is stored as given. The path is chosen from
		 * the player: a ServerPlayer sends to its own client, and otherwise the method acts only
		 * when player.f_19853_.f_46443_ is true, updating the current screen if asked and sending
		 * to the server. needClientUpdate is read only in that second path. player must not be
		 * null, since the else-if dereferences it.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Stored before any sending, so a getMenuState call right after this line sees the new
			// value on this side even if no packet goes out. The key joins the int and the name
			// with a colon: elementType 2 and name "slider" give "2:slider". An int's text never
			// holds a colon, so the first colon always splits a key back into the same pair, and
			// different pairs cannot collide even when a name contains colons. A later update for
			// the same pair replaces the old value.
			getMenuState().put(elementType + ":" + name, elementState);
			// The pattern binds serverPlayer only for a ServerPlayer; the packet goes to that one
			// player through PacketDistributor.PLAYER, so no other player receives it, and
			// needClientUpdate has no effect on this path.
			if (player instanceof ServerPlayer serverPlayer) {
				// The message carries the raw elementType, name and elementState as passed in, not
				// the joined map key.
				BookOfDragonsNewMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.f_19853_.f_46443_) {
				// The pattern variable screen is bound only when Minecraft.m_91087_().f_91080_
				// holds a BookOfDragonsNewModScreens.ScreenAccessor, and through && it is used
				// only when needClientUpdate is also true. Passing false skips just this direct
				// refresh; the map write above and the message to the server below still happen.
				if (Minecraft.m_91087_().f_91080_ instanceof BookOfDragonsNewModScreens.ScreenAccessor screen && needClientUpdate) {
					// updateMenuState receives the same three values that were just stored in the
					// map under this element's key.
					screen.updateMenuState(elementType, name, elementState);
				}
				// Sent whether or not a screen matched and whether or not needClientUpdate was
				// true, so every change made on this path is sent to the server; what happens on
				// arrival is up to the MenuStateUpdateMessage handling.
				BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Reads one entry, typed by the runtime class of defaultValue. The key is built exactly as
		 * in sendMenuStateUpdate, so reads and writes meet only when both elementType and name
		 * match, and a missing key yields defaultValue through getOrDefault. With "0:count"
		 * holding the String "7" and defaultValue 0, Integer.class.cast("7") throws
		 * ClassCastException and the method returns 0; it never parses text. The check uses the
		 * exact class of the default, so an ArrayList default rejects a stored LinkedList even
		 * when the caller only wants a List.
		 */
		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// A key present with a null value is a separate case: for a map such as HashMap,
			// getOrDefault returns that null rather than the default, Class.cast(null) succeeds,
			// and the caller gets null back.
			try {
				// The stored value is cast to the class of defaultValue, so a value stored as
				// another type fails here rather than in the caller.
				return (T) defaultValue.getClass().cast(getMenuState().getOrDefault(elementType + ":" + name, defaultValue));
			} catch (ClassCastException e) {
				// Only ClassCastException is caught, so any other failure, such as the
				// NullPointerException that defaultValue.getClass() throws for a null default,
				// still reaches the caller.
				return defaultValue;
			}
		}
	}
}
