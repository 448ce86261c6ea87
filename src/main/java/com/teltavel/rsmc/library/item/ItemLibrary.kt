/*
 * Declares the mod's fixed items and blocks, each named and queued through pre() as the object
 * initialises. Leaves and farming blocks made by ItemFactories also record a block colour handler
 * for client setup. The init block sets base values after all the properties above, since Kotlin
 * runs initialisers in declaration order.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.item.*
import com.teltavel.rsmc.library.item.colors.PlantColorHandler
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.kit.*
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.skill.*
import com.teltavel.rsmc.world.FeatureFruitTree
import net.minecraft.block.Block
import net.minecraft.client.renderer.color.IBlockColor
import net.minecraft.item.Item

class BlockHarvestLeaves(val level: Int, val experience: Double, val provider: HarvestProvider) : Block()

object ItemFactories {
    val blockColors = mutableMapOf<Block, IBlockColor>()

    fun harvestLeaves(name: String, level: Int, experience: Double, provider: HarvestProvider, vararg colors: Int) =
        colored(BlockHarvestLeaves(level, experience, provider).pre(name)) { colors[it] }

    fun farming(name: String, colorHandler: PlantColorHandler) = colored(Block().pre(name), colorHandler)

    /**
     * Returns the block, so the factories can be used inline.
     */
    private fun colored(block: Block, color: IBlockColor) = block.also { blockColors[it] = color }
}

object ItemLibrary {
    val item_liquid_water = Item(Item.Properties().func_200916_a(ItemGroups.herblore)).pre("item_liquid_water")
    val item_rune_air = rune("air")
    val item_rune_water = rune("water")
    val item_rune_fire = rune("fire")
    /**
     * Passing item_rune_air makes this staff's reduceRunes remove air runes from a rune list.
     */
    val item_staff_air = ItemStaff(Item.Properties().func_200916_a(ItemGroups.magic),
        SkillRequirements().require(Skills.MAGIC, 1, 0.0), item_rune_air).pre("item_staff_air")
    val kit_apple = FruitItemKit("apple", 1.0, ::FeatureFruitTree, Colors.COLOR_RED, Colors.COLOR_DARK_RED, Colors.COLOR_LEAVES_WILLOW)
    val kit_orange = FruitItemKit("orange", 2.0, ::FeatureFruitTree, 0xFFA500, 0xFF8C00, Colors.COLOR_DARK_GREEN)

    init {
        // Only these three get a value here; getValue gives 0 for any item without one.
        item_liquid_water.setValue(4)
        kit_apple.seed.setValue(40)
        kit_orange.seed.setValue(120)
    }

    /**
     * Names each rune item_rune_<name> in the magic group.
     */
    private fun rune(name: String) = Item(Item.Properties().func_200916_a(ItemGroups.magic)).pre("item_rune_$name")
}
