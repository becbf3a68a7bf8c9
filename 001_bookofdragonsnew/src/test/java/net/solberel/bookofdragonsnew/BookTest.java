/*
 * Drives one booted client with its server through text commands to check the book end to end. The
 * tests cover opening the same page on both sides, every button leading where navigation.tsv says,
 * closing by button and by key 256, a button message from an unloaded chunk having no effect, and
 * how menu state travels and falls back to defaults. The helpers run commands while collecting
 * their output, and reopen the book along a recorded click path. After each step, they compare the
 * client screen's name with the server menu's name.
 */
package net.solberel.bookofdragonsnew;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.solberel.bookofdragonsnew.client.gui.MainPageScreen;
import net.solberel.bookofdragonsnew.init.BookOfDragonsNewModMenus.MenuAccessor;
import net.solberel.bookofdragonsnew.network.MainPageButtonMessage;
import net.solberel.bookofdragonsnew.world.inventory.MainPageMenu;

class BookTest {
	private static final String USE_BOOK = "use book_of_dragons_new:book_of_dragons";
	private static Minecraft minecraft;

	@BeforeAll
	static void boot() throws Exception {
		minecraft = Main.boot();
	}

	private static String run(String... commands) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (String command : commands)
			Main.execute(minecraft, command, new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	/** The page open on the client, which must be the one open on the server; null when the book is closed. */
	private static String openPage() {
		// Example: MainPageMenu on the server and MainPageScreen on the client both reduce to
		// MainPage, which is returned; if one side has nothing open its name is null and the
		// assertion fails unless the other is null too.
		AbstractContainerMenu serverMenu = minecraft.server.player.f_36096_;
		String server = serverMenu == null ? null : serverMenu.getClass().getSimpleName().replaceFirst("Menu$", "");
		String client = minecraft.f_91080_ == null ? null : minecraft.f_91080_.getClass().getSimpleName().replaceFirst("Screen$", "");
		assertEquals(server, client, "the server's page and the client's");
		return client;
	}

	/**
	 * A path of [2, 0] runs the use command, then click 2, then click 0; only the output of show
	 * is returned, the rest is discarded.
	 */
	private static String openBookAt(List<Integer> clicks) {
		run(USE_BOOK);
		clicks.forEach(widget -> run("click " + widget));
		return run("show");
	}

	@Test
	void usingTheBookOpensTheMainPageOnBothSides() {
		run("key 256", USE_BOOK);
		assertInstanceOf(MainPageScreen.class, minecraft.f_91080_);
		assertInstanceOf(MainPageMenu.class, minecraft.f_91074_.f_36096_);
		assertInstanceOf(MainPageMenu.class, minecraft.server.player.f_36096_);
	}

	@Test
	void everyButtonLeadsWhereNavigationTsvSaysAndEveryPageDrawsItsTextAndArt() throws Exception {
		Map<String, List<String>> expected = new HashMap<>();
		Set<String> reachable = new TreeSet<>(Set.of("MainPage"));
		Pattern opens = Pattern.compile("opens \\w+ \\((\\w+)Menu\\)");
		try (BufferedReader tsv = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/navigation.tsv"), StandardCharsets.UTF_8))) {
			for (String line; (line = tsv.readLine()) != null;) {
				if (line.startsWith("#") || line.isBlank())
					continue;
				String[] columns = line.split("\t");
				// Column 3 must match whole: "opens x (Page2woollyhowlMenu)" yields
				// Page2woollyhowl, and any other text counts as the button closing the book.
				Matcher target = opens.matcher(columns[3]);
				String outcome = target.matches() ? target.group(1) : "closed";
				// Column 0 names the button message class, and dropping its ButtonMessage suffix
				// gives the page the button is on, e.g. MainPageButtonMessage gives MainPage.
				expected.computeIfAbsent(columns[0].replaceFirst("ButtonMessage$", ""), page -> new ArrayList<>()).add(outcome);
				if (target.matches())
					reachable.add(outcome);
			}
		}
		// Breadth-first walk: paths keeps the first click sequence found for each page, starting
		// from the empty path for MainPage, and pages is the queue still to visit.
		Map<String, List<Integer>> paths = new LinkedHashMap<>(Map.of("MainPage", List.of()));
		Deque<String> pages = new ArrayDeque<>(List.of("MainPage"));
		while (!pages.isEmpty()) {
			String page = pages.poll();
			List<Integer> path = paths.get(page);
			String shown = openBookAt(path);
			assertEquals(page, openPage());
			assertFalse(shown.contains("MISSING") || shown.contains("label \"gui."), shown);
			List<String> outcomes = new ArrayList<>();
			// Each widget is tried from a freshly reopened book, so one click cannot change where
			// the next starts.
			for (int widget = 0, widgets = minecraft.f_91080_.renderables.size(); widget < widgets; widget++) {
				openBookAt(path);
				run("click " + widget);
				String next = openPage();
				// putIfAbsent returns null only the first time a page is seen, so each page is
				// queued once and keeps its shortest path.
				if (next != null && paths.putIfAbsent(next, append(path, widget)) == null)
					pages.add(next);
				// Clicks that leave the same page open are not recorded, so buttons that do not
				// navigate need no TSV row.
				if (!page.equals(next))
					outcomes.add(next == null ? "closed" : next);
			}
			// Sorted lists are compared whole, so counts matter: two buttons opening the same page
			// need two rows.
			List<String> wanted = new ArrayList<>(expected.getOrDefault(page, List.of()));
			Collections.sort(wanted);
			Collections.sort(outcomes);
			assertEquals(wanted, outcomes, "where the buttons of " + page + " lead");
		}
		assertEquals(reachable, new TreeSet<>(paths.keySet()));
	}

	/**
	 * Copies first so the path already stored in paths stays unchanged.
	 */
	private static List<Integer> append(List<Integer> path, int widget) {
		List<Integer> longer = new ArrayList<>(path);
		longer.add(widget);
		return longer;
	}

	@Test
	void theCloseButtonAndEscapeCloseTheBookOnBothSides() {
		run(USE_BOOK);
		// Indices come from the main page's widget list, read once before any click.
		List<?> widgets = minecraft.f_91080_.renderables;
		for (int widget = 0; widget < widgets.size(); widget++)
			if (widgets.get(widget) instanceof ImageButton button && button.texture.m_135815_().endsWith("imagebutton_close.png"))
				run("click " + widget);
		assertBookClosed();
		run(USE_BOOK, "key 256");
		assertBookClosed();
	}

	private static void assertBookClosed() {
		assertNull(minecraft.f_91080_);
		assertNull(minecraft.f_91074_.f_36096_);
		assertNull(minecraft.server.player.f_36096_);
	}

	@Test
	void aButtonMessageFromAChunkThatIsNotLoadedDoesNothing() {
		run(USE_BOOK);
		BookOfDragonsNewMod.PACKET_HANDLER.sendToServer(new MainPageButtonMessage(1, 100000, 64, 0));
		run("");
		assertInstanceOf(MainPageMenu.class, minecraft.server.player.f_36096_);
		assertInstanceOf(MainPageScreen.class, minecraft.f_91080_);
	}

	@Test
	void menuStateReachesTheServerAndTheClientWithItsScreen() {
		run(USE_BOOK);
		MainPageMenu clientMenu = (MainPageMenu) minecraft.f_91074_.f_36096_;
		MenuAccessor serverMenu = (MenuAccessor) minecraft.server.player.f_36096_;
		// The client menu holds the new value before any command runs; the server copy is checked
		// only after the next run.
		clientMenu.sendMenuStateUpdate(minecraft.f_91074_, 0, "text1", "toothless", true);
		assertEquals("toothless", clientMenu.getMenuState(0, "text1", ""));
		run("");
		assertEquals("toothless", serverMenu.getMenuState(0, "text1", ""));

		List<String> updates = new ArrayList<>();
		// This screen records each updateMenuState call instead of running the base behaviour, so
		// the test sees exactly what the server update delivers.
		minecraft.m_91152_(new MainPageScreen(clientMenu, minecraft.f_91074_.m_150109_(), new TextComponent("MainPage")) {
			@Override
			public void updateMenuState(int elementType, String name, Object elementState) {
				updates.add(elementType + ":" + name + "=" + elementState);
			}
		});
		serverMenu.sendMenuStateUpdate(minecraft.server.player, 1, "checkbox", true, true);
		run("");
		boolean checked = clientMenu.getMenuState(1, "checkbox", false);
		assertEquals(true, checked);
		assertEquals(List.of("1:checkbox=true"), updates);
	}

	@Test
	void getMenuStateGivesTheDefaultForAKeyNeverSetOrStoredAsAnotherType() {
		run(USE_BOOK);
		MenuAccessor menu = (MenuAccessor) minecraft.server.player.f_36096_;
		assertEquals("none", menu.getMenuState(0, "never set", "none"));
		// A String is stored raw under 0:text1, and reading with a boolean default must still give
		// false.
		menu.getMenuState().put("0:text1", "toothless");
		boolean checked = menu.getMenuState(0, "text1", false);
		assertFalse(checked);
	}
}
