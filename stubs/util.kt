// Host stand-in.
package net.minecraft.util

/**
 * No character check here, whereas Minecraft's ResourceLocation rejects invalid names.
 */
data class ResourceLocation(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
}

enum class Hand { MAIN_HAND, OFF_HAND }
