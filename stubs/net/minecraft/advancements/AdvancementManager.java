// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.io.ByteStreams;

import net.minecraft.util.ResourceLocation;

/** The server's advancements, read from data/<namespace>/advancements/<path>.json on the class path. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	/** The advancement with this id, or null if there is none. */
	public Advancement func_192778_a(ResourceLocation id) {
		// This stub reads an advancement's JSON from the class path the first time its id is asked
		// for, then caches it. The game instead loads every advancement from data packs when
		// resources reload, and this lookup only reads that loaded list. A missing file gives
		// null, which computeIfAbsent does not store, so the file is looked for again on the next
		// call.
		return loaded.computeIfAbsent(id, AdvancementManager::read);
	}

	@SuppressWarnings("unchecked")
	private static Advancement read(ResourceLocation id) {
		String path = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
		String text;
		try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			text = new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("Could not read " + path, e);
		}
		Map<String, Object> json = (Map<String, Object>) new Json(text).value();
		Map<String, Object> criteria = (Map<String, Object>) json.get("criteria");
		if (criteria == null || criteria.isEmpty())
			throw new IllegalStateException("Advancement criteria cannot be empty: " + id);
		List<String> names = new ArrayList<>(criteria.keySet());
		List<Object> req = (List<Object>) json.get("requirements");
		String[][] requirements = new String[req == null ? names.size() : req.size()][];
		for (int i = 0; i < requirements.length; i++)
			requirements[i] = req == null ? new String[] { names.get(i) } : ((List<String>) req.get(i)).toArray(new String[0]);
		return new Advancement(id, names, requirements);
	}

	/** A small JSON reader: objects, arrays, strings, numbers, true/false/null. */
	private static class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			char c = skip();
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				i++;
				while (skip() != '}') {
					String key = (String) value();
					skip();
					i++; // ':'
					map.put(key, value());
					if (skip() == ',')
						i++;
				}
				i++;
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				i++;
				while (skip() != ']') {
					list.add(value());
					if (skip() == ',')
						i++;
				}
				i++;
				return list;
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				for (i++; s.charAt(i) != '"'; i++) {
					char d = s.charAt(i);
					if (d == '\\') {
						d = s.charAt(++i);
						if (d == 'u') {
							d = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
							i += 4;
						} else if (d == 'n')
							d = '\n';
						else if (d == 't')
							d = '\t';
					}
					b.append(d);
				}
				i++;
				return b.toString();
			}
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String word = s.substring(start, i);
			return word.equals("null") ? null : word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : Double.valueOf(word);
		}

		private char skip() {
			while (Character.isWhitespace(s.charAt(i)))
				i++;
			return s.charAt(i);
		}
	}
}
