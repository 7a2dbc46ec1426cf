// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

/** A plain event bus: `register` takes an object (its @SubscribeEvent instance methods) or a class (its static ones). */
public class BusBuilder implements IEventBus {
	private static class Listener {
		final Object owner;
		final Class<?> eventType;
		final Type generic;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> call;

		Listener(Object owner, Class<?> eventType, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
			this.owner = owner;
			this.eventType = eventType;
			this.generic = generic;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.call = call;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();
	private Class<?> markerType = Event.class;

	public static BusBuilder builder() {
		return new BusBuilder();
	}

	/** Makes this bus refuse listeners for events that are not of the marker type, as a mod's own bus does. */
	public BusBuilder markerType(Class<?> type) {
		// Forge's BusBuilder is only a builder and needs build() to make a bus, but in this stub
		// the builder is the bus, so markerType hands back a bus that is ready to use.
		markerType = type;
		return this;
	}

	private void checkMarker(Class<?> eventType, Object listener) {
		if (!markerType.isAssignableFrom(eventType))
			throw new IllegalArgumentException(listener + " takes an argument that is not a subtype of the base type " + markerType.getName());
	}

	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for (Method m : clazz.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			add(target, m, sub);
		}
		for (Method m : clazz.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isPublic(m.getModifiers()) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			add(target, m, sub);
		}
	}

	private void add(Object target, Method m, SubscribeEvent sub) {
		if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
			throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
		checkMarker(m.getParameterTypes()[0], "Method " + m + " has @SubscribeEvent annotation, but");
		m.setAccessible(true);
		Type generic = null;
		Type p = m.getGenericParameterTypes()[0];
		if (IGenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && p instanceof ParameterizedType) {
			generic = ((ParameterizedType) p).getActualTypeArguments()[0];
			if (generic instanceof ParameterizedType)
				generic = ((ParameterizedType) generic).getRawType();
			if (generic instanceof WildcardType)
				generic = null;
		}
		Object receiver = target instanceof Class ? null : target;
		listeners.add(new Listener(target, m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), e -> {
			try {
				m.invoke(receiver, e);
			} catch (InvocationTargetException ex) {
				// A checked exception from a listener comes out wrapped in a RuntimeException
				// here, whereas Forge's bus rethrows it as it is.
				throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
			} catch (IllegalAccessException ex) {
				throw new RuntimeException(ex);
			}
		}));
	}

	@SuppressWarnings("unchecked")
	public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		checkMarker(eventType, "Listener " + consumer);
		listeners.add(new Listener(consumer, eventType, null, priority, receiveCancelled, e -> consumer.accept((T) e)));
	}

	public synchronized void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	/** Calls every matching listener, highest priority first; returns whether the event was canceled. */
	public boolean post(Event event) {
		List<Listener> targets;
		synchronized (this) {
			targets = new ArrayList<>(listeners);
		}
		targets.sort(Comparator.comparing(l -> l.priority));
		Type generic = event instanceof IGenericEvent ? ((IGenericEvent<?>) event).getGenericType() : null;
		for (Listener l : targets) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.generic != null && generic != null && !l.generic.equals(generic))
				continue;
			if (event.isCanceled() && !l.receiveCanceled)
				continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}
}
