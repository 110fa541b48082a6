// Stand-in for Minecraft's Entity: position, rotation, motion (added each tick; no gravity; ground at y = 0, blocks stop it), box from the type's size, persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public int f_19797_;
	public int f_19802_;
	public boolean f_19812_;
	public boolean f_19862_;
	public boolean f_19863_;
	public boolean f_19864_;
	public int fireTicks;
	private final EntityType<?> type;
	private Level level;
	private final int id;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 motion = new Vec3(0, 0, 0);
	private boolean removed;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Ids come from the server's counter, while Minecraft takes them from one static counter.
		this.id = level.m_7654_().nextEntityId();
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void m_20334_(double x, double y, double z) {
		this.motion = new Vec3(x, y, z);
	}

	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	protected float eyeHeight() {
		return type.height * 0.85f;
	}

	public double m_20188_() {
		return y + eyeHeight();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public Vec3 m_20299_(float partialTick) {
		// Ignores partialTick, while Minecraft blends the previous and current positions.
		return m_146892_();
	}

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public float m_6080_() {
		// Returns the body yaw, while Minecraft's Entity returns 0 here.
		return yRot;
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 d = target.m_82546_(anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : m_20182_());
		m_146926_((float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_))));
		m_146922_((float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90.0f);
		m_5616_(yRot);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Component m_7755_() {
		return Component.m_237113_(Language.get(type.descriptionId()));
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	/**
	 * Ignores the flag, while Minecraft stores it for its gravity step.
	 */
	public void m_20242_(boolean noGravity) {
	}

	public void m_20254_(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public double m_20275_(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public void m_213846_(Component message) {
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_8119_() {
		m_6075_();
		// Moves by the motion on each tick, while Minecraft's Entity.tick runs only the base tick
		// and leaves movement to subclasses.
		move();
	}

	public void m_6075_() {
		if (fireTicks > 0)
			fireTicks--;
	}

	// The stand-in's only collisions: a flat ground at y = 0, and blocks that are not air, met in quarter-block steps.
	protected void move() {
		double newX = x, newZ = z;
		int steps = (int) Math.ceil(motion.m_82553_() * 4);
		f_19862_ = false;
		for (int i = 1; i <= steps && !f_19862_; i++) {
			double stepX = x + motion.f_82479_ * i / steps, stepZ = z + motion.f_82481_ * i / steps;
			f_19862_ = !level.m_8055_(BlockPos.m_274561_(stepX, y + motion.f_82480_ * i / steps, stepZ)).m_60795_();
			if (!f_19862_) {
				newX = stepX;
				newZ = stepZ;
			}
		}
		f_19863_ = y + motion.f_82480_ < 0;
		m_6034_(newX, Math.max(0, y + motion.f_82480_), newZ);
	}

	public String describe() {
		return "#" + id + " " + m_7755_().getString();
	}
}
