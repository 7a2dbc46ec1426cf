// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
