// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Tags are kept by key in insertion order, so func_150296_c lists keys in the order they were
 * first put, while Minecraft's CompoundNBT keeps them in a HashMap.
 */
public class CompoundNBT implements INBT {
	private final Map<String, INBT> map = new LinkedHashMap<>();

	public Set<String> func_150296_c() {
		return map.keySet();
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	public INBT func_218657_a(String key, INBT value) {
		return map.put(key, value);
	}

	private Object value(String key) {
		INBT t = map.get(key);
		return t instanceof ValueNBT ? ((ValueNBT) t).value : null;
	}

	private Number number(String key) {
		Object v = value(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public void func_74780_a(String key, double value) {
		map.put(key, new ValueNBT(value));
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public void func_74768_a(String key, int value) {
		map.put(key, new ValueNBT(value));
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public void func_74777_a(String key, short value) {
		map.put(key, new ValueNBT(value));
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public void func_74757_a(String key, boolean value) {
		map.put(key, new ValueNBT((byte) (value ? 1 : 0)));
	}

	public boolean func_74767_n(String key) {
		return number(key).byteValue() != 0;
	}

	public void func_74778_a(String key, String value) {
		map.put(key, new ValueNBT(value));
	}

	public String func_74779_i(String key) {
		Object v = value(key);
		return v instanceof String ? (String) v : "";
	}

	public CompoundNBT func_74775_l(String key) {
		INBT t = map.get(key);
		return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
	}

	/** The list under the key (the element type is not checked by the stand-in), or a new empty list. */
	public ListNBT func_150295_c(String key, int type) {
		INBT t = map.get(key);
		return t instanceof ListNBT ? (ListNBT) t : new ListNBT();
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		for (Map.Entry<String, INBT> e : map.entrySet())
			copy.map.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
