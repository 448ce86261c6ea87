/*
 * Collects registry entries and item tints in global collections that RSMC hands on during
 * registration and client setup.
 */
package com.teltavel.rsmc.library

import com.teltavel.rsmc.RSMC
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.Item
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistryEntry

val registryEntries = mutableListOf<ForgeRegistryEntry<*>>()
val itemColors = mutableMapOf<Item, IItemColor>()

/**
 * Returns the entry itself, so it can end a constructor expression.
 */
fun <T : ForgeRegistryEntry<*>> T.pre(name: String) = apply {
    registryName = ResourceLocation(RSMC.MODID, name)
    registryEntries.add(this)
}

/**
 * Tint index n gives colors[n]; an index past the given colours throws.
 */
fun <T : Item> T.tint(vararg colors: Int) = apply { itemColors[this] = IItemColor { _, tintIndex -> colors[tintIndex] } }
