// Stand-in for Minecraft's DamageType (only its key is used).
package net.minecraft.world.damagesource;

public class DamageType {
}
