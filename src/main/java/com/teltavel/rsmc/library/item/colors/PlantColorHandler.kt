/*
 * Tints a plant by tint index: 0 wood, 1 leaves, 2 fruit; any other index throws.
 */
package com.teltavel.rsmc.library.item.colors

import net.minecraft.client.renderer.color.IBlockColor

class PlantColorHandler(private val wood: Int, private val leaves: Int, private val fruit: Int) : IBlockColor {
    override fun getColor(tintIndex: Int) = listOf(wood, leaves, fruit)[tintIndex]
}
