// Stand-in for Forge's RegisterEvent: fired once on the mod bus; deferred registers fill their registries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Fired once for all registries here, whereas Forge fires it once per registry.
 */
public class RegisterEvent extends Event {
}
