// Host stand-in: keeps the colour; the rest does nothing.
package com.mojang.blaze3d.platform

object GlStateManager {
    var color = listOf(1f, 1f, 1f)

    /**
     * Drops alpha here; the real GlStateManager passes all four components on.
     */
    fun color4f(red: Float, green: Float, blue: Float, alpha: Float) = color3f(red, green, blue)
    fun color3f(red: Float, green: Float, blue: Float) {
        color = listOf(red, green, blue)
    }
    fun enableTexture() {}
    fun enableBlend() {}
    fun disableBlend() {}
    fun enableLighting() {}
    fun disableLighting() {}
    fun enableDepthTest() {}
    fun disableDepthTest() {}
    fun enableRescaleNormal() {}
    fun disableRescaleNormal() {}
    fun pushMatrix() {}
    fun popMatrix() {}
    fun scalef(x: Float, y: Float, z: Float) {}
    fun translatef(x: Float, y: Float, z: Float) {}
}
