// Stand-in for Forge 40's mod loading: finds each classpath root with META-INF/mods.toml and loads its mod as Forge does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	public static final IEventBus FORGE_BUS = new EventBus();
	public static final List<String> loadedMods = new ArrayList<>();

	/** Constructs every mod, fires the registry events, then common and client setup. */
	public static void loadMods() throws IOException, ReflectiveOperationException, URISyntaxException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = rootOf(modsToml.toURI());
			List<? extends Config> mods = new TomlParser().parse(modsToml).get("mods");
			String modId = mods.get(0).get("modId");
			List<Class<?>> classes = classesUnder(root, loader);
			IEventBus modBus = new EventBus();
			modBuses.add(modBus);
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					type.getConstructor().newInstance();
			}
			FMLJavaModLoadingContext.set(null);
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Subscribers are registered whenever their sides include the client, and their
				// modid is ignored; Forge instead matches the running side and the subscriber's
				// modid against the mod.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(type);
			}
			try (Stream<Path> langs = Files.exists(root.resolve("assets")) ? Files.list(root.resolve("assets")) : Stream.empty()) {
				for (Path file : langs.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList())
					Language.load(file);
			}
			loadedMods.add(modId);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			for (IEventBus modBus : modBuses)
				modBus.post(new RegistryEvent.Register<>(registry));
		dispatch(modBuses, new FMLCommonSetupEvent());
		dispatch(modBuses, new FMLClientSetupEvent());
	}

	/**
	 * Mods get each setup event one after another on the calling thread, unlike Forge, which
	 * dispatches it to mods in parallel.
	 */
	private static void dispatch(List<IEventBus> modBuses, ParallelDispatchEvent event) {
		for (IEventBus modBus : modBuses)
			modBus.post(event);
		event.runEnqueuedWork();
	}

	private static Path rootOf(URI modsToml) throws IOException {
		if (modsToml.getScheme().equals("jar")) {
			try {
				FileSystems.newFileSystem(modsToml, Map.of());
			} catch (FileSystemAlreadyExistsException e) {
				// opened by an earlier lookup
			}
		}
		return Path.of(modsToml).getParent().getParent();
	}

	private static List<Class<?>> classesUnder(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		return classes;
	}
}
