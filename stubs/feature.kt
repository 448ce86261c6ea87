// Host stand-in.
package net.minecraft.world.gen.feature

open class Feature<C> : net.minecraftforge.registries.ForgeRegistryEntry<Feature<*>>()
/**
 * Takes no config factory here, unlike Minecraft's tree feature.
 */
abstract class AbstractTreeFeature<C>(doBlockNotify: Boolean) : Feature<C>()
class NoFeatureConfig
