// Host stand-in.
package net.minecraft.client.renderer.texture

class TextureManager {
    var bound: net.minecraft.util.ResourceLocation? = null

    fun func_110577_a(texture: net.minecraft.util.ResourceLocation) {
        // Throws on a missing file here; Minecraft falls back to its missing texture.
        javaClass.getResource("/assets/${texture.namespace}/${texture.path}") ?: throw java.io.FileNotFoundException("$texture")
        bound = texture
    }
}
