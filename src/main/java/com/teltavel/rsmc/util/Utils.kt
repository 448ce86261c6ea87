/*
 * Holds callbacks run in the order they were added, whenever runMappers is called, and a helper
 * that shrinks text to fit a width.
 */
package com.teltavel.rsmc.util

import com.mojang.blaze3d.platform.GlStateManager
import net.minecraft.client.Minecraft

object ItemValueMappers {
    private val mappers = mutableListOf<() -> Unit>()

    fun addMapper(mapper: () -> Unit) = mappers.add(mapper)

    fun runMappers() = mappers.forEach { it() }
}

object RenderUtils {
    fun drawScaledFitText(text: String, scale: Float, maxWidth: Int, x: Int, y: Int, color: Int) {
        val fontRenderer = Minecraft.func_71410_x().field_71466_p
        // Example: scale 1 and max width 60 against a 120-wide text gives 0.5; x and y are divided
        // by it so the text still starts at x,y.
        val fitScale = minOf(scale, maxWidth.toFloat() / fontRenderer.func_78256_a(text))
        GlStateManager.pushMatrix()
        GlStateManager.scalef(fitScale, fitScale, 1f)
        fontRenderer.func_211126_b(text, x / fitScale, y / fitScale, color)
        GlStateManager.popMatrix()
    }
}
