// Stand-in for Minecraft's Language: the en_us names the loader read from the mods' lang files.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
	public static final Map<String, String> EN_US = new HashMap<>();

	public static String get(String key) {
		return EN_US.getOrDefault(key, key);
	}
}
