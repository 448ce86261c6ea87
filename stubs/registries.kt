// Host stand-in.
package net.minecraftforge.registries

import net.minecraft.util.ResourceLocation

open class ForgeRegistryEntry<V> {
    /**
     * Can be reassigned here; Forge throws once a name is set.
     */
    var registryName: ResourceLocation? = null
}

class IForgeRegistry<V>(val registrySuperType: Class<V>) : HashMap<ResourceLocation, ForgeRegistryEntry<*>>() {
    fun register(value: ForgeRegistryEntry<*>) = put(value.registryName!!, value)
}
