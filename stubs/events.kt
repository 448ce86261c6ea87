// Host stand-in.
package net.minecraftforge.event

class RegistryEvent {
    class Register<T>(val registry: net.minecraftforge.registries.IForgeRegistry<T>)
}
