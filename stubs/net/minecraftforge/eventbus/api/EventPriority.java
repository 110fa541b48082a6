// Stand-in for Forge's EventPriority (the stand-in bus calls listeners in the order they came).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}
