/*
 * Defines the three item groups, each with a label, that items join through their Properties.
 */
package com.teltavel.rsmc.library.itemgroup

import net.minecraft.item.ItemGroup

object ItemGroups {
    val herblore = ItemGroup("herblore")
    val farming = ItemGroup("farming")
    val magic = ItemGroup("magic")
}
