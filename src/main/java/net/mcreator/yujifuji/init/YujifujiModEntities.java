/*
 * Declares the mod's seven entity types in a deferred registry under the yujifuji namespace and
 * handles two mod-bus events that finish their setup. Each type is passed through register, which
 * wraps its builder in a supplier, so the type is built only when the registry runs. The four
 * MONSTER types (modulo_yuji, yuji_ghost_en, yuji_phantom, open) get a static init call during
 * common setup and an attribute map on EntityAttributeCreationEvent. The three MISC types get
 * neither. The other init classes reach every type through these RegistryObjects.
 */
package net.mcreator.yujifuji.init;

import net.mcreator.yujifuji.entity.DismantleProjEntity;
import net.mcreator.yujifuji.entity.FugaEntity;
import net.mcreator.yujifuji.entity.ModuloYujiEntity;
import net.mcreator.yujifuji.entity.OpenEntity;
import net.mcreator.yujifuji.entity.WaffleEntity;
import net.mcreator.yujifuji.entity.YujiGhostEntityEntity;
import net.mcreator.yujifuji.entity.YujiPhantomEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class YujifujiModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yujifuji");
	/**
	 * This is the mob setup shared with yuji_phantom: tracking range 64, an update every 3 ticks,
	 * and a 0.6 by 1.8 size from m_20699_. setCustomClientFactory gives the client the constructor
	 * to use when the entity is spawned from a network packet.
	 */
	public static final RegistryObject<EntityType<ModuloYujiEntity>> MODULO_YUJI = register("modulo_yuji",
			EntityType.Builder.<ModuloYujiEntity>m_20704_(ModuloYujiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ModuloYujiEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The settings match MODULO_YUJI except for the size of 0.1 by 0.1.
	 */
	public static final RegistryObject<EntityType<YujiGhostEntityEntity>> YUJI_GHOST_EN = register("yuji_ghost_en",
			EntityType.Builder.<YujiGhostEntityEntity>m_20704_(YujiGhostEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YujiGhostEntityEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<YujiPhantomEntity>> YUJI_PHANTOM = register("yuji_phantom",
			EntityType.Builder.<YujiPhantomEntity>m_20704_(YujiPhantomEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YujiPhantomEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The MISC types use an update interval of 1 rather than 3, so tracked clients get changes
	 * every tick. The builder calls come in a different order here, but they set the same kinds of
	 * values.
	 */
	public static final RegistryObject<EntityType<DismantleProjEntity>> DISMANTLE_PROJ = register("dismantle_proj",
			EntityType.Builder.<DismantleProjEntity>m_20704_(DismantleProjEntity::new, MobCategory.MISC).setCustomClientFactory(DismantleProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<FugaEntity>> FUGA = register("fuga",
			EntityType.Builder.<FugaEntity>m_20704_(FugaEntity::new, MobCategory.MISC).setCustomClientFactory(FugaEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.1f, 0.1f));
	/**
	 * OPEN has the MONSTER settings with a 0.1 size, and it is one of the four types that get init
	 * and attributes below.
	 */
	public static final RegistryObject<EntityType<OpenEntity>> OPEN = register("open",
			EntityType.Builder.<OpenEntity>m_20704_(OpenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OpenEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<WaffleEntity>> WAFFLE = register("waffle",
			EntityType.Builder.<WaffleEntity>m_20704_(WaffleEntity::new, MobCategory.MISC).setCustomClientFactory(WaffleEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.1f, 0.1f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder and calls m_20712_ with the registry name only when the
		// registry runs the supplier. The same string is both the build id and the registry key,
		// so "fuga" becomes yujifuji:fuga.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these four static inits out of the setup event handler onto the main
		// thread, and they run in this order.
		event.enqueueWork(() -> {
			ModuloYujiEntity.init();
			YujiGhostEntityEntity.init();
			YujiPhantomEntity.init();
			OpenEntity.init();
		});
	}

	/**
	 * Each of the four MONSTER types gets the map built by m_22265_ from its own createAttributes.
	 * The list matches the init calls above, and no MISC type appears here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(MODULO_YUJI.get(), ModuloYujiEntity.createAttributes().m_22265_());
		event.put(YUJI_GHOST_EN.get(), YujiGhostEntityEntity.createAttributes().m_22265_());
		event.put(YUJI_PHANTOM.get(), YujiPhantomEntity.createAttributes().m_22265_());
		event.put(OPEN.get(), OpenEntity.createAttributes().m_22265_());
	}
}
