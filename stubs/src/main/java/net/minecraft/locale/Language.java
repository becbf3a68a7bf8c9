// Stand-in for Minecraft 1.18.2's Language: the en_us.json entries of the loaded mods; an unknown key stays the key.
package net.minecraft.locale;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
	private static final Map<String, String> entries = new HashMap<>();

	public static void load(Path file) throws IOException {
		try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			Map<String, String> read = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
			}.getType());
			entries.putAll(read);
		}
	}

	public static String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}
}
