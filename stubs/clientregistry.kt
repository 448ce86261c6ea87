// Host stand-in.
package net.minecraftforge.fml.client.registry

val KEY_BINDINGS = mutableListOf<net.minecraft.client.settings.KeyBinding>()

object ClientRegistry {
    // Keeps bindings in a plain list here, whereas Forge adds them to the game settings.
    fun registerKeyBinding(key: net.minecraft.client.settings.KeyBinding) = KEY_BINDINGS.add(key)
}
