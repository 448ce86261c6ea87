// Host stand-in.
package net.minecraft.inventory.container

/**
 * Keeps neither argument here, whereas Minecraft's Container stores its type and window id.
 */
abstract class Container(type: ContainerType<*>, windowId: Int)

class ContainerType<T : Container>(val create: (Int, net.minecraft.entity.player.PlayerInventory) -> T) :
    net.minecraftforge.registries.ForgeRegistryEntry<ContainerType<*>>()
