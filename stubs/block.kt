// Host stand-in.
package net.minecraft.block

/**
 * Takes no properties here, unlike Minecraft's Block, whose constructor needs them.
 */
open class Block : net.minecraftforge.registries.ForgeRegistryEntry<Block>()
